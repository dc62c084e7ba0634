package unnamed

import androidx.compose.ui.input.key.Key

/** Compose's key codes (Key.keyCode) under the names the text field's key handler compares. */
object KeyCodes {
    @JvmField val DIRECTION_LEFT = Key.DirectionLeft.keyCode
    @JvmField val DIRECTION_RIGHT = Key.DirectionRight.keyCode
    @JvmField val DIRECTION_UP = Key.DirectionUp.keyCode
    @JvmField val DIRECTION_DOWN = Key.DirectionDown.keyCode
    @JvmField val DIRECTION_CENTER = Key.DirectionCenter.keyCode
    @JvmField val NUMPAD_LEFT = Key.NumPadDirectionLeft.keyCode
    @JvmField val NUMPAD_RIGHT = Key.NumPadDirectionRight.keyCode
    @JvmField val NUMPAD_UP = Key.NumPadDirectionUp.keyCode
    @JvmField val NUMPAD_DOWN = Key.NumPadDirectionDown.keyCode
    @JvmField val NUMPAD_ENTER = Key.NumPadEnter.keyCode
    @JvmField val NUMPAD_HOME = Key.NumPadMoveHome.keyCode
    @JvmField val NUMPAD_END = Key.NumPadMoveEnd.keyCode
    @JvmField val NUMPAD_INSERT = Key.NumPadInsert.keyCode
    @JvmField val NUMPAD_PAGE_UP = Key.NumPadPageUp.keyCode
    @JvmField val NUMPAD_PAGE_DOWN = Key.NumPadPageDown.keyCode
    @JvmField val BACKSPACE = Key.Backspace.keyCode
    @JvmField val DELETE = Key.Delete.keyCode
    @JvmField val ENTER = Key.Enter.keyCode
    @JvmField val BACKSLASH = Key.Backslash.keyCode
    @JvmField val MOVE_HOME = Key.MoveHome.keyCode
    @JvmField val MOVE_END = Key.MoveEnd.keyCode
    @JvmField val INSERT = Key.Insert.keyCode
    @JvmField val PAGE_UP = Key.PageUp.keyCode
    @JvmField val PAGE_DOWN = Key.PageDown.keyCode
    @JvmField val TAB = Key.Tab.keyCode
    @JvmField val PASTE = Key.Paste.keyCode
    @JvmField val CUT = Key.Cut.keyCode
    @JvmField val COPY = Key.Copy.keyCode
    @JvmField val KEY_A = Key.A.keyCode
    @JvmField val KEY_C = Key.C.keyCode
    @JvmField val KEY_H = Key.H.keyCode
    @JvmField val KEY_V = Key.V.keyCode
    @JvmField val KEY_X = Key.X.keyCode
    @JvmField val KEY_Y = Key.Y.keyCode
    @JvmField val KEY_Z = Key.Z.keyCode

    /** The keys AndroidComposeView's focus key handling (ComposeFocusKeyHandler) maps to focus directions. */
    @JvmField val navigatePrevious = Key.NavigatePrevious.keyCode
    @JvmField val navigateNext = Key.NavigateNext.keyCode
    @JvmField val tab = Key.Tab.keyCode
    @JvmField val directionRight = Key.DirectionRight.keyCode
    @JvmField val directionLeft = Key.DirectionLeft.keyCode
    @JvmField val directionUp = Key.DirectionUp.keyCode
    @JvmField val directionDown = Key.DirectionDown.keyCode
    @JvmField val directionCenter = Key.DirectionCenter.keyCode
    @JvmField val pageUp = Key.PageUp.keyCode
    @JvmField val pageDown = Key.PageDown.keyCode
    @JvmField val enter = Key.Enter.keyCode
    @JvmField val numPadEnter = Key.NumPadEnter.keyCode
    @JvmField val back = Key.Back.keyCode
    @JvmField val escape = Key.Escape.keyCode

    /** The player's keys (KeyEventHandler2): OK, Enter and play/pause pause or resume, right/left and the media
     *  wind and skip keys seek, Menu opens the player's overlay. */
    @JvmField val SELECT = Key.DirectionCenter.keyCode
    @JvmField val SELECT_ALT = Key.Enter.keyCode
    @JvmField val SELECT_EXTRA = Key.MediaPlayPause.keyCode
    @JvmField val FORWARD = Key.DirectionRight.keyCode
    @JvmField val FORWARD_ALT = Key.MediaFastForward.keyCode
    @JvmField val FORWARD_EXTRA = Key.MediaSkipForward.keyCode
    @JvmField val BACKWARD = Key.DirectionLeft.keyCode
    @JvmField val BACKWARD_ALT = Key.MediaRewind.keyCode
    @JvmField val BACKWARD_EXTRA = Key.MediaSkipBackward.keyCode
    @JvmField val OVERLAY = Key.Menu.keyCode

    /** The channel list's keys (KeyEventHandler): OK / Enter / numpad Enter commit a typed number or open the menu (a long
     *  press the overlay), the digits and numpad digits type a channel number, channel up / up select the next channel,
     *  channel down / down the previous one (as TvOverlay's zap), the media step keys seek. */
    @JvmField val ENTER_ALT = Key.NumPadEnter.keyCode
    @JvmField val DIGIT_0 = Key.Zero.keyCode
    @JvmField val DIGIT_1 = Key.One.keyCode
    @JvmField val DIGIT_2 = Key.Two.keyCode
    @JvmField val DIGIT_3 = Key.Three.keyCode
    @JvmField val DIGIT_4 = Key.Four.keyCode
    @JvmField val DIGIT_5 = Key.Five.keyCode
    @JvmField val DIGIT_6 = Key.Six.keyCode
    @JvmField val DIGIT_7 = Key.Seven.keyCode
    @JvmField val DIGIT_8 = Key.Eight.keyCode
    @JvmField val DIGIT_9 = Key.Nine.keyCode
    @JvmField val DIGIT_0_ALT = Key.NumPad0.keyCode
    @JvmField val DIGIT_1_ALT = Key.NumPad1.keyCode
    @JvmField val DIGIT_2_ALT = Key.NumPad2.keyCode
    @JvmField val DIGIT_3_ALT = Key.NumPad3.keyCode
    @JvmField val DIGIT_4_ALT = Key.NumPad4.keyCode
    @JvmField val DIGIT_5_ALT = Key.NumPad5.keyCode
    @JvmField val DIGIT_6_ALT = Key.NumPad6.keyCode
    @JvmField val DIGIT_7_ALT = Key.NumPad7.keyCode
    @JvmField val DIGIT_8_ALT = Key.NumPad8.keyCode
    @JvmField val DIGIT_9_ALT = Key.NumPad9.keyCode
    @JvmField val NEXT = Key.ChannelUp.keyCode
    @JvmField val NEXT_ALT = Key.DirectionUp.keyCode
    @JvmField val PREVIOUS = Key.ChannelDown.keyCode
    @JvmField val PREVIOUS_ALT = Key.DirectionDown.keyCode
    @JvmField val STEP_FORWARD = Key.MediaStepForward.keyCode
    @JvmField val STEP_BACK = Key.MediaStepBackward.keyCode

    /** Key equality (Key.equals on the packed codes). */
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = Key(a) == Key(b)

    /** The same comparison under the name the focus key handling uses. */
    @JvmStatic
    fun matches(a: Long, b: Long): Boolean = same(a, b)
}
