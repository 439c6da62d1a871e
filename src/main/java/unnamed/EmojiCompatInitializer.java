/*
 * Runs EmojiCompat initialization inside a named platform trace section, calling init only when
 * EmojiCompat reports it is configured.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitializer implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().init();
            }
        } finally {
            // Sits in finally so the section opened above is closed even when init throws, keeping
            // begin and end paired on this thread.
            Trace.endSection();
        }
    }
}
