/* The feedback a click gives (ViewClickSound plays the view's click sound). */
package unnamed;

public interface ClickSound {
    void play();
}
