/*
 * Holds the state of one value animation: the converter, target, start delay and finish callback,
 * plus an observable value and an observable running flag, both created with mutableStateOf.
 */
package unnamed;

public final class AnimatedValueState {
    public final ValueConverter converter;
    public final Object target;
    public final long delay;
    public final DataFlow onFinished;
    public final Busy valueState;
    public AnimVector animation;
    public long startTime;
    public long lastFrameTime;
    public final Busy runningState;

    public AnimatedValueState(Object initialValue, ValueConverter converter, AnimVector initialVector, long startTime, Object target, long delay, DataFlow onFinished) {
        this.converter = converter;
        this.target = target;
        this.delay = delay;
        this.onFinished = onFinished;
        this.valueState = FlowFactoryKt.mutableStateOf(initialValue);
        this.animation = CoroutineResults.copyVector(initialVector);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE instead of a frame time.
        this.lastFrameTime = Long.MIN_VALUE;
        // The running flag is true from construction.
        this.runningState = FlowFactoryKt.mutableStateOf(Boolean.TRUE);
    }
}
