/* Stand-in for the view-model delegate that ViewModelHolder carries; nothing reads it. */
package unnamed;

public final class ViewModelDelegate {
}
