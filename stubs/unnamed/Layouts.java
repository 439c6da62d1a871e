/* Stand-in for Compose foundation's BoxScope.align. */
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.then(new AlignElement(alignment));
    }
}
