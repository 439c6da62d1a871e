// Stands in for the library handle type ParentWrapper wraps; the files show no members of it.
package unnamed;

public interface ParentHandle {
}
