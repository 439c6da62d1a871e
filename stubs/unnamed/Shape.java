/* Stand-in for Compose UI's Shape: its outline for a size, as an android.graphics.Path. */
package unnamed;

import android.graphics.Path;

public interface Shape {
    Path outline(long size, Density density);
}
