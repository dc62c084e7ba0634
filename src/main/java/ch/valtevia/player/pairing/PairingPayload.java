/*
 * Immutable pairing settings that are converted to and from an encoded form through
 * kotlinx.serialization. The nested $serializer reads elements by index into local variables and
 * sets one bit per element in the mask `seen`; bit i belongs to element index i. It then hands
 * that mask to the constructor, which rejects input that lacks the required elements and fills
 * defaults for absent optional ones. serialize writes the required elements every time and writes
 * an optional one only when it differs from its default or the format asks for defaults. Both
 * directions and childSerializers share the static `serializers` array and the 14-element
 * descriptor built in $serializer's static block.
 */
package ch.valtevia.player.pairing;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.collections.EmptyList;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.Checks;
import unnamed.ConnectionFault;
import unnamed.GeneratedSerialDescriptor;
import unnamed.IntElementSerializer;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.PluginSerializer;
import unnamed.SerializerDefaults;
import unnamed.SerializerFactory;
import unnamed.SerializerInternal;
import unnamed.StringElementSerializer;
import unnamed.TimeMath;
import unnamed.UnknownElementException;

/**
 * Value class with field-by-field equals, hashCode and toString. Instances are normally produced
 * by $serializer.deserialize, which passes the presence mask that the constructor needs.
 */
public final class PairingPayload {
    public static final Companion Companion = new Companion();

    /** Defaults to `1` when absent from the encoded form. */
    public final int version;

    /**
     * Required element 1, bit 0x2. A decoded value is never left at its default.
     */
    public final String kind;

    public final String displayName;

    /**
     * Required element 3, bit 0x8, like displayName (element 2, bit 0x4).
     */
    public final String baseURL;

    /**
     * Optional elements 4 to 7 (epgURL, userAgent, username, password) use bits 0x10 to 0x80 and
     * are null when absent.
     */
    public final String epgURL;

    public final String userAgent;

    public final String username;

    public final String password;

    /**
     * The three group-ID lists are elements 8 to 10 (bits 0x100 to 0x400) and hold the shared
     * EmptyList instance when absent.
     */
    public final List<String> liveGroupIDs;

    public final List<String> vodGroupIDs;

    public final List<String> seriesGroupIDs;

    /**
     * Required element 11, bit 0x800, even though it is declared after the optional lists.
     */
    public final String senderDeviceName;

    /**
     * Element 12, bit 0x1000. Null when absent.
     */
    public final Integer maxConnections;

    /** Optional. */
    public final PairingUserSnapshot userSnapshot;

    /**
     * `seen` decides, for each optional parameter, whether the argument is kept or replaced by its
     * default. For example, seen = 0x80e | 0x100 keeps liveGroupIDs, while version becomes 1, the
     * nullable fields become null and the other two lists become empty.
     */
    public PairingPayload(int seen, int version, String kind, String displayName, String baseURL, String epgURL, String userAgent, String username, String password, List liveGroupIDs, List vodGroupIDs, List seriesGroupIDs, String senderDeviceName, Integer maxConnections, PairingUserSnapshot userSnapshot) {
        // kind, displayName, baseURL and senderDeviceName must all be present
        if (2062 != (seen & 0x80e)) {
            // The call receives both the actual mask and the required mask so it can report which
            // required elements are missing. The throw null after it is reached only if that call
            // returns normally.
            PluginExceptionsKt.throwMissingFieldException(seen, 2062, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // deserialize passes 0 for version when element 0 never arrived. The bit test turns that
        // into 1, so seen = 0x80e gives version 1.
        this.version = (seen & 1) == 0 ? 1 : version;
        this.kind = kind;
        this.displayName = displayName;
        this.baseURL = baseURL;
        // If a bit is clear, the matching argument is ignored even when it is non-null, so only
        // the mask decides presence.
        this.epgURL = (seen & 0x10) == 0 ? null : epgURL;
        this.userAgent = (seen & 0x20) == 0 ? null : userAgent;
        this.username = (seen & 0x40) == 0 ? null : username;
        this.password = (seen & 0x80) == 0 ? null : password;
        // The same EmptyList instance is later compared against in serialize, so an absent list
        // round-trips without being written.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.liveGroupIDs = (seen & 0x100) == 0 ? emptyList : liveGroupIDs;
        this.vodGroupIDs = (seen & 0x200) == 0 ? emptyList : vodGroupIDs;
        this.seriesGroupIDs = (seen & 0x400) == 0 ? emptyList : seriesGroupIDs;
        this.senderDeviceName = senderDeviceName;
        // Bit 0x800 is skipped here because senderDeviceName is required and stored
        // unconditionally.
        this.maxConnections = (seen & 0x1000) == 0 ? null : maxConnections;
        this.userSnapshot = (seen & 0x2000) == 0 ? null : userSnapshot;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all 14 fields in declaration order. version uses ==, and every other field goes
        // through Checks.isEqual.
        if (this == other) return true;
        if (!(other instanceof PairingPayload)) return false;
        PairingPayload o = (PairingPayload) other;
        if (this.version != o.version) return false;
        if (!Checks.isEqual(this.kind, o.kind)) return false;
        if (!Checks.isEqual(this.displayName, o.displayName)) return false;
        if (!Checks.isEqual(this.baseURL, o.baseURL)) return false;
        if (!Checks.isEqual(this.epgURL, o.epgURL)) return false;
        if (!Checks.isEqual(this.userAgent, o.userAgent)) return false;
        if (!Checks.isEqual(this.username, o.username)) return false;
        if (!Checks.isEqual(this.password, o.password)) return false;
        if (!Checks.isEqual(this.liveGroupIDs, o.liveGroupIDs)) return false;
        if (!Checks.isEqual(this.vodGroupIDs, o.vodGroupIDs)) return false;
        if (!Checks.isEqual(this.seriesGroupIDs, o.seriesGroupIDs)) return false;
        if (!Checks.isEqual(this.senderDeviceName, o.senderDeviceName)) return false;
        if (!Checks.isEqual(this.maxConnections, o.maxConnections)) return false;
        if (!Checks.isEqual(this.userSnapshot, o.userSnapshot)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so objects that are
        // equal produce equal hashes. Nullable fields add 0 when null. kind, displayName, baseURL,
        // senderDeviceName and the lists are dereferenced directly and must therefore be non-null.
        int r = Integer.hashCode(this.version);
        r = r * 31 + this.kind.hashCode();
        r = r * 31 + this.displayName.hashCode();
        r = r * 31 + this.baseURL.hashCode();
        r = r * 31 + (this.epgURL == null ? 0 : this.epgURL.hashCode());
        r = r * 31 + (this.userAgent == null ? 0 : this.userAgent.hashCode());
        r = r * 31 + (this.username == null ? 0 : this.username.hashCode());
        r = r * 31 + (this.password == null ? 0 : this.password.hashCode());
        r = r * 31 + this.liveGroupIDs.hashCode();
        r = r * 31 + this.vodGroupIDs.hashCode();
        r = r * 31 + this.seriesGroupIDs.hashCode();
        r = r * 31 + this.senderDeviceName.hashCode();
        r = r * 31 + (this.maxConnections == null ? 0 : this.maxConnections.hashCode());
        r = r * 31 + (this.userSnapshot == null ? 0 : this.userSnapshot.hashCode());
        return r;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, in the form PairingPayload(version=1,
        // kind=…, …).
        StringBuilder s = new StringBuilder();
        s.append("PairingPayload(version=").append(this.version);
        s.append(", kind=").append(this.kind);
        s.append(", displayName=").append(this.displayName);
        s.append(", baseURL=").append(this.baseURL);
        s.append(", epgURL=").append(this.epgURL);
        s.append(", userAgent=").append(this.userAgent);
        s.append(", username=").append(this.username);
        s.append(", password=").append(this.password);
        s.append(", liveGroupIDs=").append(this.liveGroupIDs);
        s.append(", vodGroupIDs=").append(this.vodGroupIDs);
        s.append(", seriesGroupIDs=").append(this.seriesGroupIDs);
        s.append(", senderDeviceName=").append(this.senderDeviceName);
        s.append(", maxConnections=").append(this.maxConnections);
        s.append(", userSnapshot=").append(this.userSnapshot).append(")");
        return s.toString();
    }

    /** Lazily created element serializers; null where an element needs none. */
    public static final LazySerializer[] serializers;

    static {
        // Element serializers are created lazily under this mode and only when first requested
        // through getValue.
        LazyMode mode = LazyMode.PUBLICATION;
        // Indexed by element index, with 14 slots to match the descriptor. Only slots 8, 9 and 10,
        // the list elements, hold factories; deserialize, serialize and childSerializers read
        // exactly those three.
        serializers = new LazySerializer[] {(LazySerializer)null, (LazySerializer)null, (LazySerializer)null, (LazySerializer)null, (LazySerializer)null, (LazySerializer)null, (LazySerializer)null, (LazySerializer)null, ConnectionFault.lazy(mode, new SerializerFactory(9)), ConnectionFault.lazy(mode, new SerializerFactory(10)), ConnectionFault.lazy(mode, new SerializerFactory(11)), (LazySerializer)null, (LazySerializer)null, (LazySerializer)null};
    }

    @SerializerInternal
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = PairingPayload.serializers;
            IntElementSerializer intSerializer = IntElementSerializer.INSTANCE;
            StringElementSerializer stringSerializer = StringElementSerializer.INSTANCE;
            return (KSerializer[])(new KSerializer[] {intSerializer, stringSerializer, stringSerializer, stringSerializer, TimeMath.nullable(stringSerializer), TimeMath.nullable(stringSerializer), TimeMath.nullable(stringSerializer), TimeMath.nullable(stringSerializer), (KSerializer)lazySerializers[8].getValue(), (KSerializer)lazySerializers[9].getValue(), (KSerializer)lazySerializers[10].getValue(), stringSerializer, TimeMath.nullable(intSerializer), TimeMath.nullable(PairingUserSnapshot.$serializer.INSTANCE)});
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // PairingPayload has no type parameters, so the shared empty array is returned.
            return SerializerDefaults.EMPTY_SERIALIZERS;
        }

        @Override
        public PairingPayload deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = PairingPayload.serializers;
            boolean reading = true;
            // The mask starts empty, and each decoded element ORs in its bit. version starts at 0
            // and the other locals start at null; the constructor replaces the values of absent
            // elements.
            int seen = 0;
            int version = 0;
            String kind = null;
            String displayName = null;
            String baseURL = null;
            String epgURL = null;
            String userAgent = null;
            String username = null;
            String password = null;
            List liveGroupIDs = null;
            List vodGroupIDs = null;
            List seriesGroupIDs = null;
            String senderDeviceName = null;
            Integer maxConnections = null;
            PairingUserSnapshot userSnapshot = null;

            while(reading) {
                // The loop ends when decodeElementIndex returns -1. Elements may arrive in any
                // order, because each index is dispatched on its own.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A second occurrence of the same index overwrites the earlier value, and
                        // ORing the bit again leaves the mask unchanged.
                        version = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        kind = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        displayName = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        baseURL = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        // The current value is passed as the previous value for this element, and
                        // a decoded null is kept as null.
                        epgURL = (String)input.decodeNullableSerializableElement(descriptor, 4, StringElementSerializer.INSTANCE, epgURL);
                        seen |= 16;
                        break;
                    case 5:
                        userAgent = (String)input.decodeNullableSerializableElement(descriptor, 5, StringElementSerializer.INSTANCE, userAgent);
                        seen |= 32;
                        break;
                    case 6:
                        username = (String)input.decodeNullableSerializableElement(descriptor, 6, StringElementSerializer.INSTANCE, username);
                        seen |= 64;
                        break;
                    case 7:
                        password = (String)input.decodeNullableSerializableElement(descriptor, 7, StringElementSerializer.INSTANCE, password);
                        seen |= 128;
                        break;
                    case 8:
                        // The list serializer is taken from the shared lazy array, so the factory
                        // runs at most once per slot.
                        liveGroupIDs = (List)input.decodeSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), liveGroupIDs);
                        seen |= 256;
                        break;
                    case 9:
                        vodGroupIDs = (List)input.decodeSerializableElement(descriptor, 9, (KSerializer)lazySerializers[9].getValue(), vodGroupIDs);
                        seen |= 512;
                        break;
                    case 10:
                        seriesGroupIDs = (List)input.decodeSerializableElement(descriptor, 10, (KSerializer)lazySerializers[10].getValue(), seriesGroupIDs);
                        seen |= 1024;
                        break;
                    case 11:
                        senderDeviceName = input.decodeStringElement(descriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        maxConnections = (Integer)input.decodeNullableSerializableElement(descriptor, 12, IntElementSerializer.INSTANCE, maxConnections);
                        seen |= 4096;
                        break;
                    case 13:
                        userSnapshot = (PairingUserSnapshot)input.decodeNullableSerializableElement(descriptor, 13, PairingUserSnapshot.$serializer.INSTANCE, userSnapshot);
                        seen |= 8192;
                        break;
                    default:
                        // An index outside 0 to 13 aborts decoding instead of being skipped.
                        throw new UnknownElementException(index);
                }
            }

            // The structure is closed before construction. A missing required element is therefore
            // reported by the constructor after the input has been fully read.
            input.endStructure(descriptor);
            return new PairingPayload(seen, version, kind, displayName, baseURL, epgURL, userAgent, username, password, liveGroupIDs, vodGroupIDs, seriesGroupIDs, senderDeviceName, maxConnections, userSnapshot);
        }

        public void serialize(Encoder encoder, PairingPayload value) {
            int version = value.version;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            LazySerializer[] lazySerializers = PairingPayload.serializers;
            // version is written only when the format asks for defaults or it differs from 1. For
            // example, version 1 is skipped, deserialize then leaves bit 0 clear, and the
            // constructor restores 1.
            if (output.shouldEncodeElementDefault(descriptor, 0) || version != 1) {
                output.encodeIntElement(descriptor, 0, version);
            }

            // Required elements 1 to 3 are always written, without a default check.
            output.encodeStringElement(descriptor, 1, value.kind);
            output.encodeStringElement(descriptor, 2, value.displayName);
            output.encodeStringElement(descriptor, 3, value.baseURL);
            // Each nullable optional element is written when it is non-null or when defaults are
            // requested, so a null value is omitted unless the format wants defaults.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.epgURL != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringElementSerializer.INSTANCE, value.epgURL);
            }

            if (output.shouldEncodeElementDefault(descriptor, 5) || value.userAgent != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringElementSerializer.INSTANCE, value.userAgent);
            }

            if (output.shouldEncodeElementDefault(descriptor, 6) || value.username != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringElementSerializer.INSTANCE, value.username);
            }

            if (output.shouldEncodeElementDefault(descriptor, 7) || value.password != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringElementSerializer.INSTANCE, value.password);
            }

            EmptyList emptyList = EmptyList.INSTANCE;
            // A list is written only if it differs from EmptyList.INSTANCE as judged by
            // Checks.isEqual, or if defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 8) || !Checks.isEqual(value.liveGroupIDs, emptyList)) {
                output.encodeSerializableElement(descriptor, 8, (KSerializer)lazySerializers[8].getValue(), value.liveGroupIDs);
            }

            if (output.shouldEncodeElementDefault(descriptor, 9) || !Checks.isEqual(value.vodGroupIDs, emptyList)) {
                output.encodeSerializableElement(descriptor, 9, (KSerializer)lazySerializers[9].getValue(), value.vodGroupIDs);
            }

            if (output.shouldEncodeElementDefault(descriptor, 10) || !Checks.isEqual(value.seriesGroupIDs, emptyList)) {
                output.encodeSerializableElement(descriptor, 10, (KSerializer)lazySerializers[10].getValue(), value.seriesGroupIDs);
            }

            // The required element 11 is written after the lists so the output follows index
            // order.
            output.encodeStringElement(descriptor, 11, value.senderDeviceName);
            if (output.shouldEncodeElementDefault(descriptor, 12) || value.maxConnections != null) {
                output.encodeNullableSerializableElement(descriptor, 12, IntElementSerializer.INSTANCE, value.maxConnections);
            }

            if (output.shouldEncodeElementDefault(descriptor, 13) || value.userSnapshot != null) {
                output.encodeNullableSerializableElement(descriptor, 13, PairingUserSnapshot.$serializer.INSTANCE, value.userSnapshot);
            }

            // Must follow every element write so the encoder can close the structure.
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. The cast throws ClassCastException when
            // given anything other than a PairingPayload.
            serialize(encoder, (PairingPayload) value);
        }

        private $serializer() {
        }

        static {
            // The singleton is created first and assigned before the descriptor, which receives it
            // as its owner.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // Creates 14 elements under this serial name. The order of the addElement calls fixes
            // the index of each element and so its bit in `seen`.
            GeneratedSerialDescriptor elements = new GeneratedSerialDescriptor("ch.valtevia.player.pairing.PairingPayload", instance, 14);
            // The second argument marks the element as optional. The false flags sit at indices 1,
            // 2, 3 and 11, which gives 2 + 4 + 8 + 2048 = 2062, the required mask the constructor
            // checks.
            elements.addElement("version", true);
            elements.addElement("kind", false);
            elements.addElement("displayName", false);
            elements.addElement("baseURL", false);
            elements.addElement("epgURL", true);
            elements.addElement("userAgent", true);
            elements.addElement("username", true);
            elements.addElement("password", true);
            elements.addElement("liveGroupIDs", true);
            elements.addElement("vodGroupIDs", true);
            elements.addElement("seriesGroupIDs", true);
            elements.addElement("senderDeviceName", false);
            elements.addElement("maxConnections", true);
            elements.addElement("userSnapshot", true);
            descriptor = elements;
        }
    }

    public static final class Companion {
        /**
         * Returns the $serializer singleton, typed as KSerializer for callers that encode or
         * decode PairingPayload.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
