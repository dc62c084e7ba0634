/*
 * Turns key presses into play toggles, stepped seeks and opening the overlay. apply reads the
 * wrapped native event and ignores events whose type code isn't 2. It records activity while
 * search is visible and stands aside whenever a panel, overlay or dialog is open. Matching keys go
 * to MiscUtils helpers together with the captured state holders, and the Boolean result tells the
 * caller whether the key was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;

public final class KeyEventHandler2 implements Transform {
   public final Channel controller;
   public final MutableProperty searchVisible;
   public final MutableLongState scope;
   public final MutableProperty panelOpen;
   public final MutableProperty overlayOpen;
   public final MutableProperty dialogOpen;
   public final PlaybackManager listener;
   public final boolean isLongPress;
   public final MutableProperty pendingState;
   public final boolean isLocked;
   public final CoroutineScope repeatHandler;
   public final boolean isEnabled;
   public final MutableProperty queryState;
   public final MutableLongState onKeyDown;
   public final MutableLongState onKeyUp;
   public final MutableProperty suggestionState;
   public final MutableProperty errorState;

   public KeyEventHandler2(Channel controller, MutableProperty searchVisible, MutableLongState scope, MutableProperty panelOpen, MutableProperty overlayOpen, MutableProperty dialogOpen, PlaybackManager listener, boolean isLongPress, MutableProperty pendingState, boolean isLocked, CoroutineScope repeatHandler, boolean isEnabled, MutableProperty queryState, MutableLongState onKeyDown, MutableLongState onKeyUp, MutableProperty suggestionState, MutableProperty errorState) {
      this.controller = controller;
      this.searchVisible = searchVisible;
      this.scope = scope;
      this.panelOpen = panelOpen;
      this.overlayOpen = overlayOpen;
      this.dialogOpen = dialogOpen;
      this.listener = listener;
      this.isLongPress = isLongPress;
      this.pendingState = pendingState;
      this.isLocked = isLocked;
      this.repeatHandler = repeatHandler;
      this.isEnabled = isEnabled;
      this.queryState = queryState;
      this.onKeyDown = onKeyDown;
      this.onKeyUp = onKeyUp;
      this.suggestionState = suggestionState;
      this.errorState = errorState;
   }

   @Override
   public final Object apply(Object event) {
      KeyEvent keyEvent = ((KeyEventWrapper)event).nativeKeyEvent;
      // Events of any other type return false and change no state.
      if (KeyEventUtils.getType(keyEvent) != 2) {
         return false;
      }

      // Refreshes the timestamp in scope on every accepted event while searchVisible is true, even
      // when the key is then reported unhandled below.
      if (((Boolean)this.searchVisible.getValue()).booleanValue()) {
         MiscUtils.markTimeNow(this.scope);
      }

      // An open panel, overlay or dialog takes priority: the key is reported unhandled and nothing
      // else changes.
      if (((Boolean)this.panelOpen.getValue()).booleanValue() || ((Boolean)this.overlayOpen.getValue()).booleanValue() || ((Boolean)this.dialogOpen.getValue()).booleanValue()) {
         return false;
      }

      long keyCode = KeyEventUtils.getKey(keyEvent);
      boolean handled = true;
      // Each action accepts any of three key codes, so the alternate keys behave the same.
      if (KeyCodes.matches(keyCode, KeyCodes.SELECT) || KeyCodes.matches(keyCode, KeyCodes.SELECT_ALT) || KeyCodes.matches(keyCode, KeyCodes.SELECT_EXTRA)) {
         MiscUtils.applyPlaybackToggle(this.listener, this.isLongPress, this.searchVisible, this.scope);
      } else if (KeyCodes.matches(keyCode, KeyCodes.FORWARD) || KeyCodes.matches(keyCode, KeyCodes.FORWARD_ALT) || KeyCodes.matches(keyCode, KeyCodes.FORWARD_EXTRA)) {
         // The first forward press shows search, stamps pendingState with the current nano time
         // and refreshes scope before seeking; later presses only seek. The final true selects the
         // forward direction.
         if (!((Boolean)this.searchVisible.getValue()).booleanValue()) {
            this.searchVisible.setValue(true);
            MiscUtils.setStateWithNanoTime(this.pendingState, NanoClock.INSTANCE);
            MiscUtils.markTimeNow(this.scope);
         }

         MiscUtils.seekByStep(this.listener, this.isLocked, this.repeatHandler, this.isEnabled, this.queryState, this.searchVisible, this.onKeyDown, this.onKeyUp, this.suggestionState, true);
      } else if (KeyCodes.matches(keyCode, KeyCodes.BACKWARD) || KeyCodes.matches(keyCode, KeyCodes.BACKWARD_ALT) || KeyCodes.matches(keyCode, KeyCodes.BACKWARD_EXTRA)) {
         if (!((Boolean)this.searchVisible.getValue()).booleanValue()) {
            this.searchVisible.setValue(true);
            MiscUtils.setStateWithNanoTime(this.pendingState, NanoClock.INSTANCE);
            MiscUtils.markTimeNow(this.scope);
         }

         MiscUtils.seekByStep(this.listener, this.isLocked, this.repeatHandler, this.isEnabled, this.queryState, this.searchVisible, this.onKeyDown, this.onKeyUp, this.suggestionState, false);
      } else if (KeyCodes.matches(keyCode, KeyCodes.OVERLAY)) {
         // Opening the overlay needs a non-null controller and an unlocked state, and it hides
         // search and clears the error first; the key still counts as handled when these
         // conditions block it.
         if (this.controller != null && !this.isLocked) {
            this.searchVisible.setValue(false);
            this.errorState.setValue(null);
            this.overlayOpen.setValue(true);
         }
      } else {
         // Any other key is returned as unhandled.
         handled = false;
      }

      return handled;
   }
}
