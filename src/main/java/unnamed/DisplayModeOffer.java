package unnamed;

import java.util.List;

/**
 * Was der Ausgang bei der aktuellen Aufloesung anbietet: die aktuelle Rate und alle Raten der Modi
 * gleicher Aufloesung (aufsteigend, ohne Doppelte). [fireTv] waehlt den Hinweis bei nur einer Rate.
 */
public final class DisplayModeOffer {
    public final DisplayModeEntry current;
    public final List<Double> rates;
    public final double refreshRate;
    public final boolean fireTv;

    public DisplayModeOffer(DisplayModeEntry current, List<Double> rates, boolean fireTv) {
        this.current = current;
        this.rates = rates;
        this.refreshRate = current.refreshRate;
        this.fireTv = fireTv;
    }

    /** Keine zweite Rate bei dieser Aufloesung: ein Wechsel der Bildrate ist nicht moeglich. */
    public boolean isSingleRate() {
        return rates.size() <= 1;
    }

    public String describeCurrent() {
        return DisplayText.describeMode(current);
    }

    /** Die angebotenen Raten, z. B. "50, 59.94, 60". */
    public String describeOffered() {
        StringBuilder sb = new StringBuilder();
        for (Double rate : rates) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(DisplayText.formatFps(rate));
        }
        return sb.toString();
    }
}
