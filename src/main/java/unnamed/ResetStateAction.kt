package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * The number entry's cancel (NowPlayingContent's text button, a function reference): closes the entry, clears
 * the typed number and gives the focus back to the screen under it. [kind] is the one its creator passes (0).
 */
class ResetStateAction(
    @JvmField val returnFocus: FocusRequester, @JvmField val entryOpen: MutableProperty, @JvmField val typed: MutableProperty,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FunctionReferenceBase(0, ResetStateAction::class.java, "cancelNumberEntry", "cancelNumberEntry()V", 0), ActionCompletion {
    override fun run(): Any {
        entryOpen.setValue(false)
        typed.setValue("")
        returnFocus.requestFocus()
        return UnitValue.INSTANCE
    }
}
