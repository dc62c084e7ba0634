/*
 * Builds the light and dark colour palettes once, at class load, from a shared token table, and
 * exposes a static composition local for them.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ColorPalettes2 {
   public static final PaletteColors LIGHT_COLORS = createColors(false);
   public static final PaletteColors DARK_COLORS = createColors(true);
   public static final ProvidableCompositionLocal LocalColors;

   /**
    * Fills the seventeen palette slots in a fixed order, each resolved by token name for the given
    * mode, and passes the dark flag on last.
    */
   public static final PaletteColors createColors(boolean dark) {
      return new PaletteColors(colorOf("surfacePage", dark), colorOf("surfaceCard", dark), colorOf("surfaceSunken", dark), colorOf("textPrimary", dark), colorOf("textSecondary", dark), colorOf("textMuted", dark), colorOf("separator", dark), colorOf("accent", dark), colorOf("accentBackground", dark), colorOf("accentText", dark), colorOf("liveBadge", dark), colorOf("liveBadgeText", dark), colorOf("playerChrome", dark), colorOf("playerChromeText", dark), colorOf("statusOK", dark), colorOf("statusWarn", dark), colorOf("statusError", dark), dark);
   }

   /**
    * Finds the named entry in ColorTokens.colorTokens and takes its second value in dark mode, its
    * first in light mode, before converting it.
    */
   public static final long colorOf(String name, boolean dark) {
      NamedColor entry = (NamedColor) u73.u0(name, ColorTokens.colorTokens);
      long value;
      if (dark) {
         value = ((Number) entry.second).longValue();
      } else {
         value = ((Number) entry.first).longValue();
      }

      return ColorUtil.toColor(value);
   }

   static {
      // LocalColors is set here, after both palette fields have been initialised.
      jj0 factory = new jj0(26);
      LocalColors = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
