/*
 * Stand-in for material3's Icon composable and the app's icon holders (material-icons' lazily
 * built Icons.Outlined.* fields). The screens build the icons whose paths they carry into the
 * cache fields here. The icons they only name are app art the files lack: each is built once as
 * a plain placeholder, one solid circle or rounded square, so it shows where the icon goes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class Icons {
    public static VectorIcon supportAgentIcon;
    public static VectorIcon callIcon;
    public static VectorIcon chatIcon;
    public static VectorIcon wifiOffIcon;
    public static VectorIcon localOfferIcon;
    public static VectorIcon addIcon;
    public static VectorIcon deleteIcon;

    private static final long PLACEHOLDER_COLOR = ColorValue.fromArgb(0xFF5F6368);
    private static final Map<String, VectorIcon> placeholders = new HashMap<>();

    private Icons() {
    }

    public static VectorIcon rateCardIcon() {
        return placeholder("RateCard", false);
    }

    public static VectorIcon storeIcon() {
        return placeholder("Store", false);
    }

    public static VectorIcon walletIcon() {
        return placeholder("Wallet", false);
    }

    public static VectorIcon packageIcon() {
        return placeholder("Package", false);
    }

    public static VectorIcon inviteIcon() {
        return placeholder("Invite", false);
    }

    public static VectorIcon trackTagIcon() {
        return placeholder("TrackTag", false);
    }

    public static VectorIcon alertsIcon() {
        return placeholder("Notifications", true);
    }

    public static VectorIcon pinIcon() {
        return placeholder("Pin", true);
    }

    public static VectorIcon placeIcon() {
        return placeholder("Place", true);
    }

    public static VectorIcon locationIcon() {
        return placeholder("Location", true);
    }

    public static VectorIcon chevronIcon() {
        return placeholder("Chevron", true);
    }

    public static VectorIcon checkIcon() {
        return placeholder("Check", true);
    }

    public static VectorIcon arrowForwardIcon() {
        return placeholder("ArrowForward", true);
    }

    /** A 24-unit icon: a circle of radius 8, or a 16-unit square with corners of 3, in the middle. */
    private static VectorIcon placeholder(String name, boolean round) {
        VectorIcon icon = placeholders.get(name);
        if (icon != null) return icon;
        VectorIconBuilder builder = new VectorIconBuilder("Placeholder." + name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 12);
        if (round) {
            path.moveTo(4.0F, 12.0F);
            path.nodes.add(new RelativeArcToNode(8.0F, 8.0F, 0.0F, true, true, 16.0F, 0.0F));
            path.nodes.add(new RelativeArcToNode(8.0F, 8.0F, 0.0F, true, true, -16.0F, 0.0F));
        } else {
            path.moveTo(7.0F, 4.0F);
            path.horizontalLineToRelative(10.0F);
            path.curveToRelative(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
            path.verticalLineToRelative(10.0F);
            path.curveToRelative(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
            path.horizontalLineTo(7.0F);
            path.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
            path.verticalLineTo(7.0F);
            path.curveTo(4.0F, 5.34F, 5.34F, 4.0F, 7.0F, 4.0F);
        }
        path.close();
        VectorIconBuilder.addPath(builder, (ArrayList) path.nodes, new SolidColor(PLACEHOLDER_COLOR));
        icon = builder.build();
        placeholders.put(name, icon);
        return icon;
    }

    /**
     * material3's Icon: a node of the icon's default size (unless the modifier sizes it) drawing
     * the icon in the tint. Defaults bit 4 leaves the modifier empty, bit 8 the tint black (the
     * content colour); a tint of 16 (unspecified) keeps the icon's own colours.
     */
    public static void Icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-126890956);
        int dirty = changed;
        if ((changed & 6) == 0) dirty |= composer.changed(icon) ? 4 : 2;
        if ((changed & 48) == 0) dirty |= composer.changed(contentDescription) ? 32 : 16;
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) dirty |= (defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024;
        Modifier shown = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
        long shownTint = (defaults & 8) != 0 ? ColorValue.fromArgb(0xFF000000) : tint;
        // Runs unless every argument is the same as last time.
        if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, LayoutNode.DEFAULT_POLICY);
            Updater.set(UiKeys.setModifier, composer, shown.then(new PainterElement(icon, shownTint, 1.0F)));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) scope.updateScope((Function2) new ImageLoadingBlock(icon, contentDescription, modifier, tint, changed, defaults));
    }
}
