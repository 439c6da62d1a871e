/*
 * PhoneInputField's change handler: keeps the digits of what was typed, at most ten, hands them
 * to onPhoneChange, and calls onSubmit when the tenth digit arrives. Only kind 5 is made.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneInputCallback implements Function1<Object, Unit> {
    private final String phone;
    private final Function1 onPhoneChange;
    private final Function1 onSubmit;
    private final byte kind;

    public PhoneInputCallback(String phone, Function1 onPhoneChange, Function1 onSubmit, byte kind) {
        this.phone = phone;
        this.onPhoneChange = onPhoneChange;
        this.onSubmit = onSubmit;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) value).toCharArray()) {
            if (Character.isDigit(c) && digits.length() < 10) digits.append(c);
        }
        String next = digits.toString();
        onPhoneChange.invoke(next);
        // The keyboard action's scope is not read by the action: none is passed.
        if (next.length() == 10 && phone.length() < 10) onSubmit.invoke(null);
        return Unit.INSTANCE;
    }
}
