/*
 * Compose modifier transform that adds an effect built from the theme colour, the action and the
 * enabled flag. invoke remembers one SizedMapper in the composer slot and builds a new one only
 * when one of those three inputs changes. It returns the incoming modifier with that mapper
 * applied, and the work sits inside a replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class RememberedEffect implements Function3 {

   public final ActionCompletion action;
   public final boolean enabled;

   public RememberedEffect(ActionCompletion action, boolean enabled) {
      this.action = action;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object p, Object zo, Object intt) {
      Modifier modifier = (Modifier) p;
      Composer composer = (Composer) zo;
      ((Integer) intt).getClass();
      composer.startReplaceGroup(-196777734);
      long color = ((ThemeColor) composer.consume(ThemeLocals.LOCAL_COLORS)).color;
      boolean isC2 = composer.changed(color);
      ActionCompletion citation = this.action;
      // The non-short-circuit | makes every composer.changed call run on each composition, so each
      // input's slot stays recorded even when an earlier one has already changed.
      boolean isC = isC2 | composer.changed(citation);
      boolean isEnabled = this.enabled;
      boolean isC3 = isC | composer.changed(isEnabled);
      Object note = composer.rememberedValue();
      // The EMPTY sentinel marks the first composition, when nothing has been remembered yet.
      if (isC3 || note == ComposerSentinels.EMPTY) {
         note = new SizedMapper(color, citation, isEnabled);
         composer.updateRememberedValue(note);
      }
      Modifier l = Modifiers.applyEffect(modifier, (Transform) note);
      composer.endReplaceGroup();
      return l;
   }
}
