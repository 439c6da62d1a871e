/*
 * Receives values from a segmented channel for one iterator. hasNextSuspend takes a global receive
 * index from the channel's counter and finds the segment and cell for it, then tries to take the
 * cell's value. The value or a CLOSED marker is kept in nextValue. next hands that value out and
 * resets the field to UNINITIALIZED, so hasNextSuspend must run before each next call. When no
 * value is ready, the method suspends on a cancellable continuation held in continuation, and the
 * rest of the receive loop runs inside that slow path.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancellableContinuationKt;
import kotlinx.coroutines.internal.Symbol;

public final class ChannelIteratorImpl implements CancelHandler {
    /**
     * Set only while a receive is suspended and cleared once a value or close result is delivered.
     */
    public CancellableContinuationImpl continuation;
    public final Channel channel;
    /**
     * Holds UNINITIALIZED, CLOSED or the value received but not yet returned by next.
     */
    public Object nextValue;

    public ChannelIteratorImpl(Channel channel) {
        this.channel = channel;
        this.nextValue = ChannelConstants.UNINITIALIZED;
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        // Does nothing when no continuation is waiting. Otherwise it forwards the segment and cell
        // to that continuation.
        CancellableContinuationImpl continuation = this.continuation;
        if (continuation != null) {
            continuation.invokeOnCancellation(segment, index);
        }
    }

    public final Object hasNextSuspend(Continuation completion) {
        Object current = this.nextValue;
        Symbol uninitialized = ChannelConstants.UNINITIALIZED;
        boolean hasNext = true;
        // A value already fetched and not yet consumed is reported as true without touching the
        // channel.
        if (current == uninitialized || current == ChannelConstants.CLOSED) {
            AtomicReferenceFieldUpdater updater = Channel.SEGMENT_UPDATER;
            Channel channel = this.channel;
            Segment segment = (Segment) updater.get(channel);
            while (true) {
                // Closing is checked before each index is taken. A close cause is thrown, while a
                // plain close makes the result false.
                if (channel.isClosedForReceive()) {
                    this.nextValue = ChannelConstants.CLOSED;
                    Throwable cause = channel.closeCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    hasNext = false;
                    break;
                }
                // Each attempt uses a fresh global index. If the segment size were 32, index 70
                // would map to segment 2, cell 6.
                long andIncrement = Channel.indexUpdater.getAndIncrement(channel);
                long segmentSize = ChannelConstants.SEGMENT_SIZE;
                long segmentId = andIncrement / segmentSize;
                int cell = (int) (andIncrement % segmentSize);
                Segment target;
                if (segment.id != segmentId) {
                    target = channel.findSegmentReceive(segmentId, segment);
                    // A null lookup retries the loop, which takes a new index.
                    if (target == null) {
                        continue;
                    }
                } else {
                    target = segment;
                }
                // No waiter is passed here, so this attempt cannot suspend. The SUSPENDED result
                // falls through to the unreachable failure below.
                Object result = channel.updateCellReceive(target, cell, andIncrement, null);
                Symbol suspended = ChannelConstants.SUSPENDED;
                if (result != suspended) {
                    Symbol resumedNoWait = ChannelConstants.RESUMED_NO_WAIT;
                    // The cell was skipped. The previous segment is cleaned only when this index
                    // is below the senders counter, and then the loop retries with another index.
                    if (result == resumedNoWait) {
                        if (andIncrement < channel.sendersCounter()) {
                            target.cleanPrev();
                        }
                        segment = target;
                        continue;
                    }
                    // No value is ready, so the slow path creates a continuation from the caller's
                    // intercepted one and retries the same cell with this iterator as the waiter.
                    if (result == ChannelConstants.FAILED) {
                        Channel receiver = this.channel;
                        CancellableContinuationImpl waiter = CancellableContinuationKt.getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(completion));
                        waiting:
                        {
                            try {
                                // Stored before the retry so that a suspended cell has a
                                // continuation to hand its segment and cell to.
                                this.continuation = waiter;
                                Object retried = receiver.updateCellReceive(target, cell, andIncrement, this);
                                if (retried == suspended) {
                                    // The caller stays suspended. The value arrives later through
                                    // the continuation, and getResult returns the suspension
                                    // result.
                                    invokeOnCancellation(target, cell);
                                } else {
                                    if (retried == resumedNoWait) {
                                        if (andIncrement < receiver.sendersCounter()) {
                                            target.cleanPrev();
                                        }
                                        // Repeats the fast loop's steps with this iterator as the
                                        // waiter, until a value arrives, the channel closes or the
                                        // receive suspends.
                                        Segment current2 = (Segment) Channel.SEGMENT_UPDATER.get(receiver);
                                        while (true) {
                                            if (receiver.isClosedForReceive()) {
                                                CancellableContinuationImpl pending = this.continuation;
                                                pending.getClass();
                                                this.continuation = null;
                                                this.nextValue = ChannelConstants.CLOSED;
                                                // A plain close resumes the waiter with false, while
                                                // a close cause resumes it with a Result failure.
                                                Throwable e = channel.closeCause();
                                                if (e == null) {
                                                    pending.resumeWith(Boolean.FALSE);
                                                    break waiting;
                                                }
                                                pending.resumeWith(ResultKt.createFailure(e));
                                                break waiting;
                                            }
                                            long andIncrement1 = Channel.indexUpdater.getAndIncrement(receiver);
                                            long segmentSize1 = ChannelConstants.SEGMENT_SIZE;
                                            long segmentId1 = andIncrement1 / segmentSize1;
                                            int cell1 = (int) (andIncrement1 % segmentSize1);
                                            if (current2.id != segmentId1) {
                                                Segment found = receiver.findSegmentReceive(segmentId1, current2);
                                                if (found == null) {
                                                    continue;
                                                }
                                                current2 = found;
                                            }
                                            Object value = receiver.updateCellReceive(current2, cell1, andIncrement1, this);
                                            if (value == ChannelConstants.SUSPENDED) {
                                                invokeOnCancellation(current2, cell1);
                                                break waiting;
                                            }
                                            if (value == ChannelConstants.RESUMED_NO_WAIT) {
                                                if (andIncrement1 < receiver.sendersCounter()) {
                                                    current2.cleanPrev();
                                                }
                                                continue;
                                            }
                                            if (value == ChannelConstants.FAILED) {
                                                // With a waiter supplied, a retry is not expected to
                                                // fail again.
                                                throw new IllegalStateException("unexpected");
                                            }
                                            current2.cleanPrev();
                                            this.nextValue = value;
                                            this.continuation = null;
                                            break;
                                        }
                                    } else {
                                        // A value arrived on the retry. It is stored and the
                                        // waiter is completed with true right away.
                                        target.cleanPrev();
                                        this.nextValue = retried;
                                        this.continuation = null;
                                    }
                                    waiter.resume(Boolean.TRUE, (Function1) null);
                                }
                            } catch (Throwable e) {
                                // Any exception cancels the waiter before it is rethrown, so the
                                // continuation is not left pending.
                                waiter.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
                                throw e;
                            }
                        }
                        return waiter.getResult();
                    }
                    // A plain value: the previous segment is cleaned and the value is kept for
                    // next.
                    target.cleanPrev();
                    this.nextValue = result;
                    break;
                }
                // Reached only when the attempt without a waiter returns SUSPENDED.
                Intrinsics.throwIllegalState("unreachable");
                return null;
            }
        }
        return Boolean.valueOf(hasNext);
    }

    /**
     * Returns the value fetched by hasNextSuspend and resets the field, so calling next twice
     * without hasNextSuspend in between fails.
     */
    public final Object next() {
        Object current = this.nextValue;
        Symbol uninitialized = ChannelConstants.UNINITIALIZED;
        if (current == uninitialized) {
            Intrinsics.throwIllegalState("`hasNext()` has not been invoked");
            return null;
        }
        this.nextValue = uninitialized;
        if (current == ChannelConstants.CLOSED) {
            // After a close, next throws whatever channel.getReceiveException() returns.
            Throwable e = this.channel.getReceiveException();
            throw sneakyThrow(e);
        }
        return current;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
