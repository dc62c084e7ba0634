/*
 * Draws a media information sheet with Jetpack Compose or, for kind 0, calls BitOps.renderSheet
 * again with the arguments it captured. The kind set by the constructor decides which types the
 * shared Object fields hold and which branch of i casts and uses them. The drawing branch reads
 * the MediaDetails for variants, bitrate, enabled state, speed, frame times and timeout, and the
 * ResolutionSpec for resolution, codecs, startup, frame rate and latency. In order, it emits an
 * optional scrollable variant picker, a header with the current bitrate, a bar chart of frame
 * times and seven label-value rows. Missing readings become fixed sample values when showDefaults
 * is set and a dash otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MediaInfoSheet implements rx1 {
  /**
   * Picks the branch in i: 0 calls BitOps.renderSheet again and any other value draws the sheet
   * body; the constructors set only 0 or 1.
   */
  public final int kind;
  /**
   * The Object fields change type with kind and are cast back in i: subject is the Modifier for
   * kind 0 but the MediaDetails for kind 1, and config is the MediaDetails for kind 0 but the
   * Awaitable for kind 1.
   */
  public final Object subject;
  public final Object style;
  public final Object info;
  public final Object locale;
  public final Object callback;
  public final Object config;
  /**
   * When true, missing readings show sample values such as 1920×1080, HEVC, AAC, 6.0 s and 1.00×
   * instead of a dash.
   */
  public final boolean showDefaults;
  public final Object extra;
  public final Transform transform;

  /**
   * Sets up the drawing branch; codecSuffix, when non-null, is appended to the codec row.
   */
  public MediaInfoSheet(MediaDetails mediaDetails, ThemePalette typography, ResolutionSpec resolutionSpec, boolean showDefaults, Locale locale, ActionCompletion actionCompletion, Awaitable awaitable, Transform transform, String codecSuffix) {
    this.kind = 1;
    this.subject = mediaDetails;
    this.style = typography;
    this.info = resolutionSpec;
    this.showDefaults = showDefaults;
    this.locale = locale;
    this.callback = actionCompletion;
    this.config = awaitable;
    this.transform = transform;
    this.extra = codecSuffix;
  }

  /**
   * This constructor sets kind 0, the restart of BitOps.renderSheet: the sheet's modifier, its palette, the
   * player's readings, the locale, the "Automatisch" action, the channel's details, the defaults flag, the codec
   * suffix and the variant pick. flags is not stored.
   */
  public MediaInfoSheet(Modifier modifier, ThemePalette theme, ResolutionSpec mediaInfo, Locale localeInfo, ActionCompletion verticalBias, MediaDetails configHolder, boolean showDefaults, String rememberedState, Transform transform, int flags) {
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

  /**
   * Receives the Composer and the changed flags as an Integer; both branches return
   * UnitValue.INSTANCE.
   */
  @Override
  public final Object i(Object composerArg, Object changedFlags) {
    int kind = this.kind;
    UnitValue realPanX = UnitValue.INSTANCE;
    Object extraArg = this.extra;
    Object configArg = this.config;
    Object callbackArg = this.callback;
    Object localeArg = this.locale;
    Object infoArg = this.info;
    Object styleArg = this.style;
    Object subjectArg = this.subject;
    switch (kind) {
      case 0: {
        Modifier modifier = (Modifier) subjectArg;
        ThemePalette theme = (ThemePalette) styleArg;
        ResolutionSpec mediaInfo = (ResolutionSpec) infoArg;
        Locale localeInfo = (Locale) localeArg;
        ActionCompletion verticalBias = (ActionCompletion) callbackArg;
        MediaDetails configHolder = (MediaDetails) configArg;
        String rememberedState = (String) extraArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        // renderSheet takes its flags from AppUtils2.spreadBits(1), not from changedFlags.
        int i = AppUtils2.spreadBits(1);
        BitOps.renderSheet(modifier, theme, mediaInfo, localeInfo, verticalBias, configHolder, this.showDefaults, rememberedState, this.transform, composer, i);
        return realPanX;
      }
      default: {
        MediaDetails mediaDetails = (MediaDetails) subjectArg;
        ThemePalette typography = (ThemePalette) styleArg;
        ResolutionSpec resolutionSpec = (ResolutionSpec) infoArg;
        Locale locale = (Locale) localeArg;
        ActionCompletion actionCompletion = (ActionCompletion) callbackArg;
        Awaitable awaitable = (Awaitable) configArg;
        String codecSuffix = (String) extraArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedFlags).intValue();
        Alignment.Horizontal layoutAlignment = DeviceHelper.topBias;
        // Compose skipping: when the low two bits of the flags equal 2 and the composer allows it,
        // the whole body is skipped through skipToGroupEnd at the end; otherwise everything below
        // is emitted.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          // Outer layout node; its measure policy comes from yf0.a with DeviceHelper.topBias as
          // horizontal alignment.
          MeasurePolicy rememberIcon = yf0.a(new sn(14.0f, new ka1(8)), layoutAlignment, composer, 6);
          int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositionLocals = composer.getCurrentCompositionLocalMap();
          Modifier baseModifier = Modifier.Companion;
          Modifier resolvedModifier = ModifierUtils.resolveModifier(composer, baseModifier);
          ConstantsHolder.DEFAULT.getClass();
          // Node pattern used for each layout in this method: a node is created only while the
          // composer is inserting and reused on recomposition, then the measure policy,
          // composition locals, compound key hash and resolved modifier are passed on. This node
          // is closed by the last endNode before the skip branch.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(NodeFactories.LAYOUT);
          } else {
            composer.useNode();
          }
          MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, rememberIcon);
          MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocals);
          Helpers.writeAndFlush(hashCode, composer, AppUtils.variantEighteen, composer);
          MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolvedModifier);
          List list = mediaDetails.variants;
          Number number = mediaDetails.bitrate;
          boolean enabled = mediaDetails.enabled;
          Double speedFactor = mediaDetails.speed;
          // The picker appears only for two or more variants; with zero or one, a caption is drawn
          // instead and the first detail row gets the awaitable.
          boolean hasVariants = list.size() > 1;
          if (hasVariants) {
            composer.startReplaceGroup(924225872);
            // Collects each variant's familyId; if they hold more than one distinct value, entries
            // are labelled by channel name, otherwise by quality.
            ArrayList familyIds = new ArrayList(CollectionUtils.capacityFor(list, 10));
            Iterator familyIterator = list.iterator();
            while (familyIterator.hasNext()) {
              familyIds.add(((Channel) familyIterator.next()).familyId());
            }
            boolean multipleFamilies = ListUtils.distinct(familyIds).size() > 1;
            // The picker column scrolls with a scroll state remembered across recompositions.
            Modifier scrollable = ScrollStates.scrollable(baseModifier, ScrollStates.rememberScrollState(composer), false);
            MeasurePolicy rememberPainter = b15.a(new sn(7.0f, new ka1(8)), DeviceHelper.leftBias, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier2 = ModifierUtils.resolveModifier(composer, scrollable);
            ConstantsHolder.DEFAULT.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(NodeFactories.LAYOUT);
            } else {
              composer.useNode();
            }
            MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, rememberPainter);
            MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocals2);
            Helpers.writeAndFlush(hashCode2, composer, AppUtils.variantEighteen, composer);
            MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolvedModifier2);
            // Leading item, shown as selected and given the awaitable only while the details are
            // not enabled; its click goes to the stored actionCompletion.
            ListItems.ListItem(NumericHelpers.getStringRes(2131690151, composer), !enabled, actionCompletion, null, null, !enabled ? awaitable : null, composer, 0, 24);
            composer.startReplaceGroup(2000860925);
            Iterator variantIterator = list.iterator();
            while (variantIterator.hasNext()) {
              Channel cityEntry = (Channel) variantIterator.next();
              // Only an entry matching the selected one gets a bitrate: the details' bitrate, else
              // the spec's, else none. With details bitrate null and spec bitrate 4500000, the
              // matching entry shows 4.5 and the others get the fallback subtitle.
              boolean matches = Checks.matches(cityEntry, mediaDetails.selected);
              // An entry counts as selected only while the details are enabled; only a selected
              // entry receives the awaitable.
              boolean selected = enabled && matches;
              Number entryBitrate = matches ? number != null ? number : resolutionSpec != null ? resolutionSpec.bitrate : null : null;
              String label;
              // With a single family the label is the Quality preset's label for qualityLabel,
              // else the raw qualityLabel, else the channel name.
              if (multipleFamilies) {
                label = cityEntry.name;
              } else {
                Quality formatPreset = Quality.fromLabel(cityEntry.qualityLabel);
                if (formatPreset != null) {
                  label = formatPreset.getLabel();
                } else {
                  label = cityEntry.qualityLabel;
                  if (label == null) {
                    label = cityEntry.name;
                  }
                }
              }
              String subtitle;
              // The two branches use different group keys so the composer keeps their slot
              // contents apart; the null branch opens an empty group only to keep that structure.
              if (entryBitrate == null) {
                composer.startReplaceGroup(1590707989);
                composer.endReplaceGroup();
                subtitle = null;
              } else {
                composer.startReplaceGroup(1590707990);
                // Converts bits per second to megabits with one decimal in the default locale, so
                // 6400000 gives 6.4, then places it in a formatted resource string.
                subtitle = NumericHelpers.getFormattedString(2131690138, new Object[]{String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(entryBitrate.longValue() / 1000000.0d)}, 1))}, composer);
                composer.endReplaceGroup();
              }
              if (subtitle == null) {
                // Entries without a bitrate take their subtitle from Format2.applySettings.
                subtitle = Format2.applySettings(composer, -918514573, 2131690170, composer, false);
              } else {
                composer.startReplaceGroup(-918518386);
                composer.endReplaceGroup();
              }
              // The click action is rebuilt only when transform or this entry changed, or when the
              // slot still holds EmptySlot; otherwise the remembered instance is reused across
              // recompositions.
              boolean changed = composer.changed(this.transform) | composer.changedInstance(cityEntry);
              Object rememberedValue = composer.rememberedValue();
              if (changed || rememberedValue == EmptySlot.INSTANCE) {
                rememberedValue = new ChannelClickAction(this.transform, cityEntry, 0);
                composer.updateRememberedValue(rememberedValue);
              }
              ListItems.ListItem(label, selected, (ActionCompletion) rememberedValue, null, subtitle, selected ? awaitable : null, composer, 0, 8);
            }
            composer.endReplaceGroup();
            // Closes the picker node, then the replace group opened for the picker branch.
            composer.endNode();
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(926091142);
            String stringRes = NumericHelpers.getStringRes(2131690158, composer);
            TextStyle session3 = TextStyles.captionStyle;
            TextRenderer.renderText(stringRes, null, ef0.c(0.6f, typography.textPrimary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session3, composer, 0, 12582912, 131066);
            composer.endReplaceGroup();
          }
          boolean showDefaults = this.showDefaults;
          // The bitrate falls back from the details to the spec, then to 6400000 only with
          // showDefaults; with both null and showDefaults false it stays null and shows as a dash.
          Number fallbackBitrate = (number != null || resolutionSpec == null) ? number : resolutionSpec.bitrate;
          Number shownBitrate = (fallbackBitrate != null || !showDefaults) ? fallbackBitrate : Long.valueOf(6400000L);
          MeasurePolicy rememberIcon2 = yf0.a(new sn(6.0f, new ka1(8)), layoutAlignment, composer, 6);
          int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositionLocals3 = composer.getCurrentCompositionLocalMap();
          Modifier resolvedModifier3 = ModifierUtils.resolveModifier(composer, baseModifier);
          ConstantsHolder.DEFAULT.getClass();
          // Column for the header row and the frame-time bars, closed by the second of the two
          // endNode calls after the bars.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(NodeFactories.LAYOUT);
          } else {
            composer.useNode();
          }
          MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, rememberIcon2);
          MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocals3);
          Helpers.writeAndFlush(hashCode3, composer, AppUtils.variantEighteen, composer);
          MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolvedModifier3);
          // Header row holding the upper-cased label, a weighted element and the bitrate text.
          MeasurePolicy rememberPainter2 = b15.a(un.a, DeviceHelper.centerBias, composer, 48);
          int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositionLocals4 = composer.getCurrentCompositionLocalMap();
          Modifier resolvedModifier4 = ModifierUtils.resolveModifier(composer, baseModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(NodeFactories.LAYOUT);
          } else {
            composer.useNode();
          }
          MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, rememberPainter2);
          MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocals4);
          Helpers.writeAndFlush(hashCode4, composer, AppUtils.variantEighteen, composer);
          MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolvedModifier4);
          String formattedString = NumericHelpers.getFormattedString(2131690153, new Object[]{60}, composer);
          Locale defaultLocale = Locale.getDefault();
          // Upper-cased with the default locale, not the stored locale.
          String upperCase = formattedString.toUpperCase(defaultLocale);
          TextStyle session32 = TextStyles.headlineStyle;
          TextRenderer.renderText(upperCase, null, ef0.c(0.55f, typography.textPrimary), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session32, composer, 0, 12582912, 131066);
          if (!(1.0f > 0.0f)) {
            rd2.a("invalid weight; must be greater than zero");
          }
          wn2.e(composer, new as2(1.0f, true));
          // Stays a dash when no bitrate is known.
          String bitrateText = "—";
          if (shownBitrate == null) {
            composer.startReplaceGroup(-1452313007);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1452313006);
            bitrateText = NumericHelpers.getFormattedString(2131690138, new Object[]{String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(shownBitrate.longValue() / 1000000.0d)}, 1))}, composer);
            composer.endReplaceGroup();
          }
          TextStyle session33 = TextStyles.captionStyle;
          TextRenderer.renderText(bitrateText, null, typography.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, session33, composer, 0, 12582912, 131066);
          composer.endNode();
          List frameTimes = mediaDetails.frameTimes;
          // getClass() throws NullPointerException when frameTimes is null; null entries inside
          // the list are allowed and left out when finding the peak.
          frameTimes.getClass();
          ArrayList nonNullTimes = new ArrayList();
          for (Object time : frameTimes) {
            if (time != null) {
              nonNullTimes.add(time);
            }
          }
          Long peak = nonNullTimes.isEmpty() ? null : (Long) Collections.max(nonNullTimes);
          // The scale is the largest non-null time, and it is floored at 1 so the
          // division below never divides by zero.
          long max = Math.max(1L, peak != null ? peak.longValue() : 1L);
          // Full-width row of height 55, the same height the bar scale uses.
          Modifier barsModifier = SizeModifiers.sized(SizeModifiers.fraction(baseModifier, 1.0f), 55.0f);
          MeasurePolicy rememberPainter3 = b15.a(new sn(2.0f, new ka1(8)), DeviceHelper.rightBias, composer, 54);
          int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositionLocals5 = composer.getCurrentCompositionLocalMap();
          Modifier resolvedModifier5 = ModifierUtils.resolveModifier(composer, barsModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(NodeFactories.LAYOUT);
          } else {
            composer.useNode();
          }
          MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, rememberPainter3);
          MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocals5);
          Helpers.writeAndFlush(hashCode5, composer, AppUtils.variantEighteen, composer);
          MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolvedModifier5);
          composer.startReplaceGroup(-542807160);
          Iterator timeIterator = frameTimes.iterator();
          int index = 0;
          while (timeIterator.hasNext()) {
            Object next = timeIterator.next();
            int nextIndex = index + 1;
            // Stops the int index from wrapping negative on a list longer than Integer.MAX_VALUE.
            if (index < 0) {
              Checks.throwIndexOverflow();
              throw null;
            }
            Long time = (Long) next;
            boolean last = index == frameTimes.size() - 1;
            // A null time keeps the minimum height of 1.
            float barHeight = 1.0f;
            if (time != null) {
              // Bar height scales with the value, never below 1
              float minHeight = 1.0f;
              // The result never exceeds 55, since the scale is the largest time. For example,
              // with a scale of 120, a time of 60 gives 27.5.
              float scaled = (((float) time.longValue()) / ((float) max)) * 55.0f;
              float scaledHeight = scaled;
              if (Float.compare(minHeight, scaledHeight) < 0) {
                minHeight = scaledHeight;
              }
              barHeight = minHeight;
            }
            if (!(1.0f > 0.0f)) {
              rd2.a("invalid weight; must be greater than zero");
            }
            Modifier sized = SizeModifiers.sized(new as2(1.0f, true), barHeight);
            // The last bar uses the accent colour; the others use the primary text colour at alpha
            // 0.12 when null and 0.35 otherwise.
            long barColor = last ? typography.accent : time == null ? ef0.c(0.12f, typography.textPrimary) : ef0.c(0.35f, typography.textPrimary);
            n10.a(TimeMath.background(sized, barColor, w05.a(1.0f)), composer, 0);
            index = nextIndex;
          }
          composer.endReplaceGroup();
          // Closes the bars row, then the header-and-bars column.
          composer.endNode();
          composer.endNode();
          OrderedSet resolutionParts = Checks.newOrderedSet();
          Integer heightValue;
          // Both width and height are needed: width 1280 and height 720 give 1280×720; otherwise
          // showDefaults adds 1920×1080, and an empty set becomes a dash.
          if ((resolutionSpec != null ? resolutionSpec.width : null) != null && (heightValue = resolutionSpec.height) != null) {
            resolutionParts.add(resolutionSpec.width + "×" + heightValue);
          } else if (showDefaults) {
            resolutionParts.add("1920×1080");
          }
          OrderedSet resolutionSet = Checks.toOrderedSet(resolutionParts);
          if (resolutionSet.isEmpty()) {
            resolutionSet = null;
          }
          String resolution = resolutionSet != null ? ListUtils.joinToString(resolutionSet, " · ", null, null, null, 62) : "—";
          OrderedSet codecParts = Checks.newOrderedSet();
          String codec = resolutionSpec != null ? resolutionSpec.codec : null;
          // An empty codec string counts as absent, as do empty profile and audio strings below.
          if (codec == null || codec.length() <= 0) {
            codec = null;
          }
          // With a codec, profile Main and no suffix, the row is the codec label then Main, joined
          // by " · "; with nothing set and showDefaults false it is a dash.
          if (codec != null) {
            codecParts.add(ActivityMetadata.codecLabel(codec));
          } else if (showDefaults) {
            codecParts.add("HEVC");
          }
          String profile = resolutionSpec != null ? resolutionSpec.profile : null;
          if (profile == null || profile.length() <= 0) {
            profile = null;
          }
          if (profile != null) {
            codecParts.add(profile);
          }
          // The suffix is added whenever non-null, even if empty.
          if (codecSuffix != null) {
            codecParts.add(codecSuffix);
          }
          OrderedSet codecSet = Checks.toOrderedSet(codecParts);
          if (codecSet.isEmpty()) {
            codecSet = null;
          }
          String codecs = codecSet != null ? ListUtils.joinToString(codecSet, " · ", null, null, null, 62) : "—";
          String audioCodec = resolutionSpec != null ? resolutionSpec.audioCodec : null;
          if (audioCodec == null || audioCodec.length() <= 0) {
            audioCodec = null;
          }
          String audio;
          // The audio label comes from ActivityMetadata.audioLabel; without a codec it is AAC
          // under showDefaults, else a dash.
          if (audioCodec != null) {
            audio = ActivityMetadata.audioLabel(audioCodec);
          } else if (showDefaults) {
            audio = "AAC";
          } else {
            audio = "—";
          }
          StallInfo stallInfo = resolutionSpec != null ? resolutionSpec.startup : null;
          String buffer;
          if (resolutionSpec != null && stallInfo != null) {
            // Startup time in milliseconds over 1000 with one decimal in the stored locale: 1500
            // ms with timeout 10 gives 1.5 s / 10 s, and a missing or non-positive timeout leaves
            // 1.5 s.
            String format = String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(StallInfo.toMillis(stallInfo.value) / 1000.0d)}, 1));
            Integer timeout = mediaDetails.timeout;
            if (timeout == null || timeout.intValue() <= 0) {
              buffer = format.concat(" s");
            } else {
              StringBuilder sb = new StringBuilder(format);
              sb.append(" s / ");
              sb.append(timeout);
              sb.append(" s");
              buffer = sb.toString();
            }
          } else {
            // Without a spec, showDefaults gives 6.0 s; a spec without a startup reading always
            // shows a dash.
            buffer = (resolutionSpec != null || !showDefaults) ? "—" : "6.0 s";
          }
          String frames;
          // A rate of 29.97 with 3 dropped frames gives 30.0/s (3) where the locale uses a dot; a
          // spec without a rate shows only the dropped count, 3.
          if ((resolutionSpec != null ? resolutionSpec.frameRate : null) != null) {
            frames = String.format(locale, "%.1f/s (%d)", Arrays.copyOf(new Object[]{resolutionSpec.frameRate, Integer.valueOf(resolutionSpec.droppedFrames)}, 2));
          } else if (resolutionSpec != null) {
            frames = String.format(locale, "%d", Arrays.copyOf(new Object[]{Integer.valueOf(resolutionSpec.droppedFrames)}, 1));
          } else if (showDefaults) {
            frames = "0.0/s (0)";
          } else {
            frames = "—";
          }
          Number latencySeconds = null;
          if (resolutionSpec != null) {
            StallInfo latencyInfo = resolutionSpec.latency;
            if (latencyInfo != null) {
              // Latency is whole seconds; zero or negative is treated as missing and shown as a
              // dash.
              long seconds = StallInfo.inUnit(latencyInfo.value, kotlin.time.DurationUnit.SECONDS);
              latencySeconds = Long.valueOf(seconds);
              if (seconds <= 0L) {
                latencySeconds = null;
              }
            }
          }
          String latency;
          if (latencySeconds == null) {
            composer.startReplaceGroup(931182953);
            composer.endReplaceGroup();
            latency = null;
          } else {
            composer.startReplaceGroup(931182954);
            double secondsValue = latencySeconds.longValue();
            // Every U+2212 minus sign is removed from the formatted duration.
            latency = TextHelpers.replace(ActivityMetadata.formatDuration(secondsValue, composer), "−", "");
            composer.endReplaceGroup();
          }
          if (latency == null) {
            latency = "—";
          }
          String speed;
          if (speedFactor == null) {
            composer.startReplaceGroup(307139059);
            composer.endReplaceGroup();
            // A missing speed shows 1.00× unless there is neither a spec nor showDefaults.
            if (resolutionSpec == null && !showDefaults) {
              speed = "—";
            } else {
              speed = "1.00×";
            }
          } else {
            // Opens an outer group and then an inner group whose key depends on the threshold; the
            // two endReplaceGroup calls close inner, then outer.
            composer.startReplaceGroup(931460094);
            speed = String.format(locale, "%.2f×", Arrays.copyOf(new Object[]{speedFactor}, 1));
            // Below 0.999 the text is wrapped in another formatted resource, so 0.75 becomes 0.75×
            // inside it, while 1.0 stays 1.00×.
            if (speedFactor.doubleValue() < 0.999d) {
              composer.startReplaceGroup(307145952);
              speed = NumericHelpers.getFormattedString(2131690152, new Object[]{speed}, composer);
            } else {
              composer.startReplaceGroup(307148225);
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
          }
          // Seven label-value pairs in fixed order: resolution, codecs, audio, buffer, frames,
          // latency, speed.
          List rows = Checks.toList(new NamedColor[]{new NamedColor(NumericHelpers.getStringRes(2131690160, composer), resolution), new NamedColor(NumericHelpers.getStringRes(2131690155, composer), codecs), new NamedColor(NumericHelpers.getStringRes(2131690150, composer), audio), new NamedColor(NumericHelpers.getStringRes(2131690154, composer), buffer), new NamedColor(NumericHelpers.getStringRes(2131690156, composer), frames), new NamedColor(NumericHelpers.getStringRes(2131690157, composer), latency), new NamedColor(NumericHelpers.getStringRes(2131690159, composer), speed)});
          MeasurePolicy rememberIcon3 = yf0.a(un.c, layoutAlignment, composer, 0);
          int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap currentCompositionLocals6 = composer.getCurrentCompositionLocalMap();
          Modifier resolvedModifier6 = ModifierUtils.resolveModifier(composer, baseModifier);
          ConstantsHolder.DEFAULT.getClass();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(NodeFactories.LAYOUT);
          } else {
            composer.useNode();
          }
          MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, rememberIcon3);
          MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocals6);
          Helpers.writeAndFlush(hashCode6, composer, AppUtils.variantEighteen, composer);
          MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolvedModifier6);
          composer.startReplaceGroup(-1511076284);
          Iterator rowIterator = rows.iterator();
          int rowIndex = 0;
          while (rowIterator.hasNext()) {
            Object next = rowIterator.next();
            int nextRowIndex = rowIndex + 1;
            if (rowIndex < 0) {
              Checks.throwIndexOverflow();
              throw null;
            }
            NamedColor namedColor = (NamedColor) next;
            // Only the first row gets the awaitable, and only when no picker was shown.
            ListItems.DetailRow((String) namedColor.label, (String) namedColor.value, (!hasVariants && rowIndex == 0) ? awaitable : null, composer, 0);
            // A divider of height 1 follows each row except the last, so seven rows get six
            // dividers.
            if (rowIndex != rows.size() - 1) {
              composer.startReplaceGroup(-489287286);
              n10.a(TimeMath.background(SizeModifiers.sized(SizeModifiers.fraction(baseModifier, 1.0f), 1.0f), ef0.c(0.08f, ef0.c), h83.o), composer, 6);
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(-489159473);
              composer.endReplaceGroup();
            }
            rowIndex = nextRowIndex;
          }
          composer.endReplaceGroup();
          composer.endNode();
          // Closes the outer node opened at the start of this branch.
          composer.endNode();
        } else {
          // Reached when the skip check allows it; the composer keeps the previous output of this
          // group.
          composer.skipToGroupEnd();
        }
        return realPanX;
      }
    }
  }
}
