/*
 * Compose content that shows a count formatted into a string resource, drawn in the
 * ChannelSubtitle style. It takes a color, an enabled flag, the composer and the changed flags,
 * and the enabled flag decides which color the text gets.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class SubtitleContent implements tx1 {
   public final int count;
   public final ThemePalette prefs;

   public SubtitleContent(int count, ThemePalette prefs) {
      this.count = count;
      this.prefs = prefs;
   }

   @Override
   public final Object m(Object colorArg, Object enabledArg, Object composerArg, Object flagsArg) {
      long color = ((ef0) colorArg).a;
      boolean enabled = (Boolean) enabledArg;
      Composer composer = (Composer) composerArg;
      int flags = ((Number) flagsArg).intValue();
      int dirty;
      // Same flag slots as other content functions: mask 6 for the color (4 changed, 2 same) and
      // mask 48 for enabled (32 changed, 16 same).
      if ((flags & 6) == 0) {
         dirty = (composer.changed(color) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }

      if ((flags & 48) == 0) {
         dirty |= composer.changed(enabled) ? 32 : 16;
      }

      // 147 keeps bits 0, 1, 4 and 7; drawing is skipped only when they equal 146, meaning color
      // and enabled are reported unchanged, bit 7 is set and bit 0 is clear.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         String text = NumericHelpers.getFormattedString(2131690146, new Object[]{this.count}, composer);
         TextStyle style = AppTypography.ChannelSubtitle.style();
         // disabled text uses the muted color from the preferences
         y76.b(text, null, !enabled ? this.prefs.textMuted : color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 12582912, 131066);
      } else {
         composer.skipToGroupEnd();
      }

      // Returns the same vh6.a value whether or not the text was drawn.
      return vh6.a;
   }
}
