/* Stand-in for Compose UI's platform composition locals other than LocalContext; ComposeView provides them. */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal<FocusControl> focusManager = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("CompositionLocal LocalFocusManager not present");
    });

    private Locals() {
    }
}
