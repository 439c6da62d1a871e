/* Stand-in for Compose UI's ImageVector.Builder: collects filled paths and builds the VectorIcon. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIconBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<ButtonStyle> paths = new ArrayList<>();

    /**
     * The R8 $default form: the tint, blend mode and mirroring go unused, as Icons.Icon's tint
     * colours the icon (the screens leave them at their defaults, mask 96).
     */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** A path of these nodes, filled with the brush, everything else at VectorPath's defaults. */
    public static VectorIconBuilder addPath(VectorIconBuilder builder, ArrayList nodes, IconSpec fill) {
        builder.paths.add(new ButtonStyle("", nodes, VectorDefaults.defaultFillType, fill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 0.0F, 1.0F, 0.0F));
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, new ArrayList<>(paths));
    }
}
