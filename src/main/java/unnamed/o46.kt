package unnamed

import androidx.compose.ui.text.style.TextAlign

/** TextAlign as the compiled screens box it (Java can't box the value class): 1 Left … 6 End. */
class o46(@JvmField val a: Int) {
    fun align(): TextAlign = when (a) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
