/*
 * Protobuf-style message with a presence bitmask, a boolean, a string and a repeated field. The
 * static block creates the shared default instance and registers it with ProtoMessageBase. d
 * answers the base class's requests by numeric code.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessageBase {
    private static final ConfigMessage defaultInstance;
    private int zzd;
    private boolean zzg;
    private String zzf = "";
    private u57 zze = ProtoArrayList.y;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        defaultInstance = configMessage;
        ProtoMessageBase.k(ConfigMessage.class, configMessage);
    }

    public static void setEnabled(ConfigMessage configMessage, boolean z) {
        // Sets the 0x2 presence bit in zzd so the boolean counts as explicitly set, even when
        // false.
        configMessage.zzd |= 2;
        configMessage.zzg = z;
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object d(int i) {
        // Codes are one-based: 1 returns the byte 1, 3 the message info over the default instance,
        // 4 a new empty message, 5 a builder on the default, and 6 the default itself. Codes 2 and
        // any other value throw a NullPointerException via throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", m77.class, "", ""};
                ConfigMessage configMessage = defaultInstance;
                return new l67(configMessage, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new l77(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
