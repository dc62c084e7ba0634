package unnamed

import java.util.Locale

/** A system property (debug.neverlag.* …); null when it is not set or empty. */
fun systemProperty(key: String): String? = ChainCleaner.getSystemProperty(key)?.takeIf { it.isNotEmpty() }

/** A property read as a switch: 1/true/yes/on, 0/false/no/off; anything else is null. */
fun systemPropertyFlag(key: String): Boolean? =
    when (systemProperty(key)?.trim()?.lowercase(Locale.ROOT)) {
        "1", "true", "yes", "on" -> true
        "0", "false", "no", "off" -> false
        else -> null
    }
