package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.util.function.BooleanSupplier;

/** Steps the main thread, letting the API stand-in's and the app's IO threads run, until done. */
final class ApiWaits {
    private ApiWaits() {
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            SystemClock.sleep(5);
        }
    }
}
