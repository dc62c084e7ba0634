package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A snapshot Int state (Compose's mutableIntStateOf) under the name its callers use; update sets intValue. */
class PlaybackContext(value: Int) : MutableIntState by mutableIntStateOf(value) {
    fun update(value: Int) {
        intValue = value
    }

    /** intValue under the name ReportTask counts the reports with. */
    var count: Int
        get() = intValue
        set(value) { intValue = value }
}
