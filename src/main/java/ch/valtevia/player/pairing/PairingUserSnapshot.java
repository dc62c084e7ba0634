package ch.valtevia.player.pairing;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.ConnectionFault;
import unnamed.BoolHashing;
import unnamed.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlin.collections.EmptyList;
import unnamed.Format2;
import unnamed.Generated;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.FormatUtils;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.PluginHelpers;
import unnamed.SerializerSupplier;
import unnamed.StringFormat;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PairingUserSnapshot {
    public static final Companion Companion = new Companion();

    public final List favoriteChannelKeys;

    public final List tags;

    public final List watchPositions;

    public PairingUserSnapshot(int seen1, List favoriteChannelKeys, List tags, List watchPositions) {
        EmptyList empty = EmptyList.INSTANCE;
        this.favoriteChannelKeys = ((seen1 & 1) == 0) ? empty : favoriteChannelKeys;
        this.tags = ((seen1 & 2) == 0) ? empty : tags;
        this.watchPositions = ((seen1 & 4) == 0) ? empty : watchPositions;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PairingUserSnapshot(favoriteChannelKeys=");
        sb.append(this.favoriteChannelKeys);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", watchPositions=");
        sb.append(this.watchPositions);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int hashCode = this.favoriteChannelKeys.hashCode();
        return this.watchPositions.hashCode() + BoolHashing.mixHash(hashCode * 31, 31, this.tags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairingUserSnapshot)) return false;
        PairingUserSnapshot pairingUserSnapshot = (PairingUserSnapshot) other;
        return Checks.areEqual(this.favoriteChannelKeys, pairingUserSnapshot.favoriteChannelKeys) && Checks.areEqual(this.tags, pairingUserSnapshot.tags) && Checks.areEqual(this.watchPositions, pairingUserSnapshot.watchPositions);
    }
    public static final LazySerializer[] serializers = {
            ConnectionFault.lazy(LazyMode.PUBLICATION, new SerializerSupplier(12)),
            ConnectionFault.lazy(LazyMode.PUBLICATION, new SerializerSupplier(13)),
            ConnectionFault.lazy(LazyMode.PUBLICATION, new SerializerSupplier(14))
    };

    /**
     * Bits in {@code defaults} select which arguments are replaced by an empty list.
     */
    public PairingUserSnapshot(List favoriteChannelKeys, List tags, ArrayList watchPositions, int defaults) {
        EmptyList empty = EmptyList.INSTANCE;
        this.favoriteChannelKeys = (defaults & 1) != 0 ? empty : favoriteChannelKeys;
        this.tags = (defaults & 2) != 0 ? empty : tags;
        this.watchPositions = (defaults & 4) != 0 ? empty : watchPositions;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Generated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.pairing.PairingUserSnapshot", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("favoriteChannelKeys", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("watchPositions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            LazySerializer[] lazySerializers = PairingUserSnapshot.serializers;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue()};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public PairingUserSnapshot deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializers = PairingUserSnapshot.serializers;
            List favoriteChannelKeys = null;
            List tags = null;
            List watchPositions = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    favoriteChannelKeys = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), favoriteChannelKeys);
                    seen |= 1;
                } else if (index == 1) {
                    tags = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), tags);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    watchPositions = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), watchPositions);
                    seen |= 4;
                }
            }
            composite.endStructure(serialDescriptor);
            return new PairingUserSnapshot(seen, favoriteChannelKeys, tags, watchPositions);
        }

        public void serialize(Encoder encoder, PairingUserSnapshot snapshot) {
            List watchPositions = snapshot.watchPositions;
            List tags = snapshot.tags;
            List favoriteChannelKeys = snapshot.favoriteChannelKeys;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            LazySerializer[] lazySerializers = PairingUserSnapshot.serializers;
            boolean encodeDefaults = composite.shouldEncodeElementDefault(serialDescriptor, 0);
            EmptyList empty = EmptyList.INSTANCE;
            // Empty lists are the defaults and are skipped unless defaults are encoded.
            if (encodeDefaults || !Checks.areEqual(favoriteChannelKeys, empty)) {
                composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), favoriteChannelKeys);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Checks.areEqual(tags, empty)) {
                composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), tags);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Checks.areEqual(watchPositions, empty)) {
                composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), watchPositions);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (PairingUserSnapshot) obj);
        }
    }

    public static final class Tag {
        public static final Companion Companion = new Companion();

        /**
         * Mit diesem Tag getaggte Kanal-Schlüssel.
         */
        public final List channelKeys;

        /**
         * Tag-Name.
         */
        public final String name;

        public Tag(int seen1, String name, List channelKeys) {
            if (3 != (seen1 & 3)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.name = name;
            this.channelKeys = channelKeys;
        }

        @Override
        public String toString() {
            return "Tag(name=" + this.name + ", channelKeys=" + this.channelKeys + ")";
        }

        @Override
        public int hashCode() {
            return this.channelKeys.hashCode() + (this.name.hashCode() * 31);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Tag)) return false;
            Tag tag = (Tag) other;
            return Checks.areEqual(this.name, tag.name) && Checks.areEqual(this.channelKeys, tag.channelKeys);
        }
        public static final LazySerializer[] serializers = {
                null,
                ConnectionFault.lazy(LazyMode.PUBLICATION, new SerializerSupplier(15))
        };

        public Tag(String name, List channelKeys) {
            this.name = name;
            this.channelKeys = channelKeys;
        }
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        @Generated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

            private $serializer() {
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.pairing.PairingUserSnapshot.Tag", INSTANCE, 2);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("channelKeys", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public KSerializer[] childSerializers() {
                return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) Tag.serializers[1].getValue()};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public Tag deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                LazySerializer[] lazySerializers = Tag.serializers;
                String name = null;
                List channelKeys = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        name = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        channelKeys = (List) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), channelKeys);
                        seen |= 2;
                    }
                }
                composite.endStructure(serialDescriptor);
                return new Tag(seen, name, channelKeys);
            }

            public void serialize(Encoder encoder, Tag tag) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
                composite.encodeStringElement(serialDescriptor, 0, tag.name);
                composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) Tag.serializers[1].getValue(), tag.channelKeys);
                composite.endStructure(serialDescriptor);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (Tag) obj);
            }
        }
    }
    public static final class WatchPosition {
        public static final Companion Companion = new Companion();

        public final String itemKey;

        public final String itemKind;

        public final double updatedAt;

        /**
         * Gesamtdauer in Sekunden.
         */
        public final Integer durationSeconds;
        public final int positionSeconds;

        public WatchPosition(int seen1, String itemKind, String itemKey, int positionSeconds, Integer durationSeconds, double updatedAt) {
            if (23 != (seen1 & 23)) {
                PluginExceptionsKt.throwMissingFieldException(seen1, 23, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.itemKind = itemKind;
            this.itemKey = itemKey;
            this.positionSeconds = positionSeconds;
            if ((seen1 & 8) == 0) {
                this.durationSeconds = null;
            } else {
                this.durationSeconds = durationSeconds;
            }
            this.updatedAt = updatedAt;
        }

        @Override
        public String toString() {
            return Format2.finish(StringFormat.buildFour("WatchPosition(itemKind=", this.itemKind, ", itemKey=", this.itemKey, ", positionSeconds=")
                    .append(this.positionSeconds).append(", durationSeconds=").append(this.durationSeconds)
                    .append(", updatedAt="), this.updatedAt, ")");
        }

        @Override
        public int hashCode() {
            int combineHash = Format2.combineHash(this.positionSeconds, FormatUtils.hashStep(this.itemKind.hashCode() * 31, 31, this.itemKey), 31);
            Integer num = this.durationSeconds;
            return Double.hashCode(this.updatedAt) + ((combineHash + (num == null ? 0 : num.hashCode())) * 31);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof WatchPosition)) return false;
            WatchPosition watchPosition = (WatchPosition) other;
            return Checks.areEqual(this.itemKind, watchPosition.itemKind) && Checks.areEqual(this.itemKey, watchPosition.itemKey) && this.positionSeconds == watchPosition.positionSeconds && Checks.areEqual(this.durationSeconds, watchPosition.durationSeconds) && Double.compare(this.updatedAt, watchPosition.updatedAt) == 0;
        }

        public WatchPosition(String itemKind, String itemKey, int positionSeconds, Integer durationSeconds, double updatedAt) {
            this.itemKind = itemKind;
            this.itemKey = itemKey;
            this.positionSeconds = positionSeconds;
            this.durationSeconds = durationSeconds;
            this.updatedAt = updatedAt;
        }
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }

        @Generated
        public static final class $serializer implements GeneratedSerializer {
            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor descriptor;
            public static final int $stable = 8;

            private $serializer() {
            }

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ch.valtevia.player.pairing.PairingUserSnapshot.WatchPosition", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.addElement("itemKind", false);
                pluginGeneratedSerialDescriptor.addElement("itemKey", false);
                pluginGeneratedSerialDescriptor.addElement("positionSeconds", false);
                pluginGeneratedSerialDescriptor.addElement("durationSeconds", true);
                pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public KSerializer[] childSerializers() {
                KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, nullable, DoubleSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
            }

            @Override // kotlinx.serialization.DeserializationStrategy
            public WatchPosition deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
                String itemKind = null;
                String itemKey = null;
                Integer durationSeconds = null;
                double updatedAt = 0.0d;
                int seen = 0;
                int positionSeconds = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        itemKind = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        itemKey = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        positionSeconds = composite.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        durationSeconds = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, durationSeconds);
                        seen |= 8;
                    } else {
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        updatedAt = composite.decodeDoubleElement(serialDescriptor, 4);
                        seen |= 16;
                    }
                }
                composite.endStructure(serialDescriptor);
                return new WatchPosition(seen, itemKind, itemKey, positionSeconds, durationSeconds, updatedAt);
            }

            public void serialize(Encoder encoder, WatchPosition watchPosition) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
                composite.encodeStringElement(serialDescriptor, 0, watchPosition.itemKind);
                composite.encodeStringElement(serialDescriptor, 1, watchPosition.itemKey);
                composite.encodeIntElement(serialDescriptor, 2, watchPosition.positionSeconds);
                if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || watchPosition.durationSeconds != null) {
                    composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, watchPosition.durationSeconds);
                }
                double d = watchPosition.updatedAt;
                composite.encodeDoubleElement(serialDescriptor, 4, d);
                composite.endStructure(serialDescriptor);
            }

            @Override // kotlinx.serialization.SerializationStrategy
            public void serialize(Encoder encoder, Object obj) {
                serialize(encoder, (WatchPosition) obj);
            }
        }
    }

}
