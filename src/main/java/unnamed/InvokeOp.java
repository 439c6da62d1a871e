/*
 * Instruction that invokes an Invokable on a target, both taken from the frame's object slots.
 */
package unnamed;

public final class InvokeOp extends Instruction {
    /**
     * DEFAULT declares 0 int slots and 2 object slots, matching execute, which reads object slot 0
     * as the Invokable and slot 1 as its target; a frame holding other types fails the casts.
     */
    public static final InvokeOp DEFAULT = new InvokeOp(0, 2, 1);

    public InvokeOp(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override // unnamed.Instruction
    public final void execute(Frame frame, Environment environment, Registry registry, Tracer tracer, ExecutionContext executionContext) {
        ((Invokable) frame.get(0)).invoke((InvokeTarget) frame.get(1));
    }
}
