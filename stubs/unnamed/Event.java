/* Stand-in for the event type that ViewModelHolder is one of; nothing reads it. */
package unnamed;

public interface Event {
}
