/*
 * Carries a connection-limit error with two counts, active and max, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer declares both counts as required int
 * elements at indices 0 and 1. deserialize records which counts arrived in a bit mask and passes
 * it to the three-argument constructor, which refuses a decode lacking either. serialize writes
 * the counts back in the same index order, and the Companion returns the serializer singleton.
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

public final class PlaybackError$ConnectionLimitReached extends PlaybackError {
    public static final Companion Companion = new Companion();
    public final int active;
    public final int max;

    @j31
    public static final class $serializer implements GeneratedSerializer {
        /**
         * INSTANCE is assigned before the descriptor is built, because the descriptor's
         * constructor receives this serializer.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.playback.PlaybackError.ConnectionLimitReached", serializer, 2);
            // Both elements are non-optional, and their order fixes indices 0 and 1 for
            // deserialize, serialize and childSerializers.
            serialDescriptor.addElement("active", false);
            serialDescriptor.addElement("max", false);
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
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // There is one IntSerializer per element, in descriptor index order.
            return new KSerializer[]{intSerializer, intSerializer};
        }

        @Override
        public PlaybackError$ConnectionLimitReached deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            // The zero defaults only fill the locals; a count that never arrived is caught by its
            // missing mask bit, not by its value.
            int active = 0;
            int bitMask0 = 0;
            int max = 0;
            boolean decodeElementIndex = true;
            while (decodeElementIndex) {
                int index = dec.decodeElementIndex(descriptor2);
                switch (index) {
                    // decodeElementIndex returns -1 once no elements remain, which ends the loop.
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        active = dec.decodeIntElement(descriptor2, 0);
                        // Bit 1 marks active and bit 2 marks max; a repeated element overwrites
                        // the earlier value and leaves its bit set.
                        bitMask0 |= 1;
                        break;
                    case 1:
                        max = dec.decodeIntElement(descriptor2, 1);
                        bitMask0 |= 2;
                        break;
                    default:
                        // Any index outside the two declared elements aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor2);
            // The mask is the first constructor argument, ahead of the two counts.
            return new PlaybackError$ConnectionLimitReached(bitMask0, active, max);
        }

        public void serialize(Encoder encoder, PlaybackError$ConnectionLimitReached value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder comp = encoder.beginStructure(descriptor2);
            comp.encodeIntElement(descriptor2, 0, value.active);
            comp.encodeIntElement(descriptor2, 1, value.max);
            comp.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlaybackError$ConnectionLimitReached) value);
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
     * This constructor is used by decoding. seen0 must have both low bits set: a payload with only
     * active gives seen0 = 1, and 1 & 3 = 1 is not 3, so the check fails; with both counts
     * present, seen0 = 3 passes.
     */
    public PlaybackError$ConnectionLimitReached(int seen0, int active2, int max2) {
        super();
        // Rejects input that lacks a required field.
        if (3 != (seen0 & 3)) {
            ik2.R(seen0, 3, PlaybackError$ConnectionLimitReached.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.active = active2;
        this.max = max2;
    }

    @Override
    public String toString() {
        return StringHelpers.concatWithInts(this.active, this.max, "ConnectionLimitReached(active=", ", max=", ")");
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so active 2 and max 5 hash to 2 * 31 + 5 = 67.
        int hashCode = Integer.hashCode(this.active);
        return (hashCode * 31) + Integer.hashCode(this.max);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$ConnectionLimitReached)) {
            return false;
        }
        PlaybackError$ConnectionLimitReached playbackError$ConnectionLimitReached = (PlaybackError$ConnectionLimitReached) other;
        // Both counts must match; neither alone decides equality.
        if (this.active != playbackError$ConnectionLimitReached.active) {
            return false;
        }
        return this.max == playbackError$ConnectionLimitReached.max;
    }
}
