/* Stand-in for androidx.loader's LoaderManagerImpl.LoaderViewModel: the loaders kept for a screen. */
package unnamed;

public final class DefaultViewModel extends ViewModel {
}
