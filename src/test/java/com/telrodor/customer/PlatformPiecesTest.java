/*
 * Robolectric tests of three library layers over the platform: the main frame clock, emoji loading
 * and window insets. A ChoreographerLoader coroutine runs on the main dispatcher from a background
 * thread, while the test thread pumps the main looper until it finishes. The test then checks that
 * the result is the main thread's Choreographer. Emoji support is polled until it leaves the
 * loading state after the application exists. On a real decor view, an insets animation callback
 * receives progress dispatches, and the root insets wrapper exists only for a view attached to a
 * window.
 */
package com.telrodor.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ChoreographerLoader;
import unnamed.EmojiCompat;
import unnamed.InsetsAnimationCallback;
import unnamed.InsetsCompat;
import unnamed.WindowInsetsAnimationCompat;
import unnamed.WindowInsetsUtils;

/** Library pieces over the platform: the main frame clock, emoji loading, window insets. */
@RunWith(RobolectricTestRunner.class)
public class PlatformPiecesTest {
    @Test
    public void anotherThreadGetsTheMainThreadsChoreographer() throws Exception {
        // A thread without a looper has no Choreographer of its own.
        FutureTask<Object> fetch = new FutureTask<>(() -> BuildersKt.runBlocking(Dispatchers.getMain(), new ChoreographerLoader(2, null)));
        new Thread(fetch).start();
        // runBlocking on the worker waits for the main dispatcher, which only runs while this
        // thread idles the looper. Without the loop the future would never finish.
        while (!fetch.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertSame(Choreographer.getInstance(), fetch.get());
    }

    @Test
    public void appStartLoadsEmojiSupport() throws Exception {
        RuntimeEnvironment.getApplication();
        // Loading happens off the calling thread, so up to 200 polls of 10 ms give it about two
        // seconds. The check accepts any finished state, loaded or failed.
        for (int i = 0; i < 200 && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_LOADING; i++) {
            Thread.sleep(10);
        }
        assertNotEquals(EmojiCompat.LOAD_STATE_LOADING, EmojiCompat.get().getLoadState());
    }

    @Test
    public void insetsReachTheCompatCallbackAndTheRoot() {
        View view = Robolectric.buildActivity(Activity.class).setup().get().getWindow().getDecorView();
        List<WindowInsets> seen = new ArrayList<>();
        WindowInsetsAnimationCompat.setInsetsAnimationCallback(view, new InsetsAnimationCallback() {
            @Override
            public WindowInsets onProgress(WindowInsets insets) {
                seen.add(insets);
                return insets;
            }
        });
        WindowInsets insets = new WindowInsets.Builder().build();
        // The animation is an IME animation lasting 200 ms. The callback must see the very same
        // insets object once, which makes the list equal to just that object.
        view.dispatchWindowInsetsAnimationProgress(insets, List.of(new WindowInsetsAnimation(WindowInsets.Type.ime(), null, 200)));
        assertEquals(List.of(insets), seen);

        InsetsCompat root = WindowInsetsUtils.getRootWindowInsetsCompat(view);
        assertNotNull(root);
        // The wrapper keeps the root of the view it was built from.
        assertSame(view.getRootView(), root.impl.rootView);
        // A new view that was never attached to a window has no root insets, so the wrapper is
        // null.
        assertNull(WindowInsetsUtils.getRootWindowInsetsCompat(new View(view.getContext())));
    }
}
