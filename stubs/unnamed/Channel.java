// Stands in for kotlinx.coroutines' BufferedChannel (its receive internals are private), as an
// unlimited channel: send never waits. A receive takes the next cell index from the receivers
// counter and finds the cell's segment; with nothing to take it may leave its waiter (a
// ChannelIteratorImpl) in the cell, and the send that reaches the cell resumes it. Cell states
// change under the channel's lock.
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.internal.Symbol;

public final class Channel {
    public static final AtomicReferenceFieldUpdater<Channel, Segment> SEGMENT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Channel.class, Segment.class, "receiveSegment");
    public static final AtomicLongFieldUpdater<Channel> indexUpdater = AtomicLongFieldUpdater.newUpdater(Channel.class, "receivers");

    private static final Symbol BUFFERED = new Symbol("BUFFERED");
    private static final Symbol WAITING = new Symbol("WAITING");
    private static final Symbol DONE = new Symbol("DONE");
    private static final Symbol INTERRUPTED = new Symbol("INTERRUPTED");

    private volatile Segment receiveSegment;
    private volatile long receivers;
    private long senders;
    private boolean closed;
    private Throwable closeCause;
    private final HashMap<Long, Segment> segments = new HashMap<>();

    public Channel() {
        this.receiveSegment = segment(0);
    }

    public synchronized void send(Object element) {
        if (this.closed) {
            throw new ClosedSendChannelException("Channel was closed");
        }
        while (true) {
            long index = this.senders++;
            Segment segment = segment(index / ChannelConstants.SEGMENT_SIZE);
            int cell = (int) (index % ChannelConstants.SEGMENT_SIZE);
            Object state = segment.states[cell];
            if (state == null) {
                segment.states[cell] = BUFFERED;
                segment.values[cell] = element;
                return;
            }
            // A waiting receiver gets the element; a cancelled one (or an interrupted cell) is skipped.
            boolean delivered = state == WAITING && resume((ChannelIteratorImpl) segment.values[cell], element, Boolean.TRUE, null);
            segment.states[cell] = DONE;
            segment.values[cell] = null;
            finish(segment);
            if (delivered) {
                return;
            }
        }
    }

    // Closes the channel; receivers already waiting learn it (with the cause, if one is given).
    public synchronized boolean close(Throwable cause) {
        if (this.closed) {
            return false;
        }
        this.closed = true;
        this.closeCause = cause;
        for (Segment segment : this.segments.values().toArray(new Segment[0])) {
            for (int cell = 0; cell < ChannelConstants.SEGMENT_SIZE; cell++) {
                if (segment.states[cell] == WAITING) {
                    resume((ChannelIteratorImpl) segment.values[cell], ChannelConstants.CLOSED, Boolean.FALSE, cause);
                    segment.states[cell] = DONE;
                    segment.values[cell] = null;
                    finish(segment);
                }
            }
        }
        return true;
    }

    public synchronized boolean isClosedForReceive() {
        return this.closed && this.receivers >= this.senders;
    }

    public synchronized Throwable closeCause() {
        return this.closeCause;
    }

    public synchronized long sendersCounter() {
        return this.senders;
    }

    // The exception a receive from the closed channel throws.
    public synchronized Throwable getReceiveException() {
        return this.closeCause != null ? this.closeCause : new ClosedReceiveChannelException("Channel was closed");
    }

    public synchronized Segment findSegmentReceive(long id, Segment start) {
        Segment segment = segment(id);
        if (segment.id > this.receiveSegment.id) {
            this.receiveSegment = segment;
        }
        return segment;
    }

    // Takes the value in the cell, or leaves the waiter there (SUSPENDED), or says that there is
    // nothing to take (FAILED with no waiter) or that the cell is skipped (RESUMED_NO_WAIT).
    public synchronized Object updateCellReceive(Segment segment, int cell, long index, Object waiter) {
        Object state = segment.states[cell];
        if (state == BUFFERED) {
            Object value = segment.values[cell];
            segment.states[cell] = DONE;
            segment.values[cell] = null;
            finish(segment);
            return value;
        }
        if (state == null && !(this.closed && index >= this.senders)) {
            if (waiter == null) {
                return ChannelConstants.FAILED;
            }
            segment.states[cell] = WAITING;
            segment.values[cell] = waiter;
            return ChannelConstants.SUSPENDED;
        }
        if (state == null) {
            // No send will reach this cell any more.
            segment.states[cell] = DONE;
            finish(segment);
        }
        return ChannelConstants.RESUMED_NO_WAIT;
    }

    synchronized void interrupt(Segment segment, int cell) {
        if (segment.states[cell] == WAITING) {
            segment.states[cell] = INTERRUPTED;
            segment.values[cell] = null;
        }
    }

    private Segment segment(long id) {
        Segment segment = this.segments.get(id);
        if (segment == null) {
            segment = new Segment(id, this);
            this.segments.put(id, segment);
        }
        return segment;
    }

    private void finish(Segment segment) {
        if (++segment.finished == ChannelConstants.SEGMENT_SIZE) {
            this.segments.remove(segment.id);
        }
    }

    // Hands the iterator its next value (or CLOSED) and resumes its hasNext; false if it was cancelled.
    private static boolean resume(ChannelIteratorImpl receiver, Object next, Boolean hasNext, Throwable cause) {
        CancellableContinuationImpl continuation = receiver.continuation;
        receiver.continuation = null;
        receiver.nextValue = next;
        Object token = cause == null ? continuation.tryResume(hasNext, null) : continuation.tryResumeWithException(cause);
        if (token == null) {
            return false;
        }
        continuation.completeResume(token);
        return true;
    }
}
