/* Stand-in for Compose UI's LookaheadDelegate base; the stand-in runs no lookahead pass. */
package unnamed;

public abstract class LookaheadPlaceable {
    public abstract int calculateAlignmentLine(AlignmentLine line);
}
