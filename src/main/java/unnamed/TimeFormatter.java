/*
 * The time under a support chat message: "16 Dec, 3:30 PM" in the Asia/Kolkata zone.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

public final class TimeFormatter {
    private static final DateTimeFormatter MESSAGE_TIME =
            DateTimeFormatter.ofPattern("d MMM, h:mm a", Locale.ENGLISH).withZone(ZoneId.of("Asia/Kolkata"));

    private TimeFormatter() {
    }

    /** An ISO-8601 instant from the API in that format; any other text is shown as it came. */
    public static String format(String time) {
        try {
            return MESSAGE_TIME.format(Instant.parse(time));
        } catch (DateTimeParseException e) {
            return time;
        }
    }
}
