/*
 * Decides, for each wrapped key event, whether the playback UI consumes it, returning true when it
 * does and false otherwise. Select and both enter keys are handled on their own path. Repeats held
 * past the system long-press timeout set longPressFlag. A short release either submits the typed
 * number through selectByNumber or opens the default menu. Other keys act only when tg2.L returns
 * 2: digits build a number of up to four characters, next and previous step through favorites or,
 * while playing, open the menu, and step keys seek through MiscUtils.seekByStep. Every field is
 * final, so per-event state lives only in the injected holders.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import androidx.compose.runtime.MutableLongState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class KeyEventHandler implements Transform {
    /**
     * Switches between two key maps: when true, digit keys are swallowed, and next or previous
     * opens the menu instead of changing the item.
     */
    public final boolean playing;
    /**
     * True once the current select or enter press has been held past the long-press timeout; it is
     * cleared on each fresh press and on release.
     */
    public final MutableProperty longPressFlag;
    public final MutableProperty digitsActive;
    public final MutableProperty overlayState;
    public final MutableProperty overlayVisible;
    /**
     * Holds the typed digits as a String of at most four characters; digit keys append to it and a
     * short select release hands it to selectByNumber.
     */
    public final MutableProperty numberBuffer;
    public final List channels;
    public final Transform onSelect;
    public final MutableLongState indexState;
    public final MutableProperty menuShown;
    public final MutableLongState timeState;
    public final List favorites;
    public final MutableLongState ownerState;
    public final Channel family;
    public final PlaybackManager playbackManager;
    public final CoroutineScope scope;
    public final boolean autoPlay;
    public final MutableProperty flagState;
    public final MutableLongState slotState;
    public final MutableLongState altSlotState;
    public final MutableProperty altFlag;

    public KeyEventHandler(boolean playing, MutableProperty longPressFlag, MutableProperty digitsActive, MutableProperty overlayState, MutableProperty overlayVisible, MutableProperty numberBuffer, List channels, Transform onSelect, MutableLongState indexState, MutableProperty menuShown, MutableLongState timeState, List favorites, MutableLongState ownerState, Channel family, PlaybackManager playbackManager, CoroutineScope scope, boolean autoPlay, MutableProperty flagState, MutableLongState slotState, MutableLongState altSlotState, MutableProperty altFlag) {
        this.playing = playing;
        this.longPressFlag = longPressFlag;
        this.digitsActive = digitsActive;
        this.overlayState = overlayState;
        this.overlayVisible = overlayVisible;
        this.numberBuffer = numberBuffer;
        this.channels = channels;
        this.onSelect = onSelect;
        this.indexState = indexState;
        this.menuShown = menuShown;
        this.timeState = timeState;
        this.favorites = favorites;
        this.ownerState = ownerState;
        this.family = family;
        this.playbackManager = playbackManager;
        this.scope = scope;
        this.autoPlay = autoPlay;
        this.flagState = flagState;
        this.slotState = slotState;
        this.altSlotState = altSlotState;
        this.altFlag = altFlag;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be a KeyEventWrapper; any other type fails the cast with
        // ClassCastException.
        KeyEvent event = ((KeyEventWrapper) input).nativeKeyEvent;
        // Any of the three confirm key codes takes the select path further down; every other key
        // is handled here.
        if (!KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.SELECT) && !KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.ENTER) && !KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.ENTER_ALT)) {
            int action = tg2.L(event);
            if (action == 2) {
                long key = BigEndianPack.fromKeyCode(event.getKeyCode());
                Character digit;
                // Both variants of each digit key map to the same character; any other key leaves
                // digit null.
                if (!KeyCodes.matches(key, KeyCodes.DIGIT_0) && !KeyCodes.matches(key, KeyCodes.DIGIT_0_ALT)) {
                    if (!KeyCodes.matches(key, KeyCodes.DIGIT_1) && !KeyCodes.matches(key, KeyCodes.DIGIT_1_ALT)) {
                        if (!KeyCodes.matches(key, KeyCodes.DIGIT_2) && !KeyCodes.matches(key, KeyCodes.DIGIT_2_ALT)) {
                            if (!KeyCodes.matches(key, KeyCodes.DIGIT_3) && !KeyCodes.matches(key, KeyCodes.DIGIT_3_ALT)) {
                                if (!KeyCodes.matches(key, KeyCodes.DIGIT_4) && !KeyCodes.matches(key, KeyCodes.DIGIT_4_ALT)) {
                                    if (!KeyCodes.matches(key, KeyCodes.DIGIT_5) && !KeyCodes.matches(key, KeyCodes.DIGIT_5_ALT)) {
                                        if (!KeyCodes.matches(key, KeyCodes.DIGIT_6) && !KeyCodes.matches(key, KeyCodes.DIGIT_6_ALT)) {
                                            if (!KeyCodes.matches(key, KeyCodes.DIGIT_7) && !KeyCodes.matches(key, KeyCodes.DIGIT_7_ALT)) {
                                                if (!KeyCodes.matches(key, KeyCodes.DIGIT_8) && !KeyCodes.matches(key, KeyCodes.DIGIT_8_ALT)) {
                                                    if (!KeyCodes.matches(key, KeyCodes.DIGIT_9) && !KeyCodes.matches(key, KeyCodes.DIGIT_9_ALT)) {
                                                        digit = null;
                                                    } else {
                                                        digit = '9';
                                                    }
                                                } else {
                                                    digit = '8';
                                                }
                                            } else {
                                                digit = '7';
                                            }
                                        } else {
                                            digit = '6';
                                        }
                                    } else {
                                        digit = '5';
                                    }
                                } else {
                                    digit = '4';
                                }
                            } else {
                                digit = '3';
                            }
                        } else {
                            digit = '2';
                        }
                    } else {
                        digit = '1';
                    }
                } else {
                    digit = '0';
                }

                // While playing, digit keys are consumed but ignored, so the number buffer never
                // grows during playback.
                if (playing && digit != null) {
                    return true;
                } else if (!playing || (!KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.NEXT) && !KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.NEXT_ALT) && !KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.PREVIOUS) && !KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.PREVIOUS_ALT))) {
                    if (digit != null) {
                        // Typed channel numbers are limited to four digits
                        if (((String) this.numberBuffer.getValue()).length() < 4) {
                            // A fifth digit is still consumed but dropped: a buffer of 1234 stays
                            // 1234 when 5 is pressed.
                            this.numberBuffer.setValue((String) this.numberBuffer.getValue() + digit);
                        }
                        return true;
                    } else {
                        if (!KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.NEXT) && !KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.NEXT_ALT)) {
                            if (!KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.PREVIOUS) && !KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.PREVIOUS_ALT)) {
                                if (KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.STEP_FORWARD)) {
                                    // The final argument gives the direction: true steps forward
                                    // here and false steps back below.
                                    MiscUtils.seekByStep(this.playbackManager, this.playing, this.scope, this.autoPlay, this.flagState, this.digitsActive, this.slotState, this.altSlotState, this.altFlag, true);
                                    return true;
                                } else if (KeyCodes.matches(BigEndianPack.fromKeyCode(event.getKeyCode()), KeyCodes.STEP_BACK)) {
                                    MiscUtils.seekByStep(this.playbackManager, this.playing, this.scope, this.autoPlay, this.flagState, this.digitsActive, this.slotState, this.altSlotState, this.altFlag, false);
                                    return true;
                                } else {
                                    // Keys outside the digit, navigation and step sets give false,
                                    // the same result as actions other than 2.
                                    return false;
                                }
                            } else {
                                // Previous moves by -1 and next, below, by 1 through the favorites
                                // list.
                                MiscUtils.selectNextItem(playing, this.favorites, this.onSelect, this.ownerState, this.family, this.indexState, -1);
                                return true;
                            }
                        } else {
                            MiscUtils.selectNextItem(playing, this.favorites, this.onSelect, this.ownerState, this.family, this.indexState, 1);
                            return true;
                        }
                    }
                } else {
                    // While playing, next or previous opens the menu in DEFAULT state and records
                    // the time instead of changing the item.
                    this.digitsActive.setValue(true);
                    MiscUtils.setStateWithNanoTime(this.menuShown, MenuState.DEFAULT);
                    MiscUtils.markTimeNow(this.timeState);
                    return true;
                }
            }
            return false;
        } else {
            int action = tg2.L(event);
            if (action == 2) {
                // A repeat count of 0 marks a fresh press, so any long-press state left from an
                // earlier press is cleared.
                if (event.getRepeatCount() == 0) {
                    this.longPressFlag.setValue(false);
                } else {
                    // Example: with a 500 ms timeout, a repeat 620 ms after the key went down sets
                    // the flag. Later repeats skip this block because the flag is already true.
                    long elapsed = event.getEventTime() - event.getDownTime();
                    if (!(Boolean) this.longPressFlag.getValue() && elapsed >= ViewConfiguration.getLongPressTimeout()) {
                        this.longPressFlag.setValue(true);
                        // Only when not playing does a long press turn off digit entry, clear the
                        // overlay state and show the overlay.
                        if (!this.playing) {
                            this.digitsActive.setValue(false);
                            this.overlayState.setValue(null);
                            this.overlayVisible.setValue(true);
                        }
                    }
                }
                return true;
            } else if (action == 1) {
                // The flag is read before it is cleared, so the release knows whether this press
                // was long.
                boolean wasLongPress = (Boolean) this.longPressFlag.getValue();
                this.longPressFlag.setValue(false);
                if (!wasLongPress) {
                    // A short release with typed digits submits them; with an empty buffer it
                    // opens the menu, the same as next or previous while playing.
                    if (((String) this.numberBuffer.getValue()).length() > 0) {
                        MiscUtils.selectByNumber(this.playing, this.channels, this.onSelect, this.numberBuffer, this.indexState);
                    } else {
                        this.digitsActive.setValue(true);
                        MiscUtils.setStateWithNanoTime(this.menuShown, MenuState.DEFAULT);
                        MiscUtils.markTimeNow(this.timeState);
                    }
                }
                return true;
            } else {
                // Select-key actions other than 2 and 1 are not consumed.
                return false;
            }
        }
    }
}
