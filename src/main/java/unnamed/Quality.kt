package unnamed

import java.util.Locale

/** Picture quality tiers of a channel variant, best first. */
enum class Quality(val label: String) {
    UHD("UHD"), FHD("FHD"), HD("HD"), SD("SD"), LOW("LOW");

    companion object {
        /** Reads a variant label such as "FHD", "4K", "1080p" or "720"; unknown labels give null. */
        @JvmStatic
        fun fromLabel(label: String?): Quality? {
            val text = label?.trim()?.uppercase(Locale.ROOT) ?: return null
            return when {
                text.isEmpty() -> null
                "UHD" in text || "4K" in text || "2160" in text -> UHD
                "FHD" in text || "1080" in text -> FHD
                "HD" in text || "720" in text -> HD
                "SD" in text || "576" in text || "480" in text -> SD
                "LOW" in text || "LQ" in text -> LOW
                else -> null
            }
        }
    }
}

/** The quality a channel family starts with; [quality] null takes the first variant. */
enum class StartQuality(val key: String, val quality: Quality?) {
    AUTO("auto", null),
    UHD("uhd", Quality.UHD),
    FHD("fhd", Quality.FHD),
    HD("hd", Quality.HD),
    SD("sd", Quality.SD);

    companion object {
        @JvmField
        val DEFAULT = AUTO
    }
}

/** How the quality ladder steps down: gently or through every tier. */
enum class LadderMode(val key: String) {
    GENTLE("sanft"), FULL("voll");

    companion object {
        @JvmField
        val DEFAULT = GENTLE

        @JvmStatic
        fun fromKey(key: String?): LadderMode? = entries.firstOrNull { it.key == key }
    }
}

/** Whether the playback controller is off, only observes, or decides (ControllerMode in Kotlin). */
enum class ControllerConfig(val key: String, @JvmField val label: String) {
    OFF("off", "Controller aus"), OBSERVE("observe", "Controller beobachtet"), DECIDE("decide", "Controller entscheidet");

    companion object {
        @JvmField
        val DEFAULT = DECIDE
    }
}

typealias ControllerMode = ControllerConfig
