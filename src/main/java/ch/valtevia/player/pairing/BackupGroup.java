package ch.valtevia.player.pairing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import unnamed.DelayUtils;
import unnamed.GeneratedSerialDescriptor;
import unnamed.FormatUtils;
import unnamed.Generated;
import unnamed.Objects2;
import unnamed.PluginSerializer;
import unnamed.SerializerDefaults;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.TimeMath;
import kotlinx.serialization.UnknownFieldException;

/**
 * Backup entry for a group. kind and name are required; when absent, remoteID defaults to null and
 * isImported to true.
 */
public final class BackupGroup {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final boolean isImported;
    public final String name;
    public final String remoteID;

    /**
     * Bit 1 marks kind, 2 name, 4 remoteID and 8 isImported. Mask 3 requires both kind and name.
     * For example, seen1 = 7 gives isImported true.
     */
    public BackupGroup(int seen1, String kind2, String name2, String remoteID2, boolean isImported2) {
        if (3 != (seen1 & 3)) {
            DelayUtils.reportMissing(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // reportMissing is expected to throw; otherwise throw null raises
            // NullPointerException.
            throw null;
        }
        this.kind = kind2;
        this.name = name2;
        if ((seen1 & 4) == 0) {
            this.remoteID = null;
        } else {
            this.remoteID = remoteID2;
        }
        if ((seen1 & 8) == 0) {
            // An absent element means true, not false, so a group read without it counts as
            // imported.
            this.isImported = true;
        } else {
            this.isImported = isImported2;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackupGroup)) {
            return false;
        }
        BackupGroup backupGroup = (BackupGroup) object;
        if (!Objects2.areEqual(this.kind, backupGroup.kind)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, backupGroup.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.remoteID, backupGroup.remoteID)) {
            return false;
        }
        return this.isImported == backupGroup.isImported;
    }

    @Override
    public final int hashCode() {
        int e = FormatUtils.hashString(this.kind.hashCode() * 31, 31, this.name);
        String str = this.remoteID;
        // This hashes the same four fields equals compares; a null remoteID contributes 0.
        return Boolean.hashCode(this.isImported) + ((e + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "BackupGroup(kind=" + this.kind + ", name=" + this.name + ", remoteID=" + this.remoteID + ", isImported=" + this.isImported + ")";
    }

    /**
     * No defaults are applied here, so isImported must be passed explicitly.
     */
    public BackupGroup(String kind2, String name2, String remoteID2, boolean isImported2) {
        this.kind = kind2;
        this.name = name2;
        this.remoteID = remoteID2;
        this.isImported = isImported2;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order fixes the indices in deserialize, serialize and the seen bits. kind
            // and name are marked as not optional.
            GeneratedSerialDescriptor builder = new GeneratedSerialDescriptor("ch.valtevia.player.pairing.BackupGroup", INSTANCE, 4);
            builder.addElement("kind", false);
            builder.addElement("name", false);
            builder.addElement("remoteID", true);
            builder.addElement("isImported", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringCodec = StringSerializer.INSTANCE;
            // The order matches the descriptor. remoteID is wrapped as nullable so an explicit
            // null decodes.
            return new KSerializer[]{stringCodec, stringCodec, TimeMath.nullable(stringCodec), BooleanSerializer.INSTANCE};
        }

        @Override
        public final BackupGroup deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
            String name = null;
            boolean reading = true;
            // false is only a placeholder; without bit 8 the constructor sets true.
            boolean isImported = false;
            String kind = null;
            String remoteID = null;
            int seen = 0;
            while (reading) {
                int index = reader.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        kind = reader.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = reader.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // Both an explicit null and a string are accepted here.
                        remoteID = (String) reader.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, remoteID);
                        seen |= 4;
                    } else if (index == 3) {
                        isImported = reader.decodeBooleanElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            reader.endStructure(serialDescriptor);
            return new BackupGroup(seen, kind, name, remoteID, isImported);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BackupGroup backupGroup) {
            encoder.getClass();
            backupGroup.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
            writer.encodeStringElement(serialDescriptor, 0, backupGroup.kind);
            writer.encodeStringElement(serialDescriptor, 1, backupGroup.name);
            // remoteID is written only when non-null, and isImported only when false, because
            // those are the values the constructor would restore anyway. kind and name are always
            // written.
            if (writer.shouldEncodeElementDefault(serialDescriptor, 2) || backupGroup.remoteID != null) {
                writer.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, backupGroup.remoteID);
            }
            if (writer.shouldEncodeElementDefault(serialDescriptor, 3) || !backupGroup.isImported) {
                writer.encodeBooleanElement(serialDescriptor, 3, backupGroup.isImported);
            }
            writer.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BackupGroup) o);
        }
    }
}
