/*
 * The mobile field's change handler on the first sign-in step: keeps up to ten digits and clears
 * the error, so a fresh number starts without the last one's complaint.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneEditHandler implements Function1 {
    public final MutableState phoneState;
    public final MutableState errorState;
    public final byte kind;

    public PhoneEditHandler(MutableState phoneState, MutableState errorState, byte kind) {
        this.phoneState = phoneState;
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.phoneState.setValue(digits((String) value, 10));
        this.errorState.setValue("");
        return Unit.INSTANCE;
    }

    /** The digits of text, at most max of them: what a phone, PIN or code field may hold. */
    public static String digits(String text, int max) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < max; i++) {
            if (Character.isDigit(text.charAt(i))) digits.append(text.charAt(i));
        }
        return digits.toString();
    }
}
