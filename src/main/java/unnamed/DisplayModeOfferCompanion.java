package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Bildet aus aktuellem Modus und unterstuetzten Modi das Angebot bei der aktuellen Aufloesung. */
public final class DisplayModeOfferCompanion {

    private DisplayModeOfferCompanion() {
    }

    public static DisplayModeOffer evaluate(DisplayModeEntry current, List<DisplayModeEntry> supported, boolean isAmazon) {
        List<Double> rates = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (DisplayModeEntry mode : supported) {
            // Only modes of the current resolution count; rates that print the same count once.
            if (mode.width != current.width || mode.height != current.height || mode.refreshRate <= 0.0) {
                continue;
            }
            String text = DisplayText.formatFps(mode.refreshRate);
            if (!seen.contains(text)) {
                seen.add(text);
                rates.add(mode.refreshRate);
            }
        }
        rates.sort(null);
        return new DisplayModeOffer(current, rates, isAmazon);
    }
}
