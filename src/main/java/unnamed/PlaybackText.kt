package unnamed

import java.util.Locale

/** The words of a channel name, lower-cased: "Das Erste HD" gives {das, erste, hd}. */
fun nameTokens(name: String): Set<String> =
    name.lowercase(Locale.ROOT).split(Regex("[^\\p{L}\\p{N}]+")).filterTo(LinkedHashSet()) { it.isNotEmpty() }

/** A watch position as clock time: 83 gives "1:23", 5025 gives "1:23:45". */
fun formatSeconds(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    val rest = seconds % 60
    return if (hours > 0) {
        String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, rest)
    } else {
        String.format(Locale.ROOT, "%d:%02d", minutes, rest)
    }
}
