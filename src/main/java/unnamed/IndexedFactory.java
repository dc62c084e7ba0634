/*
 * A no-argument function whose case number chooses the list serializer that invoke returns: case
 * 22 gives one for a list of BackupGroup values, case 23 one for a list of strings, and any other
 * case throws IllegalStateException.
 */
package unnamed;

import ch.valtevia.player.pairing.BackupGroup;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Lazy serializer initializers of BackupProvider's lists (guessed name); the case picks one. */
public final class IndexedFactory implements Function0 {
    public final int caseIndex;

    public IndexedFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // The serializer comes back typed as Object, so a caller casts it to the serializer type
        // it expects.
        switch (caseIndex) {
            case 22: // BackupProvider.importedGroups
                return BuiltinSerializersKt.ListSerializer(BackupGroup.$serializer.INSTANCE);
            case 23: // BackupProvider.favoriteChannelKeys
                return BuiltinSerializersKt.ListSerializer(StringElementSerializer.INSTANCE);
            default:
                throw new IllegalStateException("IndexedFactory case " + caseIndex);
        }
    }
}
