/*
 * CodeInputField's change handler: keeps the digits of what was typed, at most codeLength, hands
 * them to onCodeChange, and lets go of the focus (closing the keyboard) once the code is whole.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CodeInputCallback implements Function1<Object, Unit> {
    private final int codeLength;
    private final String code;
    private final FocusControl focusControl;
    private final Function1 onCodeChange;

    public CodeInputCallback(int codeLength, String code, FocusControl focusControl, Function1 onCodeChange) {
        this.codeLength = codeLength;
        this.code = code;
        this.focusControl = focusControl;
        this.onCodeChange = onCodeChange;
    }

    @Override
    public Unit invoke(Object value) {
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) value).toCharArray()) {
            if (Character.isDigit(c) && digits.length() < codeLength) digits.append(c);
        }
        String next = digits.toString();
        if (next.equals(code)) return Unit.INSTANCE;
        onCodeChange.invoke(next);
        if (next.length() == codeLength) focusControl.clearFocus(false);
        return Unit.INSTANCE;
    }
}
