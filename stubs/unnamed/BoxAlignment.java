/* Stand-in for the Box policy's second setting (propagateMinConstraints), as Alignments.boxAlignment hands it over. */
package unnamed;

public final class BoxAlignment {
    public final boolean propagateMinConstraints;

    public BoxAlignment(boolean propagateMinConstraints) {
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
