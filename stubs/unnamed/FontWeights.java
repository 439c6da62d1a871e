/* Stand-in for Compose UI's FontWeight: a weight from 1 to 1000. */
package unnamed;

public final class FontWeights {
    public static final FontWeights normal = new FontWeights(400);
    public static final FontWeights medium = new FontWeights(500);
    public static final FontWeights semiBold = new FontWeights(600);
    public static final FontWeights bold = new FontWeights(700);

    public final int weight;

    public FontWeights(int weight) {
        this.weight = weight;
    }
}
