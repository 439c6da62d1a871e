/*
 * One step of an order's status history: the status code, its label and when it was reached.
 */
package unnamed;

public final class StatusEntry {
    public final String status;
    public final String label;
    public final String timestamp;

    public StatusEntry(String status, String label, String at) {
        this.status = status;
        this.label = label;
        this.timestamp = at;
    }
}
