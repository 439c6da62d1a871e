/* Stand-in for androidx.fragment's FragmentManagerViewModel: the retained state of a fragment manager. */
package unnamed;

public final class ModeViewModel extends ViewModel {
    /** Whether the state is saved with the activity's own saved state. */
    public final boolean stateAutomaticallySaved;

    public ModeViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
