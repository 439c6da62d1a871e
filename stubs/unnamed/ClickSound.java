/* Stand-in for the click-feedback hook that ViewClickSound fills: play the click sound. */
package unnamed;

public interface ClickSound {
    void play();
}
