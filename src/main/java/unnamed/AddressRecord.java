/*
 * One saved address: its id and label, the parts the customer typed, the pinned location (both
 * null when no pin is saved), whether it is the default, and the one-line form shown in lists.
 */
package unnamed;

public final class AddressRecord {
    public final String id;
    public final String label;
    public final String flat;
    public final String area;
    public final String sector;
    public final String pin;
    public final String landmark;
    public final Double latitude;
    public final Double longitude;
    public final boolean isDefault;
    public final String line;

    public AddressRecord(String id, String label, String flat, String area, String sector, String pin, String landmark, Double lat, Double lng, boolean isDefault, String line) {
        this.id = id;
        this.label = label;
        this.flat = flat;
        this.area = area;
        this.sector = sector;
        this.pin = pin;
        this.landmark = landmark;
        this.latitude = lat;
        this.longitude = lng;
        this.isDefault = isDefault;
        this.line = line;
    }
}
