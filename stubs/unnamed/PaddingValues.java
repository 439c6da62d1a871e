/* Stand-in for Compose foundation's PaddingValues: start, top, end and bottom in dp. */
package unnamed;

/**
 * Compose's PaddingValues is an interface that resolves left and right for a layout direction;
 * here the sides are fixed fields.
 */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PaddingValues)) return false;
        PaddingValues o = (PaddingValues) obj;
        return start == o.start && top == o.top && end == o.end && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
