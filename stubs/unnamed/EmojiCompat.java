/*
 * Stand-in for androidx.emoji2's EmojiCompat: configured when the app starts and loaded later off
 * the main thread. Android's own emoji font does the drawing here, so loading succeeds when that
 * font has the emoji glyphs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

public final class EmojiCompat {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    private static volatile EmojiCompat instance;
    private volatile int loadState = LOAD_STATE_LOADING;

    private EmojiCompat() {
    }

    /** Configures the one instance; loading waits for init(). */
    public static EmojiCompat init(Context context) {
        if (instance == null) {
            instance = new EmojiCompat();
        }
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return compat;
    }

    /** Loads the emoji support: the library's load(). */
    public void init() {
        loadState = new Paint().hasGlyph("\uD83D\uDE00") ? LOAD_STATE_SUCCEEDED : LOAD_STATE_FAILED;
    }

    public int getLoadState() {
        return loadState;
    }
}
