/* Stand-in for Compose UI's Modifier.Companion: the empty modifier. */
package unnamed;

import java.util.List;

public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public void collect(List<ModifierElement> into) {
    }
}
