/*
 * Carries an unsupported-format error whose codec text may be null, and supports
 * kotlinx.serialization. The element is declared required, so an encoded form must contain it, yet
 * its value may be an explicit null. deserialize reads it with decodeNullableSerializableElement
 * and records its presence in a bit mask that the two-argument constructor checks. The no-argument
 * constructor yields an instance with a null codec.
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
import unnamed.pa;

public final class PlaybackError$UnsupportedFormat extends PlaybackError {
    public static final Companion Companion = new Companion();
    public final String codec;

    @j31
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.playback.PlaybackError.UnsupportedFormat", serializer, 1);
            // The element is required even though its value may be null: presence and nullness are
            // tracked separately.
            serialDescriptor.addElement("codec", false);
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
            // The element serializer is StringSerializer passed through pa.M, while deserialize
            // and serialize use StringSerializer.INSTANCE with the nullable element calls.
            return new KSerializer[]{pa.M(StringSerializer.INSTANCE)};
        }

        @Override
        public PlaybackError$UnsupportedFormat deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            // null serves as the starting value and as the previous value handed to the decoder on
            // each read.
            String codec = null;
            boolean decodeElementIndex = true;
            int bitMask0 = 0;
            while (decodeElementIndex) {
                int index = dec.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        codec = (String) dec.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, codec);
                        // The bit is set even when the decoded value is null, so an explicit null
                        // passes the constructor check while a missing element does not.
                        bitMask0 |= 1;
                        break;
                    default:
                        // Any index other than 0 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor2);
            // The codec comes first and the mask second in this constructor.
            return new PlaybackError$UnsupportedFormat(codec, bitMask0);
        }

        public void serialize(Encoder encoder, PlaybackError$UnsupportedFormat value) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder comp = encoder.beginStructure(descriptor2);
            // The nullable element call is used so that a null codec can be encoded.
            comp.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.codec);
            comp.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The generic value is cast here; a value of another type throws ClassCastException.
            serialize(encoder, (PlaybackError$UnsupportedFormat) value);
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
     * This constructor is for direct creation with no codec and no mask check.
     */
    public PlaybackError$UnsupportedFormat() {
        super();
        this.codec = null;
    }

    /**
     * An encoded form holding codec as null still gives seen0 = 1 and passes; one without the
     * codec element gives 0, and 0 & 1 = 0 fails.
     */
    public PlaybackError$UnsupportedFormat(String codec2, int seen0) {
        super();
        // Rejects input that lacks a required field.
        if (1 != (seen0 & 1)) {
            ik2.R(seen0, 1, PlaybackError$UnsupportedFormat.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.codec = codec2;
    }

    @Override
    public String toString() {
        return Helpers.concatThree("UnsupportedFormat(codec=", this.codec, ")");
    }

    @Override
    public int hashCode() {
        String str = this.codec;
        // Every null codec hashes to 0, so the no-argument instance has a defined hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackError$UnsupportedFormat)) {
            return false;
        }
        // Only codec is compared after the type check, and it may be null on either side.
        return og2.k(this.codec, ((PlaybackError$UnsupportedFormat) other).codec);
    }
}
