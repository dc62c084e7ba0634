package ch.valtevia.player.pairing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerDefaults;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DelayUtils;
import unnamed.GeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IntHashes;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import unnamed.Generated;
import unnamed.FormatUtils;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TimeMath;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable watch position. Every property except durationSeconds is required when decoding,
 * and durationSeconds is null when absent.
 */
public final class BackupWatchPosition {

    public final String itemKind;

    public final String itemKey;

    public final int positionSeconds;

    public final Integer durationSeconds;

    public final long updatedAt;

    public static final Companion Companion = new Companion();

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element indices 0..4 set the bit values used in deserialize (index n is bit 1 << n)
            // and the order childSerializers must follow.
            GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("ch.valtevia.player.pairing.BackupWatchPosition", INSTANCE, 5);
            generatedDescriptor.addElement("itemKind", false);
            generatedDescriptor.addElement("itemKey", false);
            generatedDescriptor.addElement("positionSeconds", false);
            generatedDescriptor.addElement("durationSeconds", true);
            generatedDescriptor.addElement("updatedAt", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, TimeMath.nullable(IntSerializer.INSTANCE), LongSerializer.INSTANCE};
        }

        @Override
        public final BackupWatchPosition deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // One bit per property that was present in the input.
            int seenMask = 0;
            // Primitive locals start at 0 only so they are assigned. A missing positionSeconds or
            // updatedAt is rejected by the mask constructor before these zeros could be stored.
            int positionSeconds = 0;
            String itemKind = null;
            String itemKey = null;
            Integer durationSeconds = null;
            long updatedAt = 0L;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                // Nested index checks: -1 ends the loop, 0..4 each decode one element and
                // continue, and anything else throws UnknownField.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    updatedAt = beginStructure.decodeLongElement(serialDescriptor, 4);
                                    seenMask |= 16;
                                    continue;
                                }
                                // The current value is passed as the previous value in case the
                                // key repeats.
                                durationSeconds = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, durationSeconds);
                                seenMask |= 8;
                                continue;
                            }
                            positionSeconds = beginStructure.decodeIntElement(serialDescriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        itemKey = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    itemKind = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            beginStructure.endStructure(serialDescriptor);
            return new BackupWatchPosition(seenMask, itemKind, itemKey, positionSeconds, durationSeconds, updatedAt);
        }

        public final void serialize(Encoder encoder, BackupWatchPosition backupWatchPosition) {
            encoder.getClass();
            backupWatchPosition.getClass();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            beginStructure.encodeStringElement(descriptor, 0, backupWatchPosition.itemKind);
            beginStructure.encodeStringElement(descriptor, 1, backupWatchPosition.itemKey);
            beginStructure.encodeIntElement(descriptor, 2, backupWatchPosition.positionSeconds);
            Integer num = backupWatchPosition.durationSeconds;
            // durationSeconds is written only when non-null or when x(descriptor) returns true.
            // The other four elements are always written.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || num != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, num);
            }
            beginStructure.encodeLongElement(descriptor, 4, backupWatchPosition.updatedAt);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BackupWatchPosition) value);
        }
    }

    /**
     * Used by deserialize. 23 is bits 1 + 2 + 4 + 16, the four required properties. Input without
     * updatedAt gives mask 1 + 2 + 4 + 8 = 15, and 15 & 23 is 7, so decoding fails. Input without
     * durationSeconds gives 23 and passes.
     */
    public BackupWatchPosition(int seenMask, String itemKind, String itemKey, int positionSeconds, Integer durationSeconds, long updatedAt) {
        if (23 != (seenMask & 23)) {
            DelayUtils.throwMissingFields(seenMask, 23, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields count as assigned. If throwMissingFields ever
            // returned, this line throws a NullPointerException.
            throw null;
        }
        this.itemKind = itemKind;
        this.itemKey = itemKey;
        this.positionSeconds = positionSeconds;
        // A clear bit means durationSeconds was absent, so it stays null.
        if ((seenMask & 8) == 0) {
            this.durationSeconds = null;
        } else {
            this.durationSeconds = durationSeconds;
        }
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupWatchPosition)) {
            return false;
        }
        BackupWatchPosition position = (BackupWatchPosition) other;
        if (!Objects2.equalsSafe(itemKind, position.itemKind)) {
            return false;
        }
        if (!Objects2.equalsSafe(itemKey, position.itemKey)) {
            return false;
        }
        if (positionSeconds != position.positionSeconds) {
            return false;
        }
        if (!Objects2.equalsSafe(durationSeconds, position.durationSeconds)) {
            return false;
        }
        return updatedAt == position.updatedAt;
    }

    /**
     * itemKind is dereferenced directly, so it must be non-null. A null durationSeconds counts as
     * 0, and updatedAt is added last without a multiply. This must stay in step with equals.
     */
    @Override
    public final int hashCode() {
        // Combines the property hashes in declaration order.
        int result = FormatUtils.hashStep(itemKind.hashCode() * 31, 31, itemKey);
        result = IntHashes.combine(positionSeconds, result, 31);
        Integer durationSeconds = this.durationSeconds;
        result = (result + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        return Long.hashCode(updatedAt) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackupWatchPosition(");
        sb.append("itemKind=" + this.itemKind + ", ");
        sb.append("itemKey=" + this.itemKey + ", ");
        sb.append("positionSeconds=" + this.positionSeconds + ", ");
        sb.append("durationSeconds=" + this.durationSeconds + ", ");
        sb.append("updatedAt=" + this.updatedAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Takes every property as given, with no required-field check, so null values passed here are
     * kept.
     */
    public BackupWatchPosition(String str, String str2, int i, Integer num, long j) {
        this.itemKind = str;
        this.itemKey = str2;
        this.positionSeconds = i;
        this.durationSeconds = num;
        this.updatedAt = j;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
