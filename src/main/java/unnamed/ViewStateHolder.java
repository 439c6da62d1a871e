/*
 * Holds a state created from a packed value of 0 and a new tracker, both fixed for the holder's
 * lifetime.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ViewStateHolder {
   public final MutableState animationValue;
   public final Tracker tracker;

   public ViewStateHolder() {
      MutableState initial = SnapshotStateKt.mutableStateOf(new PackedOffset(0L), SnapshotStateKt.structuralEqualityPolicy());
      this.animationValue = initial;
      this.tracker = new Tracker();
   }
}
