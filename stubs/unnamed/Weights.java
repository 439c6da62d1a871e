/* Stand-in for Compose foundation's RowScope/ColumnScope.weight on the empty modifier. */
package unnamed;

public final class Weights {
    private Weights() {
    }

    /** Weight 1, filling its share. */
    public static Modifier fill() {
        return new WeightModifier(1.0F, true);
    }
}
