package unnamed

import android.os.Build
import kotlin.coroutines.Continuation

/*
 * Compose's legacy text input session (AndroidLegacyPlatformTextInputServiceAdapter.startInput's session block) under
 * its R8 names, as CoroutineTask's case 0 reads it. The real Compose on the class path does this work at run time;
 * nothing built creates case 0. dh0.java is the exception thrown should startInputMethod return.
 */

/** The platform text input session: its view (c) and startInputMethod (a, which never returns normally). */
interface dd {
    val c: Any?

    fun a(request: Any?, completion: Continuation<Any?>): Any?
}

/** The text input modifier node whose localToScreen the request uses. */
interface gv2

/** The node's localToScreen as a function reference. */
class dc(@JvmField val node: gv2)

/** The legacy input method request: its view, localToScreen and input method manager (de2). */
class mv2(@JvmField val view: Any?, @JvmField val localToScreen: dc, @JvmField val inputMethodManager: de2)

/** Whether stylus handwriting is supported (API 34 and up). */
object dr5 {
    @JvmField
    val a: Boolean = Build.VERSION.SDK_INT >= 34
}
