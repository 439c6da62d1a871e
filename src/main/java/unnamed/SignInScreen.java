/*
 * The signed-out screens. showSignInScreen owns every state PhoneAuthScreen draws from (the step,
 * the typed number, PIN and code, the errors, the resend wait, the focus requesters, the PIN box's
 * shake, and what this phone remembers of the last account) and places it in a scrolling column
 * under the brand header. It opens on the PIN step with the saved account's card when this phone
 * remembers a name and number, else on the mobile step.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class SignInScreen {
    private SignInScreen() {
    }

    public static final void showSignInScreen(AccountViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1436601785);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Read once: what this phone remembers of the last account. logout keeps these.
            SharedPreferences prefs = PreferenceStoreKt.prefs(context);
            String savedPhone = (String) remember(composer, prefs.getString("savedPhone", ""));
            String name = (String) remember(composer, prefs.getString("displayNameHint", ""));
            boolean hasPin = (Boolean) remember(composer, PreferenceStoreKt.rememberFlag(context) && prefs.getString("savedPin", "").length() == 4);
            boolean known = !StringsKt.isBlank(name) && savedPhone.length() == 10;
            MutableState stepState = rememberState(composer, known ? AuthStep.PIN : AuthStep.MOBILE);
            MutableState phoneState = rememberState(composer, savedPhone);
            MutableState errorState = rememberState(composer, "");
            MutableState subtitleState = rememberState(composer, "");
            MutableState sentToState = rememberState(composer, "");
            MutableState otpCodeState = rememberState(composer, "");
            MutableState pinState = rememberState(composer, "");
            MutableState savePinState = rememberState(composer, hasPin);
            MutableState pinErrorState = rememberState(composer, "");
            FocusTarget phoneFocus = (FocusTarget) remember(composer, new FocusTarget());
            FocusTarget pinFocus = (FocusTarget) remember(composer, new FocusTarget());
            FocusTarget codeFocus = (FocusTarget) remember(composer, new FocusTarget());
            PinBoxTransform pinBox = (PinBoxTransform) remember(composer, new PinBoxTransform());
            MutableIntState resendTimer = (MutableIntState) remember(composer, SnapshotIntStateKt.mutableIntStateOf(0));
            // Each new value of the wait runs the effect again, which takes one second off it.
            int seconds = resendTimer.getIntValue();
            EffectsKt.LaunchedEffect(seconds, new SignInEffect(resendTimer, (byte) 0, null), composer, 0);
            // A refused PIN on the PIN step shakes the PIN box, once per refusal.
            String pinError = (String) pinErrorState.getValue();
            String refusal = stepState.getValue() != AuthStep.PIN ? "" : StringsKt.isBlank(pinError) ? viewModel.getError() : pinError;
            if (!StringsKt.isBlank(refusal)) {
                composer.startReplaceGroup(-1436512044);
                EffectsKt.LaunchedEffect(refusal, new SignInEffect(pinBox, (byte) 1, null), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1436487263);
                composer.endReplaceGroup();
            }
            PhoneAuthScreen steps = new PhoneAuthScreen(phoneFocus, viewModel, name, savedPhone, context, pinBox, codeFocus, stepState, phoneState, errorState, pinFocus, subtitleState, sentToState, otpCodeState,
                    resendTimer, hasPin ? savedPhone : "", hasPin, pinState, savePinState, pinErrorState);
            column(steps, composer);
            // Each step's first field to type into takes the focus as the step shows: the PIN
            // once the number is there, the code on the code step, else the number.
            Object step = stepState.getValue();
            FocusTarget first = step == AuthStep.CODE ? codeFocus : step == AuthStep.PIN && ((String) phoneState.getValue()).length() == 10 ? pinFocus : phoneFocus;
            EffectsKt.LaunchedEffect(step, new SignInEffect(first, (byte) 2, null), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SignInScreenRestart(viewModel, changed, (byte) 0));
        }
    }

    /** The padded column under the brand header that the screen draws in. */
    static void column(Function3 content, Composer composer) {
        Modifier screenModifier = Paddings.paddingSymmetric(Sizes.FILL_MAX_SIZE, 24.0F, 24.0F);
        Nodes.start(composer, Columns.measurePolicy(LayoutDefaults.top, Alignments.start, composer, 0), screenModifier);
        OrderScreens.BrandHeader(null, false, composer, 48, 1);
        Spacers.Spacer(composer, Sizes.height(ModifierCompanion.INSTANCE, 24.0F));
        content.invoke(ColumnScope.INSTANCE, composer, 6);
        composer.endNode();
    }

    static Object remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = initial;
            composer.updateRememberedValue(value);
        }
        return value;
    }

    static MutableState rememberState(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
