package unnamed;

import ch.valtevia.player.update.UpdateManifest;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Merged lazy initializers (R8 name); the case picks which serializer is built. */
public final class w76 implements Function0 {
    public final int caseIndex;

    public w76(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 3:
                // UpdateManifest.abis: ABI -> APK entry.
                return BuiltinSerializersKt.MapSerializer(mq5.a, UpdateManifest.ApkEntry.Companion.serializer());
            case 4:
                // UpdateManifest.whatsNew: language -> text.
                return BuiltinSerializersKt.MapSerializer(mq5.a, mq5.a);
            default:
                throw new IllegalStateException("w76 case " + caseIndex);
        }
    }
}
