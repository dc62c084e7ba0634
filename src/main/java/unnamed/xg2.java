package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** R8 holder of androidx.savedstate's view-tree lookup. */
public final class xg2 {
    /** bcprov's signer constraint check (Utils.getDefaultProperties): the thread's constraints must be there. */
    public static void r(String algorithm, jc1 key, boolean forSigning) {
        ((PurposeHolder) ProviderInit.purposeLocal.get()).getClass();
    }


    private xg2() {
    }

    public static SavedStateRegistryOwner o(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** ZXing's QR encoder: the text as a 512 x 512 module matrix. */
    public static com.google.zxing.common.BitMatrix l(String text) {
        try {
            return new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512);
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** kotlin's iterator(block): the elements a sequence-builder block (a suspend SequenceScope lambda) yields. */
    public static java.util.Iterator x(Object block) {
        return kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) block);
    }
}
