/* Stand-in for Compose foundation's ScrollState: how far (px) a scrolling node has scrolled, and how far it can. */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollState implements ScrollTarget {
    private final MutableState<Integer> value = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    int maxValue = Integer.MAX_VALUE;

    public int getValue() {
        return value.getValue();
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** Scrolls by delta px within 0..maxValue; returns what was consumed. */
    @Override
    public float dispatchRawDelta(float delta) {
        int before = getValue();
        int after = (int) Math.max(0, Math.min((long) maxValue, Math.round(before + delta)));
        value.setValue(after);
        return after - before;
    }
}
