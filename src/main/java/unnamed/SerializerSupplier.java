/*
 * On invoke, returns the list serializer that caseIndex selects: string lists for 12 and 15, tag
 * lists for 13, and watch-position lists for 14. Other indexes throw.
 */
package unnamed;

import ch.valtevia.player.pairing.PairingUserSnapshot;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Merged lazy serializer initializers (guessed name); the case picks which one is built. */
public final class SerializerSupplier implements Function0 {
    public final int caseIndex;

    public SerializerSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // These indexes do not overlap SerializerFactory's 9–11 and 19–21, so each index is
        // handled by exactly one of the two classes.
        switch (caseIndex) {
            case 12: // PairingUserSnapshot.favoriteChannelKeys
            case 15: // PairingUserSnapshot.Tag.channelKeys
                return BuiltinSerializersKt.ListSerializer(StringElementSerializer.INSTANCE);
            case 13:
                return BuiltinSerializersKt.ListSerializer(PairingUserSnapshot.Tag.$serializer.INSTANCE);
            case 14:
                return BuiltinSerializersKt.ListSerializer(PairingUserSnapshot.WatchPosition.$serializer.INSTANCE);
            // For example, caseIndex 9 reaches here and throws, since only SerializerFactory
            // builds it.
            default:
                throw new IllegalStateException("SerializerSupplier case " + caseIndex);
        }
    }
}
