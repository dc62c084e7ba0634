package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.asCoroutineDispatcher

object us4 {
    /** bctls's ReflectionUtil.invokeGetter: the getter's value; reflection failures rethrown unchecked. */
    @JvmStatic
    fun C(target: Any, getter: java.lang.reflect.Method): Any? =
        try {
            getter.invoke(target)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw RuntimeException(e)
        }

    /** Modifier.border(width, color, shape); [color] is a packed Color. */
    @JvmStatic
    fun l(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Modifier.focusRequester(requester). */
    @JvmStatic
    fun v(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** kotlinx's Executor.asCoroutineDispatcher (Room's query dispatcher over its query executor). */
    @JvmStatic
    fun w(executor: java.util.concurrent.Executor): kotlinx.coroutines.CoroutineDispatcher = executor.asCoroutineDispatcher()
}
