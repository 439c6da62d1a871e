/* Stand-in for Compose foundation's PaddingKt: padding on each side, all round, or symmetric (dp). */
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    /** The $default form: the mask's bits leave start, top, end or bottom at 0, as the caller passed them. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return modifier.then(new PaddingElement(new PaddingValues(start, top, end, bottom)));
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(new PaddingValues(all, all, all, all)));
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(new PaddingValues(horizontal, vertical, horizontal, vertical)));
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaultsMask) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }
}
