/*
 * ClickSound that plays platform sound effect 0 on the wrapped view every time play is called.
 */
package unnamed;

import android.view.View;

public final class ViewClickSound implements ClickSound {
    public final View view;

    public ViewClickSound(View view) {
        this.view = view;
    }

    @Override // unnamed.ClickSound
    public final void play() {
        this.view.playSoundEffect(0);
    }
}
