/*
 * Carries a provider-unreachable error with one required text, underlying, and supports
 * kotlinx.serialization. The nested $serializer declares that text as its single element.
 * deserialize reads it while recording its presence in a bit mask, and the two-argument
 * constructor refuses the result if the element never appeared. The one-argument constructor is
 * for direct creation, and the Companion yields the serializer singleton.
 */
package ch.valtevia.player.playback;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.Helpers;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import unnamed.ik2;
import unnamed.j31;
import unnamed.og2;
import unnamed.p57;

public final class PlaybackError$ProviderUnreachable extends PlaybackError {
    public static final Companion Companion = new Companion();
    public final String underlying;

    @j31
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.playback.PlaybackError.ProviderUnreachable", serializer, 1);
            // The element is non-optional, so underlying must appear in every encoded form.
            serialDescriptor.addElement("underlying", false);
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
            // StringSerializer handles element 0, the underlying text.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public PlaybackError$ProviderUnreachable deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            // underlying stays null only when the element is missing, and that case is then
            // rejected through the mask.
            String underlying = null;
            boolean decodeElementIndex = true;
            int bitMask0 = 0;
            while (decodeElementIndex) {
                int index = dec.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        underlying = dec.decodeStringElement(descriptor2, 0);
                        // Bit 1 notes that underlying was read; a duplicate element overwrites the
                        // earlier text.
                        bitMask0 |= 1;
                        break;
                    default:
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor2);
            // The text comes before the mask in this constructor's parameters.
            return new PlaybackError$ProviderUnreachable(underlying, bitMask0);
        }

        public void serialize(Encoder encoder, PlaybackError$ProviderUnreachable value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder comp = encoder.beginStructure(descriptor2);
            // underlying is written as element 0, in line with the descriptor.
            comp.encodeStringElement(descriptor2, 0, value.underlying);
            comp.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The generic value is cast here, so a value of another type throws
            // ClassCastException.
            serialize(encoder, (PlaybackError$ProviderUnreachable) value);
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
     * This constructor stores the text as given and checks nothing.
     */
    public PlaybackError$ProviderUnreachable(String underlying2) {
        super();
        this.underlying = underlying2;
    }

    /**
     * Without the element, seen0 = 0 and 0 & 1 = 0 fails the check; with it, seen0 = 1 passes.
     */
    public PlaybackError$ProviderUnreachable(String underlying2, int seen0) {
        super();
        // Rejects input that lacks a required field.
        if (1 != (seen0 & 1)) {
            ik2.R(seen0, 1, PlaybackError$ProviderUnreachable.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.underlying = underlying2;
    }

    @Override
    public String toString() {
        return Helpers.concatThree("ProviderUnreachable(underlying=", this.underlying, ")");
    }

    @Override
    public int hashCode() {
        // underlying.hashCode() is called directly, so it relies on underlying being non-null.
        return this.underlying.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$ProviderUnreachable)) {
            return false;
        }
        // Only underlying decides equality after the type check.
        return og2.k(this.underlying, ((PlaybackError$ProviderUnreachable) other).underlying);
    }
}
