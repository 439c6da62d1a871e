/* Stand-in for the Compose runtime's Updater.set, which Java cannot call by its mangled name. */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Updater {
    private Updater() {
    }

    /** Applies the value to the current node when it is new or changed. */
    @SuppressWarnings("unchecked")
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The key hash is applied by its set already. */
    public static void updateHash(Composer composer) {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer same) {
        set(setter, composer, hash);
    }
}
