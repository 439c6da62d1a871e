/*
 * Renders vector icons and drawable images through a real ComposeView and checks the pixels drawn.
 * show() composes content inside a layout node that passes its own maximum size on as loose
 * constraints, so the content keeps its natural size at the top-left. It then draws the view into
 * an ARGB bitmap tagged with the screen density. pixel() turns dp coordinates into bitmap pixels
 * with that density. The icon checks test the tint and the icon's 24 dp edge, and the image check
 * compares against the decoded resource.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.compose.runtime.Composer;

import com.telrodor.customer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Vector icons and images drawn into a ComposeView, as the screens show them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconsTest {
    @Test
    public void anIconBuiltWithThePathBuilderDrawsItsShapeInTheTint() {
        // The upper-left half of the viewport, and a dot of radius 3 at (18, 18) made of two arcs.
        VectorIconBuilder builder = new VectorIconBuilder("Test.Corner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        // The path runs (0,0) to (24,0) to (0,24) and closes.
        PathBuilder path = new PathBuilder((byte) 12);
        path.moveTo(0.0F, 0.0F);
        path.horizontalLineToRelative(24.0F);
        path.lineToRelative(-24.0F, 24.0F);
        path.close();
        // The black fill is drawn in the tint colour passed to Icon below.
        VectorIconBuilder.addPath(builder, path.nodes, new SolidColor(ColorValue.fromArgb(Color.BLACK)));
        ArrayList<PathNode> dot = new ArrayList<>();
        dot.add(new MoveToNode(18.0F, 18.0F));
        dot.add(new RelativeMoveToNode(-3.0F, 0.0F));
        // From (15,18), two half-circle arcs of radius 3 go to (21,18) and back, making a full
        // circle around (18,18).
        dot.add(new RelativeArcToNode(3.0F, 3.0F, 0.0F, true, true, 6.0F, 0.0F));
        dot.add(new RelativeArcToNode(3.0F, 3.0F, 0.0F, true, true, -6.0F, 0.0F));
        VectorIconBuilder.addPath(builder, dot, new SolidColor(ColorValue.fromArgb(Color.BLACK)));
        VectorIcon icon = builder.build();

        Bitmap shown = show(composer -> Icons.Icon(icon, null, ModifierCompanion.INSTANCE, ColorValue.fromArgb(Color.RED), composer, 432, 0));
        float d = shown.getDensity() / 160.0F;
        // (4,4) lies inside the triangle, since x plus y is at most 24.
        assertEquals(Color.RED, pixel(shown, d, 4, 4));
        assertEquals(Color.RED, pixel(shown, d, 18, 18));
        // (12,21) is past the diagonal and about 6.7 from the dot's centre, so nothing is drawn.
        assertEquals(0, pixel(shown, d, 12, 21));
        // (18,22.5) is 4.5 below the dot's centre, outside its radius of 3.
        assertEquals(0, pixel(shown, d, 18, 22.5F));
        // The node is the icon's 24 dp: nothing past it.
        assertEquals(0, pixel(shown, d, 4, 30));
    }

    @Test
    public void anImageDrawsTheDrawableResource() {
        Bitmap shown = show(composer -> Images.image(ResourceUi.painterResource(R.drawable.logo_icon, composer), ModifierCompanion.INSTANCE, null, 0.0F, composer, 24632));
        // The resource is decoded with the same resources, so pixel (24,24) can be compared
        // directly.
        Bitmap logo = BitmapFactory.decodeResource(Robolectric.buildActivity(Activity.class).get().getResources(), R.drawable.logo_icon);
        assertEquals(logo.getPixel(24, 24), shown.getPixel(24, 24));
        assertEquals(255, Color.alpha(shown.getPixel(24, 24)));
        assertEquals(0, shown.getPixel(1, 1));
        assertEquals(0, shown.getPixel(60, 24));
    }

    private static int pixel(Bitmap bitmap, float density, float x, float y) {
        // Example: at 320 dpi the density factor is 2, so dp (4,4) reads bitmap pixel (8,8).
        return bitmap.getPixel((int) (x * density), (int) (y * density));
    }

    /** Shows the content in a node that leaves its size free, and draws the view. */
    private static Bitmap show(Consumer<Composer> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // Children get a minimum of 0 and the parent's maximum, so they take their own size; the
        // node itself takes the maximum.
        MeasurePolicy loose = (scope, measurables, constraints) -> {
            List<Placeable> placeables = new ArrayList<>();
            for (Measurable m : measurables) placeables.add(m.measure(ConstraintsFactory.create(0, ConstraintValues.maxWidth(constraints), 0, ConstraintValues.maxHeight(constraints))));
            return scope.layout(ConstraintValues.maxWidth(constraints), ConstraintValues.maxHeight(constraints), kotlin.collections.MapsKt.emptyMap(), placement -> {
                // Every child is placed at the origin.
                for (Placeable p : placeables) placement.place(p, 0, 0);
                return Unit.INSTANCE;
            });
        };
        view.setContent((composer, changed) -> {
            composer.startReusableNode();
            // The node is created on first composition and reused on later ones.
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(UiKeys.setMeasurePolicy, composer, loose);
            content.accept(composer);
            composer.endNode();
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Tagging the bitmap with densityDpi lets callers compute the dp-to-pixel factor from it.
        bitmap.setDensity(activity.getResources().getDisplayMetrics().densityDpi);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
