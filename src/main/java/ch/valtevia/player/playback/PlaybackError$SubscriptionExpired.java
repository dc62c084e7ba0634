/*
 * Carries a subscription-expired error with one long, expiredAtEpochSeconds, and supports
 * kotlinx.serialization. The nested $serializer declares that long as a single required element.
 * deserialize reads it while setting a presence bit that the two-argument constructor checks.
 * serialize writes the long back, and the Companion returns the serializer singleton, while the
 * one-argument constructor serves direct creation.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.StringHelpers;
import kotlinx.serialization.UnknownFieldException;
import unnamed.ik2;
import unnamed.j31;
import unnamed.p57;

public final class PlaybackError$SubscriptionExpired extends PlaybackError {
    public static final Companion Companion = new Companion();
    public final long expiredAtEpochSeconds;

    @j31
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.playback.PlaybackError.SubscriptionExpired", serializer, 1);
            // The element is non-optional, so the long must appear in the encoded form.
            serialDescriptor.addElement("expiredAtEpochSeconds", false);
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
            // LongSerializer is the child serializer for element 0.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public PlaybackError$SubscriptionExpired deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            boolean decodeElementIndex = true;
            int bitMask0 = 0;
            // Zero is a placeholder; presence is judged by the mask bit, so a real value of 0 is
            // still accepted.
            long epochSeconds = 0L;
            while (decodeElementIndex) {
                int index = dec.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        epochSeconds = dec.decodeLongElement(descriptor2, 0);
                        // Bit 1 marks the long as read; a repeated element replaces the earlier
                        // value.
                        bitMask0 |= 1;
                        break;
                    default:
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor2);
            // The mask goes first and the long second, in the constructor's order.
            return new PlaybackError$SubscriptionExpired(bitMask0, epochSeconds);
        }

        public void serialize(Encoder encoder, PlaybackError$SubscriptionExpired value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder comp = encoder.beginStructure(descriptor2);
            // The long is written as element 0, using the long element call that matches the field
            // type.
            comp.encodeLongElement(descriptor2, 0, value.expiredAtEpochSeconds);
            comp.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The generic value is cast here; a value of another type throws ClassCastException.
            serialize(encoder, (PlaybackError$SubscriptionExpired) value);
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
     * This constructor sets the field directly, with no mask check.
     */
    public PlaybackError$SubscriptionExpired(long expiredAtEpochSeconds2) {
        super();
        this.expiredAtEpochSeconds = expiredAtEpochSeconds2;
    }

    /**
     * seen0 = 1 means the long was decoded and passes; seen0 = 0 gives 0 & 1 = 0 and is rejected.
     */
    public PlaybackError$SubscriptionExpired(int seen0, long expiredAtEpochSeconds2) {
        super();
        // Rejects input that lacks a required field.
        if (1 != (seen0 & 1)) {
            ik2.R(seen0, 1, PlaybackError$SubscriptionExpired.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.expiredAtEpochSeconds = expiredAtEpochSeconds2;
    }

    @Override
    public String toString() {
        return StringHelpers.concatLongString(this.expiredAtEpochSeconds, "SubscriptionExpired(expiredAtEpochSeconds=", ")");
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high half into the low half, so 1 hashes to 1, and 2^32 also
        // hashes to 1, because 2^32 XOR 1 truncates to 1.
        return Long.hashCode(this.expiredAtEpochSeconds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$SubscriptionExpired)) {
            return false;
        }
        // Equality is decided by the long value alone, after the type check.
        return this.expiredAtEpochSeconds == ((PlaybackError$SubscriptionExpired) other).expiredAtEpochSeconds;
    }
}
