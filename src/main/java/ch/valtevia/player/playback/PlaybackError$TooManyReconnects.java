/*
 * Carries a too-many-reconnects error with one int, attempts, and supports kotlinx.serialization.
 * The nested $serializer describes attempts as a single required element. deserialize reads it and
 * sets a presence bit that the two-argument constructor checks before storing the count. The
 * one-argument constructor is for direct creation, and the Companion hands out the serializer
 * singleton.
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

public final class PlaybackError$TooManyReconnects extends PlaybackError {
    public static final Companion Companion = new Companion();
    public final int attempts;

    @j31
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.playback.PlaybackError.TooManyReconnects", serializer, 1);
            // The element is non-optional, so decoding fails if attempts is missing.
            serialDescriptor.addElement("attempts", false);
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
            // An IntSerializer handles element 0, the attempt count.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public PlaybackError$TooManyReconnects deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            boolean decodeElementIndex = true;
            int bitMask0 = 0;
            // The 0 default is never taken as a decoded value; only the mask bit shows whether
            // attempts arrived.
            int attempts = 0;
            while (decodeElementIndex) {
                int index = dec.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        attempts = dec.decodeIntElement(descriptor2, 0);
                        // Bit 1 records the read; a duplicate element overwrites the earlier
                        // count.
                        bitMask0 |= 1;
                        break;
                    default:
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor2);
            // The mask is passed ahead of the count.
            return new PlaybackError$TooManyReconnects(bitMask0, attempts);
        }

        public void serialize(Encoder encoder, PlaybackError$TooManyReconnects value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder comp = encoder.beginStructure(descriptor2);
            // attempts is written as element 0, matching the descriptor order.
            comp.encodeIntElement(descriptor2, 0, value.attempts);
            comp.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The generic value is cast here; passing another type throws ClassCastException.
            serialize(encoder, (PlaybackError$TooManyReconnects) value);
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
     * This constructor is for direct creation and performs no mask check.
     */
    public PlaybackError$TooManyReconnects(int attempts2) {
        super();
        this.attempts = attempts2;
    }

    /**
     * If attempts was absent, seen0 = 0 and 0 & 1 = 0 fails the check; if it was present, seen0 =
     * 1 passes.
     */
    public PlaybackError$TooManyReconnects(int seen0, int attempts2) {
        super();
        // Rejects input that lacks a required field.
        if (1 != (seen0 & 1)) {
            ik2.R(seen0, 1, PlaybackError$TooManyReconnects.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.attempts = attempts2;
    }

    @Override
    public String toString() {
        return StringHelpers.concatIntString(this.attempts, "TooManyReconnects(attempts=", ")");
    }

    @Override
    public int hashCode() {
        // The hash is the count itself, so 3 attempts hash to 3.
        return Integer.hashCode(this.attempts);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$TooManyReconnects)) {
            return false;
        }
        // Only the attempt count is compared once the type matches.
        return this.attempts == ((PlaybackError$TooManyReconnects) other).attempts;
    }
}
