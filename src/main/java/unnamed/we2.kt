package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding overloads (their JVM names are mangled). Java passes 0 for the defaulted sides. */
object we2 {
    /** padding(all). */
    @JvmStatic
    fun q0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun r0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with the $default mask of the real call. */
    @JvmStatic
    fun s0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        r0(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom) with the $default mask of the real call. */
    @JvmStatic
    fun u0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun t0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        u0(modifier, start, top, end, bottom, 0)

    /** The screen frame: a full-size column with the screen margin holding [content]. */
    @JvmStatic
    fun g(modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) {
        composer.emit {
            Column((modifier ?: Modifier).fillMaxSize().padding(24.dp)) { (content as @Composable () -> Unit)() }
        }
    }

    /** A clickable card: a surface running [onClick], its [content] stacked with the card padding. */
    @JvmStatic
    fun i(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, shape: Any?, elevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        composer.emit {
            Surface(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, selected = selected) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) { (content as @Composable () -> Unit)() }
            }
        }
    }

    /** A section heading. */
    @JvmStatic
    fun l(text: String, modifier: Modifier?, topPadding: Float, composer: Composer, changed: Int, default: Int) {
        composer.emit {
            Text(text, (modifier ?: Modifier).padding(start = 16.dp, top = topPadding.dp, end = 16.dp, bottom = 4.dp),
                style = AppTypography.ChannelTitle.style())
        }
    }

    /** A text button running [onClick]. */
    @JvmStatic
    fun m(text: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        composer.emit {
            Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) { Text(text) }
        }
    }
}
