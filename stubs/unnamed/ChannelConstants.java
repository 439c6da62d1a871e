// Stands in for kotlinx.coroutines' BufferedChannelKt constants, under the names ChannelIteratorImpl
// gives them. Two names differ from kotlinx's: RESUMED_NO_WAIT is its FAILED (the cell is skipped,
// take another index) and FAILED is its SUSPEND_NO_WAITER (nothing to take and no waiter given).
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final Symbol UNINITIALIZED = new Symbol("NO_RECEIVE_RESULT");
    public static final Symbol CLOSED = new Symbol("CHANNEL_CLOSED");
    public static final Symbol SUSPENDED = new Symbol("SUSPEND");
    public static final Symbol RESUMED_NO_WAIT = new Symbol("FAILED");
    public static final Symbol FAILED = new Symbol("SUSPEND_NO_WAITER");
}
