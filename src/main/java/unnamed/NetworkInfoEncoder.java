/*
 * Encoder singleton that writes a NetworkInfo into the given EncoderContext as two named fields,
 * networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {

    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    /**
     * The keys are created once and shared by every encode call.
     */
    public static final FieldKey NETWORK_TYPE = FieldKey.of("networkType");

    public static final FieldKey MOBILE_SUBTYPE = FieldKey.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Assumes the value is a NetworkInfoImpl; any other NetworkInfo implementation fails this
        // cast with ClassCastException.
        NetworkInfo networkInfo = (NetworkInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        NetworkKind networkType = ((NetworkInfoImpl) networkInfo).networkType;
        context.add(NETWORK_TYPE, networkType);
        MobileKind mobileSubtype = ((NetworkInfoImpl) networkInfo).mobileSubtype;
        context.add(MOBILE_SUBTYPE, mobileSubtype);
    }
}
