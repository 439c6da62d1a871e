/*
 * Runs an action once, just before the view's next draw, and then removes itself from both the
 * pre-draw and the attach-state listeners. The caller registers it; the constructor only records
 * the view's current ViewTreeObserver. Because a view's observer can change on attach,
 * onViewAttachedToWindow refreshes the stored one, and removal falls back to the view's current
 * observer when the stored one is no longer alive. Detaching removes both listeners without
 * running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class FirstDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public FirstDrawRunner(View view, Runnable runnable) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ViewTreeObserver current = this.observer;
        View view = this.view;
        if (current.isAlive()) {
            current.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        // The action runs only after both listeners are removed, so it fires once even if it
        // causes another draw.
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        ViewTreeObserver current = this.observer;
        View target = this.view;
        if (current.isAlive()) {
            current.removeOnPreDrawListener(this);
        } else {
            target.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        target.removeOnAttachStateChangeListener(this);
    }
}
