package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Texte der Display-Modi fuer das Journal. */
public final class DisplayText {

    private DisplayText() {
    }

    /** Rate mit hoechstens drei Nachkommastellen, ohne Nullen am Ende: 25, 23.976, 59.94. */
    public static String formatFps(double fps) {
        if (Double.isNaN(fps) || Double.isInfinite(fps)) {
            return String.valueOf(fps);
        }
        return BigDecimal.valueOf(fps).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /** z. B. "3840×2160 @ 59.94 Hz". */
    public static String describeMode(DisplayModeEntry mode) {
        return mode.width + "\u00d7" + mode.height + " @ " + formatFps(mode.refreshRate) + " Hz";
    }
}
