package unnamed;

import androidx.media3.common.ColorInfo;

/** media3's ColorInfo ISO code mappings, as the Matroska element parser in ContextWrapper2 calls them: the real ones. */
public final class ColorMapping {
    private ColorMapping() {
    }

    public static int transferFromIso(int transferCharacteristics) {
        return ColorInfo.isoTransferCharacteristicsToColorTransfer(transferCharacteristics);
    }

    public static int colorSpaceFromIso(int colorPrimaries) {
        return ColorInfo.isoColorPrimariesToColorSpace(colorPrimaries);
    }
}
