package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 progress indicators, as the compiled screens call them. */
object uh4 {
    /** An indeterminate CircularProgressIndicator; every argument keeps its default. */
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, default: Int) {
        composer.emit { CircularProgressIndicator(modifier ?: Modifier) }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor); cap and gap keep their defaults. */
    @JvmStatic
    fun b(progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?, composer: Composer, changed: Int) {
        composer.emit {
            LinearProgressIndicator(
                { progress.invoke() as Float }, modifier ?: Modifier, Color(color.toULong()), Color(trackColor.toULong()),
            )
        }
    }
}
