/*
 * Builds the German journal line for the last playback disruption. It uses the system time zone,
 * and for a disruption today or yesterday it shows only the time. Otherwise it shows the day and
 * month as well.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** The journal's German text for the last playback disruption (moved out of DeviceHelper). */
public final class DisruptionText {
    public static String formatLastDisruption(Instant lastDisruptionInstant) {
        Instant currentInstant = Instant.now();
        currentInstant.getClass();
        ZoneId systemZone = ZoneId.systemDefault();
        systemZone.getClass();

        // Without a disruption, the fixed text is returned and no date is computed.
        if (lastDisruptionInstant == null) {
            return "Keine St\u00f6rung in 30 Tagen";
        } else {
            // The short localized time is computed once and then reused in each of the three texts
            // below.
            String formattedTime =
                    lastDisruptionInstant
                            .atZone(systemZone)
                            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
            formattedTime.getClass();
            LocalDate disruptionDate = lastDisruptionInstant.atZone(systemZone).toLocalDate();
            LocalDate currentDate = currentInstant.atZone(systemZone).toLocalDate();
            // Both dates are local dates in the system zone. The disruption's date is compared
            // first with today's date and then with the day before (currentDate.minusDays(1)); any
            // other day falls through to the "am" text. For example, a disruption on the day
            // before reads "Letzte Störung gestern um " followed by its time.
            if (og2.k(disruptionDate, currentDate)) {
                return "Letzte St\u00f6rung heute um ".concat(formattedTime);
            }
            return og2.k(disruptionDate, currentDate.minusDays(1L))
                    ? "Letzte St\u00f6rung gestern um ".concat(formattedTime)
                    : StringHelpers.concat4(
                            "Letzte St\u00f6rung am ",
                            lastDisruptionInstant
                                    .atZone(systemZone)
                                    .format(DateTimeFormatter.ofPattern("d. MMM")),
                            " um ",
                            formattedTime);
        }
    }
}
