package unnamed

import androidx.compose.ui.text.style.TextAlign

/** TextAlign boxed as the compiled screens build it (o46(3) is Center); y76.b unboxes it. */
class o46(value: Int) {
    val align: TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
