package ch.valtevia.player.pairing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BoolCodec;
import unnamed.DelayUtils;
import unnamed.DescriptorBuilder;
import unnamed.FormatUtils;
import unnamed.GeneratedApi;
import unnamed.Objects2;
import unnamed.PluginSerializer;
import unnamed.SharedHelpers;
import unnamed.StringCodec;
import unnamed.StructureReader;
import unnamed.StructureWriter;
import unnamed.TimeMath;
import unnamed.UnknownIndexException;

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

    @GeneratedApi
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order fixes the indices in deserialize, serialize and the seen bits. kind
            // and name are marked as not optional.
            DescriptorBuilder builder = new DescriptorBuilder("ch.valtevia.player.pairing.BackupGroup", INSTANCE, 4);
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
            StringCodec stringCodec = StringCodec.instance;
            // The order matches the descriptor. remoteID is wrapped as nullable so an explicit
            // null decodes.
            return new KSerializer[]{stringCodec, stringCodec, TimeMath.nullable(stringCodec), BoolCodec.instance};
        }

        @Override
        public final BackupGroup deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            StructureReader reader = decoder.a(serialDescriptor);
            String name = null;
            boolean reading = true;
            // false is only a placeholder; without bit 8 the constructor sets true.
            boolean isImported = false;
            String kind = null;
            String remoteID = null;
            int seen = 0;
            while (reading) {
                int index = reader.nextIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        kind = reader.readString(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = reader.readString(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // Both an explicit null and a string are accepted here.
                        remoteID = (String) reader.readNullable(serialDescriptor, 2, StringCodec.instance, remoteID);
                        seen |= 4;
                    } else if (index == 3) {
                        isImported = reader.readBoolean(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        throw new UnknownIndexException(index);
                    }
                } else {
                    reading = false;
                }
            }
            reader.endRead(serialDescriptor);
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
            StructureWriter writer = encoder.a(serialDescriptor);
            writer.writeString(serialDescriptor, 0, backupGroup.kind);
            writer.writeString(serialDescriptor, 1, backupGroup.name);
            // remoteID is written only when non-null, and isImported only when false, because
            // those are the values the constructor would restore anyway. kind and name are always
            // written.
            if (writer.shouldWriteDefault(serialDescriptor) || backupGroup.remoteID != null) {
                writer.writeNullable(serialDescriptor, 2, StringCodec.instance, backupGroup.remoteID);
            }
            if (writer.shouldWriteDefault(serialDescriptor) || !backupGroup.isImported) {
                writer.beginElement(serialDescriptor, 3);
                writer.writeBoolean(backupGroup.isImported);
            }
            writer.endWrite(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SharedHelpers.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BackupGroup) o);
        }
    }
}
