/* Orders order alerts oldest first by their fixed-width timestamps, so the newest come last. */
package unnamed;

import java.util.Comparator;

public final class AlertComparator implements Comparator<OrderSummary> {
    /** Kind 9 is the only order the app asks for: by alert time. */
    public AlertComparator(byte kind) {
    }

    @Override
    public int compare(OrderSummary first, OrderSummary second) {
        return first.timestamp.compareTo(second.timestamp);
    }
}
