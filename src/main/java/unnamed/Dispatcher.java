package unnamed;

/**
 * Compose's Density under the R8 name most of its callers use (DensityImpl, the magnifier and focus
 * nodes, the app bar title): the real androidx.compose.ui.unit.Density, whose conversions it keeps.
 */
public interface Dispatcher extends androidx.compose.ui.unit.Density {

    /** roundToPx of a dp value. */
    default int toPixels(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
