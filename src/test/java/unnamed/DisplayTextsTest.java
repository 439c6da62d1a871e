package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The money and time texts the order, wallet, rate card and chat screens show. */
public class DisplayTextsTest {
    @Test
    public void moneyReadsInRupeesAndSurchargesInPercent() {
        assertEquals("₹500", AppHelpers.formatAmount(500));
        assertEquals("₹250", AppHelpers.formatRupees(250.0));
        assertEquals("₹62.50", AppHelpers.formatRupees(62.5));
        assertEquals("50%", PickupBookingKt.formatPercent(50.0));
        assertEquals("12.5%", PickupBookingKt.formatPercent(12.5));
    }

    @Test
    public void timesReadInKolkataWhateverTheDeviceZone() {
        // 21:15 UTC is 2:45 the next morning in Kolkata (UTC+5:30).
        assertEquals("17 Dec 2026, 2:45 AM", Formatters.formatTimestamp("2026-12-16T21:15:00.000Z"));
        assertEquals("17 Dec, 2:45 AM", TimeFormatter.format("2026-12-16T21:15:00Z"));
        assertEquals("yesterday", Formatters.formatTimestamp("yesterday"));
    }
}
