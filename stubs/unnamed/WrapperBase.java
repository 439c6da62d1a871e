// Stands in for the library base class of ParentWrapper: it keeps the parent handle it wraps.
package unnamed;

public class WrapperBase {
    public final ParentHandle parent;

    public WrapperBase(ParentHandle parent) {
        this.parent = parent;
    }
}
