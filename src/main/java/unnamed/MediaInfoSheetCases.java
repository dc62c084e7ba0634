package unnamed;

/**
 * MediaInfoSheet's kind 0, moved out unchanged (held out, see README; MediaInfoSheet.java is built with kind 1, the
 * stream info sheet). It re-runs BitOps.renderSheet (with LocaleInfo, f04, Theme, ConfigHolder, RememberedState), an
 * app composable whose body is not in the tree, on the composer/modifier under R8 names (k02, vh3).
 */
final class MediaInfoSheetCases {
  public final int kind;
  public final Object subject;
  public final Object style;
  public final Object info;
  public final Object locale;
  public final Object callback;
  public final Object config;
  public final boolean showDefaults;
  public final Object extra;
  public final Transform transform;

  /**
   * This constructor sets kind 0. flags is not stored.
   */
  public MediaInfoSheet(vh3 modifier, Theme theme, f04 mediaInfo, LocaleInfo localeInfo, VerticalBias verticalBias, ConfigHolder configHolder, boolean showDefaults, RememberedState rememberedState, Transform transform, int flags) {
    this.kind = 0;
    this.subject = modifier;
    this.style = theme;
    this.info = mediaInfo;
    this.locale = localeInfo;
    this.callback = verticalBias;
    this.config = configHolder;
    this.showDefaults = showDefaults;
    this.extra = rememberedState;
    this.transform = transform;
  }

  public final Object i(Object composerArg, Object changedFlags) {
    RealPanX realPanX = RealPanX.INSTANCE;
    Object extraArg = this.extra;
    Object configArg = this.config;
    Object callbackArg = this.callback;
    Object localeArg = this.locale;
    Object infoArg = this.info;
    Object styleArg = this.style;
    Object subjectArg = this.subject;
    switch (this.kind) {
      case 0: {
        vh3 modifier = (vh3) subjectArg;
        Theme theme = (Theme) styleArg;
        f04 mediaInfo = (f04) infoArg;
        LocaleInfo localeInfo = (LocaleInfo) localeArg;
        VerticalBias verticalBias = (VerticalBias) callbackArg;
        ConfigHolder configHolder = (ConfigHolder) configArg;
        RememberedState rememberedState = (RememberedState) extraArg;
        k02 composer = (k02) composerArg;
        ((Integer) changedFlags).intValue();
        int i = AppUtils2.spreadBits(1);
        BitOps.renderSheet(modifier, theme, mediaInfo, localeInfo, verticalBias, configHolder, this.showDefaults, rememberedState, this.transform, composer, i);
        return realPanX;
      }
    }
    return realPanX;
  }
}
