package ch.valtevia.player.pairing;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BoolHashing;
import unnamed.ConnectionFault;
import unnamed.DelayUtils;
import unnamed.GeneratedSerialDescriptor;
import unnamed.EmptyLists;
import unnamed.FormatUtils;
import unnamed.Generated;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import kotlinx.serialization.internal.LongSerializer;
import unnamed.Objects2;
import unnamed.PluginSerializer;
import unnamed.SerializerFactory;
import unnamed.SerializerDefaults;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * Backup payload: format version, export time, providers, tags and watch
 * positions. Only exportedAt is required; the rest fall back to defaults.
 */
public final class BackupDocument {
    public static final Companion Companion = new Companion();
    /**
     * The array is indexed like the descriptor's elements. Slots 0 and 1 are null because version
     * and exportedAt use the int and long codecs.
     */
    public static final LazyValue[] serializers;
    public final long exportedAt;
    public final List providers;
    public final List tags;
    public final int version;
    public final List watchPositions;

    static {
        SerializerFactory providersFactory = new SerializerFactory(19);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new LazyValue[]{null, null, ConnectionFault.lazyOf(mode, providersFactory), ConnectionFault.lazyOf(mode, new SerializerFactory(20)), ConnectionFault.lazyOf(mode, new SerializerFactory(21))};
    }

    /**
     * Bit i of seen1 is set when element i was read: 1 version, 2 exportedAt, 4 providers, 8 tags,
     * 16 watchPositions. Only bit 2 is required. For example, seen1 = 3 keeps version and
     * exportedAt and leaves all three lists empty.
     */
    public BackupDocument(int seen1, int version2, long exportedAt2, List providers2, List tags2, List watchPositions2) {
        // reportMissing is expected to throw; if it returns, throw null raises
        // NullPointerException. Either way no document is built without exportedAt.
        if (2 != (seen1 & 2)) {
            DelayUtils.reportMissing(seen1, 2, BackupDocument.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent version reads as 1, the same value serialize omits.
        this.version = (seen1 & 1) == 0 ? 1 : version2;
        this.exportedAt = exportedAt2;
        if ((seen1 & 4) == 0) {
            this.providers = EmptyLists.instance;
        } else {
            this.providers = providers2;
        }
        if ((seen1 & 8) == 0) {
            this.tags = EmptyLists.instance;
        } else {
            this.tags = tags2;
        }
        if ((seen1 & 16) == 0) {
            this.watchPositions = EmptyLists.instance;
        } else {
            this.watchPositions = watchPositions2;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackupDocument)) {
            return false;
        }
        BackupDocument backupDocument = (BackupDocument) object;
        if (this.version != backupDocument.version) {
            return false;
        }
        if (this.exportedAt != backupDocument.exportedAt) {
            return false;
        }
        if (!Objects2.areEqual(this.providers, backupDocument.providers)) {
            return false;
        }
        if (!Objects2.areEqual(this.tags, backupDocument.tags)) {
            return false;
        }
        return Objects2.areEqual(this.watchPositions, backupDocument.watchPositions);
    }

    @Override
    public final int hashCode() {
        // This uses the same five fields equals compares, so equal documents hash equally; it must
        // stay in step with equals.
        return this.watchPositions.hashCode() + BoolHashing.combine(BoolHashing.combine(FormatUtils.hashLong(Integer.hashCode(this.version) * 31, 31, this.exportedAt), 31, this.providers), 31, this.tags);
    }

    @Override
    public final String toString() {
        return "BackupDocument(version=" + this.version + ", exportedAt=" + this.exportedAt + ", providers=" + this.providers + ", tags=" + this.tags + ", watchPositions=" + this.watchPositions + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * This constructor always sets version 1 and takes the lists as given.
     */
    public BackupDocument(long exportedAt2, ArrayList providers2, ArrayList tags2, ArrayList watchPositions2) {
        this.version = 1;
        this.exportedAt = exportedAt2;
        this.providers = providers2;
        this.tags = tags2;
        this.watchPositions = watchPositions2;
    }

    @Generated
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order fixes the indices used by deserialize, serialize, the seen bits and
            // childSerializers. true marks an element that has a default and may be absent.
            GeneratedSerialDescriptor builder = new GeneratedSerialDescriptor("ch.valtevia.player.pairing.BackupDocument", INSTANCE, 5);
            builder.addElement("version", true);
            builder.addElement("exportedAt", false);
            builder.addElement("providers", true);
            builder.addElement("tags", true);
            builder.addElement("watchPositions", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor's elements.
            return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) BackupDocument.serializers[2].getValue(), (KSerializer) BackupDocument.serializers[3].getValue(), (KSerializer) BackupDocument.serializers[4].getValue()};
        }

        @Override
        public final BackupDocument deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = BackupDocument.serializers;
            List watchPositions = null;
            List tags = null;
            List providers = null;
            long exportedAt = 0;
            boolean reading = true;
            int version = 0;
            // These initial values are placeholders. The constructor replaces any element whose
            // seen bit stays clear with its default.
            int seen = 0;
            while (reading) {
                // -1 ends the object; an index outside 0–4 throws UnknownIndexException.
                int index = reader.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        version = reader.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        exportedAt = reader.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // A repeated element is read again with the earlier value passed in, and
                        // its bit simply stays set.
                        providers = (List) reader.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), providers);
                        seen |= 4;
                    } else if (index == 3) {
                        tags = (List) reader.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), tags);
                        seen |= 8;
                    } else if (index == 4) {
                        watchPositions = (List) reader.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), watchPositions);
                        seen |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            reader.endStructure(serialDescriptor);
            return new BackupDocument(seen, version, exportedAt, providers, tags, watchPositions);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BackupDocument backupDocument) {
            encoder.getClass();
            backupDocument.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            LazyValue[] lazySerializers = BackupDocument.serializers;
            // Elements equal to their defaults are skipped unless the writer asks for defaults:
            // version 1, and lists equal to EmptyLists.instance. exportedAt is always written
            // because it is required. Decoding restores the skipped defaults, so a round trip
            // yields an equal document.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || backupDocument.version != 1) {
                writer.encodeIntElement(serialDescriptor, 0, backupDocument.version);
            }
            writer.encodeLongElement(serialDescriptor, 1, backupDocument.exportedAt);
            if (writer.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects2.areEqual(backupDocument.providers, EmptyLists.instance)) {
                writer.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), backupDocument.providers);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 3) || !Objects2.areEqual(backupDocument.tags, EmptyLists.instance)) {
                writer.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), backupDocument.tags);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects2.areEqual(backupDocument.watchPositions, EmptyLists.instance)) {
                writer.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), backupDocument.watchPositions);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BackupDocument) o);
        }
    }
}
