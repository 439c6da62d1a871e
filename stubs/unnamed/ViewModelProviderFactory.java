/* Stand-in for androidx.lifecycle's ViewModelProvider.Factory: makes the view model a provider asks for. */
package unnamed;

public interface ViewModelProviderFactory {
    ViewModel create(Class modelClass);
}
