// Stands in for androidx.compose.runtime.changelist.OperationArgContainer (its getters are mangled):
// the arguments of one operation, read by position; int arguments are held boxed.
package unnamed;

public final class OperationArgs {
    private final Object[] args;

    public OperationArgs(Object... args) {
        this.args = args;
    }

    public Object get(int index) {
        return this.args[index];
    }
}
