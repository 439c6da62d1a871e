/* Stand-in for androidx.lifecycle's ViewModel: state kept for a screen across its recreations. */
package unnamed;

public abstract class ViewModel {
}
