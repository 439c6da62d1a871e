/*
 * The semantics properties of the plain (one-time) code field, which mark it for the SMS code
 * autofill; Modifiers.semantics never runs it, as the stand-in keeps no semantics tree.
 * Only kind 15 is made.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsBlock implements Function1<Object, Unit> {
    private final byte kind;

    public SemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object properties) {
        return Unit.INSTANCE;
    }
}
