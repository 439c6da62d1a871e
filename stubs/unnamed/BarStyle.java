/* Stand-in for androidx.activity's SystemBarStyle: a bar's scrim in light and in dark mode. */
package unnamed;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ResourceBooleanGetter detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, ResourceBooleanGetter detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
