/*
 * On invoke, returns the list serializer that caseIndex selects. Cases 9 to 11 get a list of
 * strings, and cases 19, 20 and 21 get lists of provider, tag and watch-position elements. Any
 * other index throws IllegalStateException.
 */
package unnamed;

import ch.valtevia.player.pairing.BackupProvider;
import ch.valtevia.player.pairing.BackupWatchPosition;
import ch.valtevia.player.pairing.PairingUserSnapshot;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Merged lazy serializer initializers (guessed name); the case picks which one is built. */
public final class SerializerFactory implements Function0 {
    public final int caseIndex;

    public SerializerFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Cases 9, 10 and 11 share one branch, so all three fields get the same element
        // serializer; for example, caseIndex 10 returns
        // ListSerializer(StringElementSerializer.INSTANCE).
        switch (caseIndex) {
            case 9: // PairingPayload.liveGroupIDs
            case 10: // PairingPayload.vodGroupIDs
            case 11: // PairingPayload.seriesGroupIDs
                return BuiltinSerializersKt.ListSerializer(StringElementSerializer.INSTANCE);
            case 19: // BackupDocument.providers
                return BuiltinSerializersKt.ListSerializer(BackupProvider.$serializer.INSTANCE);
            case 20: // BackupDocument.tags
                return BuiltinSerializersKt.ListSerializer(PairingUserSnapshot.Tag.$serializer.INSTANCE);
            case 21: // BackupDocument.watchPositions
                return BuiltinSerializersKt.ListSerializer(BackupWatchPosition.$serializer.INSTANCE);
            // An index outside 9–11 and 19–21, such as 12 (which SerializerSupplier handles), ends
            // here and throws with the index in the message.
            default:
                throw new IllegalStateException("SerializerFactory case " + caseIndex);
        }
    }
}
