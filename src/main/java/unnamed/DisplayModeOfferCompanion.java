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
        List<DisplayModeEntry> modes = new ArrayList<>(supported);
        // The current mode is on offer even when the display leaves it out of its list.
        modes.add(0, current);
        for (DisplayModeEntry mode : modes) {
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
