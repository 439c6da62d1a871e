/*
 * Factory that creates a ModeViewModel(true) for mode 0 and a DefaultViewModel for any other mode,
 * ignoring the requested class.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelProviderFactory {
   public final byte mode;

   public ViewModelFactory(byte mode) {
      this.mode = mode;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      switch(this.mode) {
         case 0:
            return new ModeViewModel(true);
         default:
            return new DefaultViewModel();
      }
   }
}
