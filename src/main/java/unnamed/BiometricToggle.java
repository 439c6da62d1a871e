/*
 * Click handler with two modes that acts on the biometric-unlock preference and a boolean state.
 * Mode 0 turns the preference on, sets the state to false and shows an "on" toast. Any other mode
 * flips the state, saves the new value and shows a toast that matches it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class BiometricToggle implements DataFlow {
   public final byte mode;
   public final Context context;
   public final MutableState unlockState;

   public BiometricToggle(Context context, MutableState unlockState, byte mode) {
      this.mode = mode;
      this.context = context;
      this.unlockState = unlockState;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      String enabledText = "Biometric unlock on";
      MutableState state = this.unlockState;
      Context context = this.context;
      switch(mode) {
         case 0:
            PreferenceStoreKt.setBiometricEnabled(context, true);
            state.setValue(Boolean.FALSE);
            Toast.makeText(context, "Biometric unlock on", Toast.LENGTH_SHORT).show();
            return unit;
         default:
            // The state is flipped before it is saved, so both the preference and the toast use
            // the new value; for example, true becomes false and shows the "off" text.
            state.setValue(!(Boolean)state.getValue());
            PreferenceStoreKt.setBiometricEnabled(context, (Boolean)state.getValue());
            Toast.makeText(context, !((Boolean)state.getValue()).booleanValue() ? "Biometric unlock off" : enabledText, Toast.LENGTH_SHORT).show();
            return unit;
      }
   }
}
