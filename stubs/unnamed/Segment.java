// Stands in for kotlinx.coroutines' ChannelSegment: SEGMENT_SIZE cells of the Channel stand-in, each
// with a state and a value. When a receiver waiting in a cell is cancelled, its cell is interrupted.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class Segment extends kotlinx.coroutines.internal.Segment<Segment> {
    final Channel channel;
    final Object[] states = new Object[ChannelConstants.SEGMENT_SIZE];
    final Object[] values = new Object[ChannelConstants.SEGMENT_SIZE];
    // Cells that no send or receive will touch again; at SEGMENT_SIZE the channel drops the segment.
    int finished;

    Segment(long id, Channel channel) {
        super(id, null, 0);
        this.channel = channel;
    }

    @Override
    public int getNumberOfSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        this.channel.interrupt(this, index);
    }
}
