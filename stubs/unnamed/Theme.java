/* The app's colour theme and display font (the colours and font the screens name). */
package unnamed;

import com.telrodor.customer.R;

public final class Theme {
    public static final long textPrimary = ColorValue.colorOf(0xFF1D2939L);
    public static final long textSecondary = ColorValue.colorOf(0xFF667085L);
    public static final long accent = ColorValue.colorOf(0xFF0E7C66L);
    public static final long accentSoft = ColorValue.colorOf(0xFFE3F4EFL);
    public static final long surface = ColorValue.colorOf(0xFFFFFFFFL);
    public static final long background = ColorValue.colorOf(0xFFF5F7F6L);
    public static final long secondaryBackground = ColorValue.colorOf(0xFFEEF2F0L);
    public static final long sheetBackground = ColorValue.colorOf(0xFFFFFFFFL);
    public static final long inputBackground = ColorValue.colorOf(0xFFF9FAFBL);
    public static final long muted = ColorValue.colorOf(0xFFE4E7ECL);
    public static final long outline = ColorValue.colorOf(0xFFD0D5DDL);
    public static final long warningText = ColorValue.colorOf(0xFF93370DL);
    public static final long warningBackground = ColorValue.colorOf(0xFFFEF0C7L);
    public static final long bubble = ColorValue.colorOf(0xFFF2F4F7L);
    public static final long badge = ColorValue.colorOf(0xFFD92D20L);
    public static final FontFamilyRef fontFamily = new FontFamilyRef(R.font.display_serif);

    private Theme() {
    }
}
