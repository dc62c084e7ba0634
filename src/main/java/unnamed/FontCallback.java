package unnamed;

import androidx.core.provider.FontsContractCompat;

/** androidx.core's FontsContractCompat.FontRequestCallback (R8 name): the real one. */
public class FontCallback extends FontsContractCompat.FontRequestCallback {
}
