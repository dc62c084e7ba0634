package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/**
 * LaunchedEffect body of UpdateScreens.showUpdateContainer: each time the install state changes
 * kind, focus moves to the element the requester is attached to (the state's action button).
 * Built R8-style with a null completion; it never suspends.
 */
class UpdateFocusEffect(
    private val requester: FocusRequester, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : rx1 {
    override fun i(p0: Any?, p1: Any?): Any {
        requester.requestFocus()
        return Unit
    }
}
