package ch.valtevia.player.pairing;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.SerializerDefaults;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.ConnectionFault;
import unnamed.DelayUtils;
import unnamed.EmptyLists;
import unnamed.FieldSerializer;
import unnamed.GeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.IndexedFactory;
import unnamed.LazyMode;
import unnamed.Objects2;
import unnamed.Generated;
import unnamed.FormatUtils;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.TimeMath;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializable backup record of one provider. kind, displayName and baseURL are required when
 * decoding. The other five properties are optional and default to null or to EmptyLists.INSTANCE.
 */
public final class BackupProvider {

    public final String kind;

    public final String displayName;

    public final String baseURL;

    public final String epgURL;

    public final String userAgent;

    public final String username;

    public final List importedGroups;

    public final List favoriteChannelKeys;

    public static final Companion Companion = new Companion();

    // Lazily created serializers for the two list properties; the other slots are unused.
    public static final FieldSerializer[] fieldSerializers;

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order here fixes the indices used by childSerializers, deserialize,
            // serialize and fieldSerializers. The flag is true for exactly the properties that get
            // a default in the mask constructor.
            GeneratedSerialDescriptor generatedDescriptor = new GeneratedSerialDescriptor("ch.valtevia.player.pairing.BackupProvider", INSTANCE, 8);
            generatedDescriptor.addElement("kind", false);
            generatedDescriptor.addElement("displayName", false);
            generatedDescriptor.addElement("baseURL", false);
            generatedDescriptor.addElement("epgURL", true);
            generatedDescriptor.addElement("userAgent", true);
            generatedDescriptor.addElement("username", true);
            generatedDescriptor.addElement("importedGroups", true);
            generatedDescriptor.addElement("favoriteChannelKeys", true);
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
            FieldSerializer[] serializers = fieldSerializers;
            // Entries must follow descriptor order. The three optional strings are wrapped as
            // nullable, and the list slots reuse the lazily created serializers at indices 6 and
            // 7.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, TimeMath.nullable(StringSerializer.INSTANCE), TimeMath.nullable(StringSerializer.INSTANCE), TimeMath.nullable(StringSerializer.INSTANCE), (KSerializer) serializers[6].getValue(), (KSerializer) serializers[7].getValue()};
        }

        @Override
        public final BackupProvider deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            FieldSerializer[] serializers = fieldSerializers;
            String kind = null;
            String displayName = null;
            String baseURL = null;
            String epgURL = null;
            String userAgent = null;
            String username = null;
            List importedGroups = null;
            List favoriteChannelKeys = null;
            // One bit per property that was present in the input.
            int seenMask = 0;
            // Reads elements in whatever order the input gives until -1 marks the end. Required
            // fields are not checked here; the mask constructor rejects input that lacks any of
            // bits 1, 2 or 4.
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        displayName = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        baseURL = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The current value is passed as the previous value, so a repeated key
                        // hands the decoder what was read before.
                        epgURL = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, epgURL);
                        seenMask |= 8;
                        break;
                    case 4:
                        userAgent = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, userAgent);
                        seenMask |= 16;
                        break;
                    case 5:
                        username = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, username);
                        seenMask |= 32;
                        break;
                    case 6:
                        importedGroups = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) serializers[6].getValue(), importedGroups);
                        seenMask |= 64;
                        break;
                    case 7:
                        favoriteChannelKeys = (List) beginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) serializers[7].getValue(), favoriteChannelKeys);
                        seenMask |= 128;
                        break;
                    default:
                        // An index outside 0..7 means the decoder reported an element this
                        // descriptor does not declare.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new BackupProvider(seenMask, kind, displayName, baseURL, epgURL, userAgent, username, importedGroups, favoriteChannelKeys);
        }

        public final void serialize(Encoder encoder, BackupProvider backupProvider) {
            encoder.getClass();
            backupProvider.getClass();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            FieldSerializer[] serializers = fieldSerializers;
            // The three required strings are always written.
            beginStructure.encodeStringElement(descriptor, 0, backupProvider.kind);
            beginStructure.encodeStringElement(descriptor, 1, backupProvider.displayName);
            beginStructure.encodeStringElement(descriptor, 2, backupProvider.baseURL);
            String epgURL = backupProvider.epgURL;
            // An optional property is written only when it is not null, or when x(descriptor)
            // returns true. A skipped key decodes back to the same null default.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || epgURL != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, epgURL);
            }
            String userAgent = backupProvider.userAgent;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || userAgent != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, userAgent);
            }
            String username = backupProvider.username;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || username != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, username);
            }
            List list = backupProvider.importedGroups;
            // Lists equal to the empty default are skipped the same way and decode back to
            // EmptyLists.INSTANCE.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || !Objects2.equalsSafe(list, EmptyLists.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), list);
            }
            List list2 = backupProvider.favoriteChannelKeys;
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || !Objects2.equalsSafe(list2, EmptyLists.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), list2);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerDefaults.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BackupProvider) value);
        }
    }

    /**
     * Used by deserialize. Bit values follow element indices, with index n as bit 1 << n. For
     * example, input with only kind, baseURL and username gives mask 1 + 4 + 32 = 37. Since 37 & 7
     * is 5, not 7, decoding fails for the missing displayName.
     */
    public BackupProvider(int seenMask, String kind, String displayName, String baseURL, String epgURL, String userAgent, String username, List importedGroups, List favoriteChannelKeys) {
        if (7 != (seenMask & 7)) {
            DelayUtils.throwMissingFields(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so the final fields count as assigned. If throwMissingFields ever
            // returned, this line throws a NullPointerException.
            throw null;
        }
        this.kind = kind;
        this.displayName = displayName;
        this.baseURL = baseURL;
        // A clear bit means the key was absent, so the default is stored and the still-null local
        // is ignored.
        if ((seenMask & 8) == 0) {
            this.epgURL = null;
        } else {
            this.epgURL = epgURL;
        }
        if ((seenMask & 16) == 0) {
            this.userAgent = null;
        } else {
            this.userAgent = userAgent;
        }
        if ((seenMask & 32) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        // Absent lists become EmptyLists.INSTANCE rather than null, so decoded instances always
        // have non-null lists.
        if ((seenMask & 64) == 0) {
            this.importedGroups = EmptyLists.INSTANCE;
        } else {
            this.importedGroups = importedGroups;
        }
        if ((seenMask & 128) == 0) {
            this.favoriteChannelKeys = EmptyLists.INSTANCE;
        } else {
            this.favoriteChannelKeys = favoriteChannelKeys;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupProvider)) {
            return false;
        }
        BackupProvider provider = (BackupProvider) other;
        if (!Objects2.equalsSafe(kind, provider.kind)) {
            return false;
        }
        if (!Objects2.equalsSafe(displayName, provider.displayName)) {
            return false;
        }
        if (!Objects2.equalsSafe(baseURL, provider.baseURL)) {
            return false;
        }
        if (!Objects2.equalsSafe(epgURL, provider.epgURL)) {
            return false;
        }
        if (!Objects2.equalsSafe(userAgent, provider.userAgent)) {
            return false;
        }
        if (!Objects2.equalsSafe(username, provider.username)) {
            return false;
        }
        if (!Objects2.equalsSafe(importedGroups, provider.importedGroups)) {
            return false;
        }
        if (!Objects2.equalsSafe(favoriteChannelKeys, provider.favoriteChannelKeys)) {
            return false;
        }
        return true;
    }

    /**
     * kind and favoriteChannelKeys are dereferenced directly, so both must be non-null here; the
     * other properties may be null. This must cover the same eight properties that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        // Combines the property hashes in declaration order.
        int result = FormatUtils.hashStep(FormatUtils.hashStep(kind.hashCode() * 31, 31, displayName), 31, baseURL);
        // Each step is (result + hash) * 31, with null counting as 0. The last property is added
        // without a final multiply.
        String epgURL = this.epgURL;
        result = (result + (epgURL == null ? 0 : epgURL.hashCode())) * 31;
        String userAgent = this.userAgent;
        result = (result + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        String username = this.username;
        result = FormatUtils.hashStep((result + (username != null ? username.hashCode() : 0)) * 31, 31, importedGroups);
        return favoriteChannelKeys.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackupProvider(");
        sb.append("kind=" + this.kind + ", ");
        sb.append("displayName=" + this.displayName + ", ");
        sb.append("baseURL=" + this.baseURL + ", ");
        sb.append("epgURL=" + this.epgURL + ", ");
        sb.append("userAgent=" + this.userAgent + ", ");
        sb.append("username=" + this.username + ", ");
        sb.append("importedGroups=" + this.importedGroups + ", ");
        sb.append("favoriteChannelKeys=" + this.favoriteChannelKeys);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Takes every property as given, with no required-field check and no defaults. Null lists
     * passed here stay null.
     */
    public BackupProvider(String str, String str2, String str3, String str4, String str5, String str6, ArrayList list, ArrayList list2) {
        this.kind = str;
        this.displayName = str2;
        this.baseURL = str3;
        this.epgURL = str4;
        this.userAgent = str5;
        this.username = str6;
        this.importedGroups = list;
        this.favoriteChannelKeys = list2;
    }

    public static final class Companion {
        /**
         * Always returns the single $serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Only slots 6 and 7 are filled, matching the list element indices; the serializers never
        // read the other slots.
        LazyMode lazyMode = LazyMode.PUBLICATION;
        IndexedFactory groupsInitializer = new IndexedFactory(22);
        IndexedFactory favoritesInitializer = new IndexedFactory(23);
        fieldSerializers = new FieldSerializer[]{null, null, null, null, null, null, ConnectionFault.serializerFor(lazyMode, groupsInitializer), ConnectionFault.serializerFor(lazyMode, favoritesInitializer)};
    }
}
