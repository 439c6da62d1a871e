/* Stand-in for Compose UI's AlignmentLine: a named line (e.g. a text baseline) a layout reports. */
package unnamed;

public final class AlignmentLine {
    public static final AlignmentLine FIRST_BASELINE = new AlignmentLine(true);
    public static final AlignmentLine LAST_BASELINE = new AlignmentLine(true);
    /** A horizontal line has a y position. */
    public final boolean horizontal;

    public AlignmentLine(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
