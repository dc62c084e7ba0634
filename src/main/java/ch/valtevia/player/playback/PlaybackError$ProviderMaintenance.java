/*
 * Carries a provider-maintenance error with one int status and supports kotlinx.serialization. The
 * nested $serializer declares status as a single required element. deserialize tracks whether
 * status arrived in a bit mask that the two-argument constructor checks. The one-argument
 * constructor builds an instance directly, and the Companion exposes the serializer singleton.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringHelpers;
import kotlinx.serialization.UnknownFieldException;
import unnamed.ik2;
import unnamed.j31;
import unnamed.p57;

public final class PlaybackError$ProviderMaintenance extends PlaybackError {
    public static final Companion Companion = new Companion();
    public final int status;

    @j31
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.playback.PlaybackError.ProviderMaintenance", serializer, 1);
            // The element is non-optional, so decoding requires status to be present.
            serialDescriptor.addElement("status", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return p57.m;
        }

        @Override
        public KSerializer[] childSerializers() {
            // A single IntSerializer covers element 0, the status.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public PlaybackError$ProviderMaintenance deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            boolean decodeElementIndex = true;
            int bitMask0 = 0;
            // Zero is only a placeholder: absence shows in the mask, not in the value, so a real
            // status of 0 still counts as present.
            int status = 0;
            while (decodeElementIndex) {
                int index = dec.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        status = dec.decodeIntElement(descriptor2, 0);
                        // Bit 1 records that status was read; a repeated element overwrites the
                        // earlier value.
                        bitMask0 |= 1;
                        break;
                    default:
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor2);
            // The mask comes first and status second, in the constructor's argument order.
            return new PlaybackError$ProviderMaintenance(bitMask0, status);
        }

        public void serialize(Encoder encoder, PlaybackError$ProviderMaintenance value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder comp = encoder.beginStructure(descriptor2);
            // status is encoded as element 0, matching the descriptor and deserialize.
            comp.encodeIntElement(descriptor2, 0, value.status);
            comp.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The generic value is cast here, so a value of another type throws
            // ClassCastException.
            serialize(encoder, (PlaybackError$ProviderMaintenance) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * This constructor is for direct creation and checks nothing.
     */
    public PlaybackError$ProviderMaintenance(int status2) {
        super();
        this.status = status2;
    }

    /**
     * A payload lacking status gives seen0 = 0, and 0 & 1 = 0 is not 1, so it is rejected; with
     * status present, seen0 = 1 passes.
     */
    public PlaybackError$ProviderMaintenance(int seen0, int status2) {
        super();
        // Rejects input that lacks a required field.
        if (1 != (seen0 & 1)) {
            ik2.R(seen0, 1, PlaybackError$ProviderMaintenance.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status2;
    }

    @Override
    public String toString() {
        return StringHelpers.concatIntString(this.status, "ProviderMaintenance(status=", ")");
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the status itself, so status 7 hashes to 7.
        return Integer.hashCode(this.status);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$ProviderMaintenance)) {
            return false;
        }
        // Equality rests only on status once the type matches.
        return this.status == ((PlaybackError$ProviderMaintenance) other).status;
    }
}
