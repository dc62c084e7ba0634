/*
 * Models the update server's manifest: version data, APK entries keyed by ABI and localized
 * changelog texts, together with kotlinx.serialization serializers for it and its nested ApkEntry.
 * Each deserialize loop records which fields appeared in a bitmask and hands it to the
 * constructor. The constructor rejects missing required fields and fills defaults for optional
 * ones. serialize always writes required fields and writes optional ones only when they differ
 * from those defaults. Serializers for the two map fields come from lazily created values shared
 * through lazyChildSerializers.
 */
package ch.valtevia.player.update;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;

import unnamed.FormatUtils;
import unnamed.am2;
import unnamed.ch2;
import unnamed.ik2;
import unnamed.j31;
import unnamed.kh1;
import unnamed.l06;
import unnamed.mq5;
import unnamed.og2;
import unnamed.p57;
import unnamed.pa;
import unnamed.qf2;
import unnamed.rd4;
import unnamed.w02;
import unnamed.w03;
import unnamed.w76;
import unnamed.we0;

/**
 * Gespiegeltes {@code update.json} des Update-Servers.
 */
public final class UpdateManifest {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position in the descriptor; only slots 4 (abis) and 5 (whatsNew) are
     * filled, and the serializer reads exactly those two slots, so a new map field needs its slot
     * here too.
     */
    public static final Lazy[] lazyChildSerializers;
    public static final Json json;
    public final int versionCode;
    public final String versionName;
    public final String build;
    public final String date;
    /** APK-Varianten je ABI. */
    public final Map abis;
    /** Lokalisierte Changelog-Texte je Sprachcode. */
    public final Map whatsNew;

    static {
        w76 abisSerializer = new w76(3);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Both map serializers are created lazily in PUBLICATION mode, so concurrent first use may
        // build them twice, but every caller sees one stored instance.
        lazyChildSerializers = new Lazy[]{null, null, null, null, ch2.A(mode, abisSerializer), ch2.A(mode, new w76(4))};
        json = am2.a(new l06(27));
    }

    /**
     * seen is the bitmask from deserialize, where bit i marks descriptor element i. Bits 0 to 4
     * (versionCode, versionName, build, date, abis) are required, so seen & 0x1f must equal 31.
     * For example, seen = 0x0f with abis absent gives 15, and the constructor ends in ik2.R or the
     * throw. Bit 5 (whatsNew) is optional.
     */
    public UpdateManifest(int seen, int versionCode, String versionName, String build, String date, Map abis, Map whatsNew) {
        if (31 != (seen & 0x1f)) {
            ik2.R(seen, 31, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException, so the constructor never completes with a
            // required field missing, even if ik2.R returns.
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.build = build;
        this.date = date;
        this.abis = abis;
        if ((seen & 0x20) == 0) {
            // kh1.c is the default for an absent whatsNew; serialize compares against the same
            // value to decide whether to omit the field, so both must stay in step.
            this.whatsNew = kh1.c;
            return;
        }
        this.whatsNew = whatsNew;
    }

    /** Changelog in der gewünschten Sprache, sonst Englisch, sonst der erste vorhandene. */
    public final String whatsNewFor(String language) {
        // Lookup is exact on the key, so "de-CH" does not match "de". With {en: A, fr: B} and
        // language "de", the first lookup misses and A is returned; only when "en" is also missing
        // is we0.a1 applied to all values.
        Map texts = this.whatsNew;
        String text = (String) texts.get(language);
        if (text == null) {
            text = (String) texts.get("en");
            if (text == null) {
                return (String) we0.a1((Iterable) texts.values());
            }
        }
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all six fields, versionCode as an int and the rest with og2.k, matching the
        // fields folded into hashCode.
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateManifest)) {
            return false;
        }
        UpdateManifest manifest = (UpdateManifest) o;
        if (versionCode != manifest.versionCode) {
            return false;
        }
        if (!og2.k(versionName, manifest.versionName)) {
            return false;
        }
        if (!og2.k(build, manifest.build)) {
            return false;
        }
        if (!og2.k(date, manifest.date)) {
            return false;
        }
        if (!og2.k(abis, manifest.abis)) {
            return false;
        }
        if (!og2.k(whatsNew, manifest.whatsNew)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so equal manifests hash
        // equally; abis and whatsNew are dereferenced directly and must be non-null.
        int hash = FormatUtils.hashStep(FormatUtils.hashStep(FormatUtils.hashStep(Integer.hashCode(versionCode) * 31, 31, versionName), 31, build), 31, date);
        int combined = (this.abis.hashCode() + hash) * 31;
        return whatsNew.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdateManifest(versionCode=").append(versionCode).append(", versionName=").append(versionName).append(", build=");
        builder.append(build).append(", date=").append(date).append(", abis=");
        return builder.append(abis).append(", whatsNew=").append(whatsNew).append(")").toString();
    }

    /**
     * Serializer for UpdateManifest; its descriptor element indices 0 to 5 are the positions used
     * by childSerializers, deserialize, serialize and the seen bitmask.
     */
    @j31
    public static final class $serializer implements w02 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order here fixes the indices; only whatsNew is registered as optional,
            // matching the one bit the constructor tolerates being absent.
            rd4 generated = new rd4("ch.valtevia.player.update.UpdateManifest", INSTANCE, 6);
            generated.l("versionCode", false);
            generated.l("versionName", false);
            generated.l("build", false);
            generated.l("date", false);
            generated.l("abis", false);
            generated.l("whatsNew", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the descriptor indices: 0 holds versionCode's serializer,
            // 1 to 3 share one string serializer, and 4 and 5 force the lazy map serializers.
            Lazy[] lazies = UpdateManifest.lazyChildSerializers;
            // The array is allocated as KSerializer[] and only held in an Object[] variable, so
            // the cast on return succeeds.
            Object[] serializers = new KSerializer[6];
            serializers[0] = qf2.a;
            KSerializer stringSerializer = mq5.a;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = lazies[4].getValue();
            serializers[5] = lazies[5].getValue();
            return (KSerializer[]) serializers;
        }

        @Override
        public final UpdateManifest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazies = UpdateManifest.lazyChildSerializers;
            int seen = 0;
            int versionCode = 0;
            String versionName = null;
            String build = null;
            String date = null;
            Map abis = null;
            Map whatsNew = null;
            int reading = 1;
            // Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE); each
            // recognized index stores its value and sets bit 1 << index in seen. For a document
            // with the five required keys and no whatsNew, seen ends as 0x1f = 31, which passes
            // the constructor and yields the default changelog.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        versionCode = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        versionName = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        build = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        date = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The previous abis value is passed so that a repeated key can be merged
                        // by the decoder instead of simply replacing the earlier value.
                        abis = (Map) input.decodeSerializableElement(descriptor, 4, (KSerializer) lazies[4].getValue(), abis);
                        seen |= 0x10;
                        continue;
                    case 5:
                        whatsNew = (Map) input.decodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), whatsNew);
                        seen |= 0x20;
                        continue;
                    default:
                        // Any index outside 0 to 5 is rejected rather than skipped; whether
                        // unknown JSON keys reach this point depends on the decoder's
                        // configuration.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor validates seen and applies defaults.
            input.endStructure(descriptor);
            return new UpdateManifest(seen, versionCode, versionName, build, date, abis, whatsNew);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Required elements 0 to 4 are always written in index order. whatsNew is written only
         * when the encoder asks for defaults or the value differs from kh1.c, so a manifest
         * decoded without whatsNew re-encodes without it under Json's default settings.
         */
        public final void serialize(Encoder encoder, UpdateManifest manifest) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazies = UpdateManifest.lazyChildSerializers;
            int versionCode = manifest.versionCode;
            Map whatsNew = manifest.whatsNew;
            output.encodeIntElement(descriptor, 0, versionCode);
            output.encodeStringElement(descriptor, 1, manifest.versionName);
            output.encodeStringElement(descriptor, 2, manifest.build);
            output.encodeStringElement(descriptor, 3, manifest.date);
            output.encodeSerializableElement(descriptor, 4, (KSerializer) lazies[4].getValue(), manifest.abis);
            if (output.shouldEncodeElementDefault(descriptor, 5) || !og2.k(whatsNew, kh1.c)) {
                output.encodeSerializableElement(descriptor, 5, (KSerializer) lazies[5].getValue(), whatsNew);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return p57.m;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; an argument that is not an UpdateManifest
            // fails with ClassCastException.
            serialize(encoder, (UpdateManifest) o);
        }
    }

    /**
     * One downloadable APK variant: url and sha256 are required, and the other five fields are
     * optional and null when absent.
     */
    public static final class ApkEntry {
        public static final Companion Companion = new Companion();
        public final String url;
        public final String sha256;
        public final Long size;
        public final Integer minSdk;
        public final Integer maxSdk;
        public final String fireOs;
        public final String verified;

        /**
         * Same bitmask scheme as UpdateManifest: bits 0 and 1 are required (seen & 3 must be 3),
         * and bits 2 to 6 each guard one optional field. With seen = 0x07, size is the only
         * optional field kept; minSdk, maxSdk, fireOs and verified become null even if non-null
         * arguments are passed.
         */
        public ApkEntry(int seen, String url, String sha256, Long size, Integer minSdk, Integer maxSdk, String fireOs, String verified) {
            if (3 != (seen & 3)) {
                ik2.R(seen, 3, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.url = url;
            this.sha256 = sha256;
            if ((seen & 4) == 0) {
                this.size = null;
            } else {
                this.size = size;
            }
            if ((seen & 8) == 0) {
                this.minSdk = null;
            } else {
                this.minSdk = minSdk;
            }
            if ((seen & 0x10) == 0) {
                this.maxSdk = null;
            } else {
                this.maxSdk = maxSdk;
            }
            if ((seen & 0x20) == 0) {
                this.fireOs = null;
            } else {
                this.fireOs = fireOs;
            }
            if ((seen & 0x40) == 0) {
                this.verified = null;
                return;
            }
            this.verified = verified;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ApkEntry)) {
                return false;
            }
            ApkEntry entry = (ApkEntry) o;
            if (!og2.k(url, entry.url)) {
                return false;
            }
            if (!og2.k(sha256, entry.sha256)) {
                return false;
            }
            if (!og2.k(size, entry.size)) {
                return false;
            }
            if (!og2.k(minSdk, entry.minSdk)) {
                return false;
            }
            if (!og2.k(maxSdk, entry.maxSdk)) {
                return false;
            }
            if (!og2.k(fireOs, entry.fireOs)) {
                return false;
            }
            if (!og2.k(verified, entry.verified)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // url is dereferenced directly and must be non-null; each nullable field adds 0 when
            // null before the next multiply by 31.
            int hash = FormatUtils.hashStep(url.hashCode() * 31, 31, sha256);
            Long size = this.size;
            int withSize = (hash + (size == null ? 0 : size.hashCode())) * 31;
            Integer minSdk = this.minSdk;
            int withMinSdk = (withSize + (minSdk == null ? 0 : minSdk.hashCode())) * 31;
            Integer maxSdk = this.maxSdk;
            int withMaxSdk = (withMinSdk + (maxSdk == null ? 0 : maxSdk.hashCode())) * 31;
            String fireOs = this.fireOs;
            int withFireOs = (withMaxSdk + (fireOs == null ? 0 : fireOs.hashCode())) * 31;
            String verified = this.verified;
            return withFireOs + (verified != null ? verified.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("ApkEntry(url=").append(url).append(", sha256=").append(sha256).append(", size=").append(size).append(", minSdk=").append(minSdk)
                    .append(", maxSdk=").append(maxSdk).append(", fireOs=").append(fireOs).append(", verified=").append(verified).append(")").toString();
        }

        @j31
        public static final class $serializer implements w02 {
            public static final $serializer INSTANCE = new $serializer();
            public static final int $stable;
            private static final SerialDescriptor descriptor;

            static {
                $stable = 8;
                // Seven elements; only url and sha256 are registered as required, matching the
                // mask 3 checked in the constructor.
                rd4 generated = new rd4("ch.valtevia.player.update.UpdateManifest.ApkEntry", INSTANCE, 7);
                generated.l("url", false);
                generated.l("sha256", false);
                generated.l("size", true);
                generated.l("minSdk", true);
                generated.l("maxSdk", true);
                generated.l("fireOs", true);
                generated.l("verified", true);
                descriptor = generated;
            }

            private $serializer() {}

            @Override
            public final KSerializer[] childSerializers() {
                // Indices 2 to 6 use pa.M-wrapped forms of the same base serializers (w03.a,
                // qf2.a, mq5.a) that deserialize passes to decodeNullableSerializableElement for
                // those indices.
                KSerializer stringSerializer = mq5.a;
                KSerializer longSerializer = pa.M(w03.a);
                KSerializer intSerializer = qf2.a;
                return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, pa.M(intSerializer), pa.M(intSerializer), pa.M(stringSerializer), pa.M(stringSerializer)};
            }

            @Override
            public final ApkEntry deserialize(Decoder decoder) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeDecoder input = decoder.beginStructure(descriptor);
                int seen = 0;
                String url = null;
                String sha256 = null;
                Long size = null;
                Integer minSdk = null;
                Integer maxSdk = null;
                String fireOs = null;
                String verified = null;
                int reading = 1;
                // Optional elements are read with decodeNullableSerializableElement, so an
                // explicit JSON null still sets its seen bit and stores null, ending in the same
                // state as an absent key.
                while (reading != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            url = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            sha256 = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            size = (Long) input.decodeNullableSerializableElement(descriptor, 2, w03.a, size);
                            seen |= 4;
                            continue;
                        case 3:
                            minSdk = (Integer) input.decodeNullableSerializableElement(descriptor, 3, qf2.a, minSdk);
                            seen |= 8;
                            continue;
                        case 4:
                            maxSdk = (Integer) input.decodeNullableSerializableElement(descriptor, 4, qf2.a, maxSdk);
                            seen |= 0x10;
                            continue;
                        case 5:
                            fireOs = (String) input.decodeNullableSerializableElement(descriptor, 5, mq5.a, fireOs);
                            seen |= 0x20;
                            continue;
                        case 6:
                            verified = (String) input.decodeNullableSerializableElement(descriptor, 6, mq5.a, verified);
                            seen |= 0x40;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new ApkEntry(seen, url, sha256, size, minSdk, maxSdk, fireOs, verified);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Optional elements are written only when non-null or when the encoder asks for
             * defaults, mirroring the constructor's null default so that decoding and encoding
             * round-trip.
             */
            public final void serialize(Encoder encoder, ApkEntry entry) {
                SerialDescriptor descriptor = $serializer.descriptor;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                String url = entry.url;
                String verified = entry.verified;
                String fireOs = entry.fireOs;
                Integer maxSdk = entry.maxSdk;
                Integer minSdk = entry.minSdk;
                Long size = entry.size;
                output.encodeStringElement(descriptor, 0, url);
                output.encodeStringElement(descriptor, 1, entry.sha256);
                if (output.shouldEncodeElementDefault(descriptor, 2) || size != null) {
                    output.encodeNullableSerializableElement(descriptor, 2, w03.a, size);
                }
                if (output.shouldEncodeElementDefault(descriptor, 3) || minSdk != null) {
                    output.encodeNullableSerializableElement(descriptor, 3, qf2.a, minSdk);
                }
                if (output.shouldEncodeElementDefault(descriptor, 4) || maxSdk != null) {
                    output.encodeNullableSerializableElement(descriptor, 4, qf2.a, maxSdk);
                }
                if (output.shouldEncodeElementDefault(descriptor, 5) || fireOs != null) {
                    output.encodeNullableSerializableElement(descriptor, 5, mq5.a, fireOs);
                }
                if (output.shouldEncodeElementDefault(descriptor, 6) || verified != null) {
                    output.encodeNullableSerializableElement(descriptor, 6, mq5.a, verified);
                }
                output.endStructure(descriptor);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return p57.m;
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                serialize(encoder, (ApkEntry) o);
            }
        }

        /**
         * Returns the shared $serializer.INSTANCE rather than creating a new serializer.
         */
        public static final class Companion {
            public final KSerializer serializer() {
                return $serializer.INSTANCE;
            }
        }
    }

    /**
     * Returns the shared $serializer.INSTANCE rather than creating a new serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
