/*
 * Collector that discards every emitted value and returns Unit at once; INSTANCE is one shared
 * instance.
 */
package unnamed;

public final class NoOpCollector implements Collector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override // unnamed.Collector
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
