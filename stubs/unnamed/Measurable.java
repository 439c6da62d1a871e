/* Stand-in for Compose UI's Measurable (with IntrinsicMeasurable's queries). */
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** The parent data of the node's modifiers (weights, alignments), outermost first; null if none. */
    default Object getParentData() {
        return null;
    }
}
