package unnamed;

public final class RememberedEffect implements Listener2 {

   public final ActionCompletion action;
   public final boolean enabled;

   public RememberedEffect(ActionCompletion action, boolean enabled) {
      this.action = action;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object p, Object zo, Object intt) {
      UiModifier modifier = (UiModifier) p;
      UiComposer composer = (UiComposer) zo;
      ((Integer) intt).getClass();
      // This group must stay paired with endGroup(false) on every path.
      composer.startGroup(-196777734);
      long color = ((ThemeColors) composer.read(ThemeLocals.LOCAL_COLORS)).color;
      boolean isC2 = composer.changed(color);
      ActionCompletion citation = this.action;
      // Uses | instead of || so every changed() call runs and records its value in the composer,
      // even after an earlier one reports a change.
      boolean isC = isC2 | composer.changed(citation);
      boolean isEnabled = this.enabled;
      boolean isC3 = isC | composer.changed(isEnabled);
      Object note = composer.rememberedValue();
      // The SizedMapper is rebuilt when the color, action or enabled flag changed, or when nothing
      // is remembered yet; otherwise the stored one is reused.
      if (isC3 || note == ComposerSentinels.EMPTY) {
         note = new SizedMapper(color, citation, isEnabled);
         composer.updateRememberedValue(note);
      }
      UiModifier l = Modifiers.applyEffect(modifier, (Transform) note);
      composer.endGroup(false);
      return l;
   }
}
