/* Stand-in for animation-core's AnimationVectorsKt: copy of a vector. */
package unnamed;

public final class CoroutineResults {
    private CoroutineResults() {
    }

    public static AnimationVector copyVector(AnimationVector vector) {
        return vector.copy();
    }
}
