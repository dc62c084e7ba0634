package unnamed;

public final class SubtitleContent implements tx1 {
   public final int count;
   public final tv0 prefs;

   public SubtitleContent(int count, tv0 prefs) {
      this.count = count;
      this.prefs = prefs;
   }

   @Override
   public final Object m(Object colorArg, Object enabledArg, Object composerArg, Object flagsArg) {
      // The color arrives wrapped in ef0, and its field a is the raw long.
      long color = ((ef0) colorArg).a;
      boolean enabled = (Boolean) enabledArg;
      k02 composer = (k02) composerArg;
      int flags = ((Number) flagsArg).intValue();
      int dirty;
      // Dirty bits follow the same scheme: 4 or 2 for color, 32 or 16 for enabled.
      if ((flags & 6) == 0) {
         dirty = (composer.e(color) ? 4 : 2) | flags;
      } else {
         dirty = flags;
      }

      if ((flags & 48) == 0) {
         dirty |= composer.g(enabled) ? 32 : 16;
      }

      if (composer.R(dirty & 1, (dirty & 147) != 146)) {
         // count is the only format argument.
         String text = NumericHelpers.getFormattedString(2131690146, new Object[]{this.count}, composer);
         TextStyleSpec style = SessionDefaults.DEFAULT;
         // disabled text uses the muted color from the preferences
         y76.b(text, null, !enabled ? this.prefs.k : color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 12582912, 131066);
      } else {
         composer.U();
      }

      return vh6.a;
   }
}
