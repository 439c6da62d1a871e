/*
 * The date and time format of an order's status history: "16 Dec 2026, 3:30 PM", in the
 * Asia/Kolkata zone the service works in, whatever the device's zone.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

public final class Formatters {
    public static final DateTimeFormatter timeFormatter =
            DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale.ENGLISH).withZone(ZoneId.of("Asia/Kolkata"));

    private Formatters() {
    }

    /** An ISO-8601 instant from the API in that format; any other text is shown as it came. */
    public static String formatTimestamp(String at) {
        try {
            return timeFormatter.format(Instant.parse(at));
        } catch (DateTimeParseException e) {
            return at;
        }
    }
}
