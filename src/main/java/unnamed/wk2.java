package unnamed;

import kotlinx.serialization.modules.SerializersModule;

/** kotlinx's Json under its R8 name, as PlayerUtils.switchMode reads it: its serializers module (b). */
public final class wk2 {
    public final SerializersModule b;

    public wk2(SerializersModule b) {
        this.b = b;
    }
}
