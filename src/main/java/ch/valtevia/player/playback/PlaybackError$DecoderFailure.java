/*
 * Carries a decoder error with one required text, detail, and supports kotlinx.serialization. Its
 * $serializer declares a single string element. deserialize notes in a bit mask whether that
 * element arrived and passes the mask to the two-argument constructor, which rejects a decode
 * without it. The one-argument constructor is for direct creation and performs no check.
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

public final class PlaybackError$DecoderFailure extends PlaybackError {
    public static final Companion Companion = new Companion();
    public final String detail;

    @j31
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.playback.PlaybackError.DecoderFailure", serializer, 1);
            // The element is non-optional, so every encoded form must include detail.
            serialDescriptor.addElement("detail", false);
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
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public PlaybackError$DecoderFailure deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            // detail stays null only when the element is absent, a case the constructor then
            // rejects through the mask.
            String detail = null;
            boolean decodeElementIndex = true;
            int bitMask0 = 0;
            while (decodeElementIndex) {
                int index = dec.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        detail = dec.decodeStringElement(descriptor2, 0);
                        // Bit 1 records that detail was read; a second occurrence overwrites the
                        // first value.
                        bitMask0 |= 1;
                        break;
                    default:
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor2);
            // In this constructor the text comes first and the mask second, unlike the int-based
            // error types.
            return new PlaybackError$DecoderFailure(detail, bitMask0);
        }

        public void serialize(Encoder encoder, PlaybackError$DecoderFailure value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder comp = encoder.beginStructure(descriptor2);
            // detail is written as element 0, matching the descriptor.
            comp.encodeStringElement(descriptor2, 0, value.detail);
            comp.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The generic value is cast here, so passing an object of another type throws
            // ClassCastException.
            serialize(encoder, (PlaybackError$DecoderFailure) value);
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
     * detail is taken as given; no mask check applies on this path.
     */
    public PlaybackError$DecoderFailure(String detail2) {
        super();
        this.detail = detail2;
    }

    /**
     * An encoded form without detail leaves seen0 at 0, and 0 & 1 = 0 fails the check; an encoded
     * form with detail gives 1 and passes.
     */
    public PlaybackError$DecoderFailure(String detail2, int seen0) {
        super();
        // Rejects input that lacks a required field.
        if (1 != (seen0 & 1)) {
            ik2.R(seen0, 1, PlaybackError$DecoderFailure.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.detail = detail2;
    }

    @Override
    public String toString() {
        return Helpers.concatThree("DecoderFailure(detail=", this.detail, ")");
    }

    @Override
    public int hashCode() {
        // detail.hashCode() is called directly, so it expects detail to be non-null.
        return this.detail.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$DecoderFailure)) {
            return false;
        }
        // After the type check, only detail is compared.
        return og2.k(this.detail, ((PlaybackError$DecoderFailure) other).detail);
    }
}
