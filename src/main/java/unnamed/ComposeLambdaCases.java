package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * ComposeLambda's kinds 0-2, 4, 5 and its default branch with the kind-2 and kind-5 constructors, moved out unchanged
 * (held out, see README; ComposeLambda.java is built with kind 3, the number entry's play button, and rejects these).
 * They wait for what the tree does not hold: 0 (a surface: border, glow, background and clip around a box) for
 * DurationHelper.computeTicks/playerKeyLocal, ThrowableUtils.borderStroke over a Shape, StateFactory/IntrinsicMeasurable
 * as a box policy and the content's Column.render; 1 (a channel's link search list) for ListStyles, FrameFactory/DpSpec,
 * ColorUtil.renderItem, ChipVariants, TextFieldRenderer, BoxLayout and TrackEvent as its content; 2 and 5 re-run
 * TimeMath.showDateRangePicker and MiscUtils.renderHeader, composables whose bodies are not in the tree; 4 (the
 * channel's link dialog) for TextColors, TitleVariants, ChannelAction, ChannelCardContent, PolyNoiseSampler.card and
 * AlignmentFactory; the default (an item's rename dialog) for TitledItem, ItemAction and PolyNoiseSampler.labeledField.
 * ComposeKey is a Kotlin typealias Java cannot name; BooleanAction and DateRange are in no file.
 */
final class ComposeLambdaCases implements Function2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   /**
    * The arguments are not stored in declaration order: modifier goes to second and titleCallback
    * to third. This matches the casts in case 5, and any value in the wrong slot fails with
    * ClassCastException there.
    */
   public ComposeLambda(String title, Callback titleCallback, BooleanAction subtitleAction, Modifier modifier, Callback trailingCallback, BooleanAction trailingAction, int flags) {
      this.kind = 5;
      this.first = title;
      this.second = modifier;
      this.third = titleCallback;
      this.fourth = subtitleAction;
      this.fifth = trailingCallback;
      this.sixth = trailingAction;
   }

   public ComposeLambda(PlaybackManager playbackManager, ComposeKey channel, Instant start, Instant end, DateRange filterRange, Callback onRangeSelected, int flags) {
      this.kind = 2;
      this.first = playbackManager;
      this.second = channel;
      this.third = start;
      this.fourth = end;
      this.fifth = filterRange;
      this.sixth = onRangeSelected;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      int kind = this.kind;
      ModifierCompanion companion = ModifierCompanion.companion;
      NodeFactory nodeFactory = ComposerLocals.defaultProvider;
      // A remembered value equal to this sentinel means nothing has been stored yet, so each
      // remembered callback is built on first use.
      SlotMarker empty = EmptySlot.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            PlayerState playerState = (PlayerState) first;
            Modifier modifier = (Modifier) second;
            Shape shape = (Shape) third;
            Colors colors = (Colors) fourth;
            ButtonState buttonState = (ButtonState) fifth;
            Column content = (Column) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            // The group body runs only when skipOrRestart agrees, given the low bit of changed and
            // whether the low two bits differ from 2. Otherwise skipCurrentGroup keeps the
            // previous output.
            if (composer.skipOrRestart(changed & 1, (changed & 3) != 2)) {
               // The background value is derived from the current player position, so it is
               // recomputed on every pass that is not skipped.
               long background = DurationHelper.computeTicks(playerState.position, ((PlayerKeyValue) composer.consume(DurationHelper.playerKeyLocal)).value, composer);
               // Two borders are applied. The first is always enabled. The second is enabled only
               // when buttonState differs from ButtonState.DEFAULT. The background is then drawn
               // and clipped with the same shape.
               Modifier styled = ModifierBuilder.clip(TimeMath.background(TimeMath.border(TimeMath.border(modifier, true, ThrowableUtils.borderStroke(shape, colors, composer)), !Objects2.valuesEqual(buttonState, ButtonState.DEFAULT), new ViewStateSpec(shape, buttonState)),
                     background, shape), shape);
               IntrinsicMeasurable measurePolicy = StateFactory.create(DeviceHelper.topStartAlignment, true);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionContext localMap = composer.currentLocalMap();
               Modifier resolved = ChainCleaner.resolveModifier(composer, styled);
               // On the first insertion the node factory is recorded to create the layout node. On
               // later passes the existing node is kept, and only the slots below are refreshed.
               composer.startDefaults();
               if (composer.inserting) {
                  composer.recordUsed(nodeFactory);
               } else {
                  composer.skipToGroupEnd();
               }

               // The four slot writes keep one order in every branch: measure policy, composition
               // locals, key hash, then modifier. Here the hash goes through recordIntValue rather
               // than the variantEighteen slot.
               MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, measurePolicy);
               MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, localMap);
               MiscUtils.recordIntValue(composer, hashCode);
               MiscUtils.ensureNotificationChannel(composer);
               MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolved);
               content.render(Spacing.DEFAULT, composer, 6);
               // Closes the node group opened by startDefaults; the content must render before
               // this call.
               composer.endGroup(true);
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         case 1: {
            ComposeKey channel = (ComposeKey) first;
            ListStyles styles = (ListStyles) second;
            MutableProperty textState = (MutableProperty) third;
            List items = (List) fourth;
            MutableProperty selectedState = (MutableProperty) fifth;
            MutableProperty extraState = (MutableProperty) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.skipOrRestart(changed & 1, (changed & 3) != 2)) {
               FrameBox frame = FrameFactory.create(new DpSpec(8.0F, new Preconditions3(8)), DeviceHelper.topBias, composer, 0);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionContext localMap = composer.currentLocalMap();
               Modifier resolved = ChainCleaner.resolveModifier(composer, companion);
               composer.startDefaults();
               if (composer.inserting) {
                  composer.recordUsed(nodeFactory);
               } else {
                  composer.skipToGroupEnd();
               }

               MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, frame);
               MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, localMap);
               Integer integer = hashCode;
               MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, integer);
               MiscUtils.ensureNotificationChannel(composer);
               MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolved);
               List selected = (List) selectedState.getValue();
               // number of selected entries that share this channel's key
               int count;
               if (selected != null && selected.isEmpty()) {
                  count = 0;
               } else {
                  Iterator iterator = selected.iterator();
                  count = 0;
                  while (iterator.hasNext()) {
                     // The pre-increment doubles as an overflow check. Once more than
                     // Integer.MAX_VALUE entries match, count wraps negative and
                     // throwCountOverflow is called instead of returning a wrong count.
                     if (((ComposeKey) iterator.next()).channelKey().equals(channel.channelKey()) && ++count < 0) {
                        Objects2.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               ColorUtil.renderItem(channel, count, PolyNoiseSampler.padBottom(TimeMath.background(ModifierBuilder.clip(companion, ShapeFactory.rounded(8.0F)), styles.listSpacing, ColorUtil.accent), 8.0F), composer, 0);
               String badge = NumericHelpers.getStringRes(2131689514, composer);
               TextVariant badgeVariant = ChipVariants.Badge.toVariant();
               TextRenderer.render(badge, null, styles.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeVariant, composer, 0, 0, 131066);
               String text = (String) textState.getValue();
               boolean textChanged = composer.changed(textState);
               Object onTextChange = composer.rememberedValue();
               // The text callback is rebuilt only when textState itself changes or nothing is
               // remembered yet. Edits to its value reuse the same callback.
               if (textChanged || onTextChange == empty) {
                  onTextChange = new StateUpdater(textState, 2);
                  composer.updateRememberedValue(onTextChange);
               }

               TextFieldRenderer.renderTextField(text, (Callback) onTextChange, SizeModifiers.fraction(companion, 1.0F), false, null, null, PaletteDefaults.fieldColors, null, null, false, null, null,
                     null, true, 0, 0, null, null, composer, 12583296, 12582912, 8257400);
               // Locale.ROOT keeps the upper-casing the same on every device locale, so
               // language-specific rules such as Turkish dotted i do not apply.
               String header = NumericHelpers.getStringRes(2131689520, composer).toUpperCase(Locale.ROOT);
               TextVariant headerVariant = ChipVariants.SectionHeader.toVariant();
               TextRenderer.render(header, null, styles.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerVariant, composer, 0, 0, 131066);
               ChainCleaner.divider(null, 0.0F, 0L, composer, 0);
               Modifier listModifier = SizeModifiers.sizeIn(SizeModifiers.fraction(companion, 1.0F), 0.0F, 320.0F, 1);
               // The bitwise | runs every changed check on every pass, so each input is compared
               // and recorded each time. With || the checks after the first true result would be
               // skipped.
               boolean listChanged = composer.changedInstance(items) | composer.changed(textState) | composer.changed(styles) | composer.changed(selectedState);
               Object listContent = composer.rememberedValue();
               // The list content captures extraState, but only items, textState, styles and
               // selectedState decide whether it is rebuilt.
               if (listChanged || listContent == empty) {
                  listContent = new TrackEvent(styles, textState, selectedState, extraState, items);
                  composer.updateRememberedValue(listContent);
               }

               BoxLayout.box(listModifier, null, null, null, null, null, false, null, (Callback) listContent, composer, 6, 510);
               composer.endGroup(true);
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         case 2: {
            PlaybackManager playbackManager = (PlaybackManager) first;
            ComposeKey channel = (ComposeKey) second;
            Instant start = (Instant) third;
            Instant end = (Instant) fourth;
            DateRange filterRange = (DateRange) fifth;
            Callback onRangeSelected = (Callback) sixth;
            Composer composer = (Composer) p0;
            // This branch has no skip check and ignores p1; it always delegates to the picker with
            // fixed flags.
            TimeMath.showDateRangePicker(playbackManager, channel, start, end, filterRange, onRangeSelected, composer, AppUtils2.spreadBits(65));
            return unit;
         }
         case 4: {
            TextColors textColors = (TextColors) first;
            ComposeKey channel = (ComposeKey) second;
            PlaybackManager playbackManager = (PlaybackManager) third;
            ComposeKey current = (ComposeKey) fourth;
            BooleanAction onDismiss = (BooleanAction) fifth;
            MutableProperty dialogState = (MutableProperty) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.skipOrRestart(changed & 1, (changed & 3) != 2)) {
               FrameBox frame = FrameFactory.create(new DpSpec(16.0F, new Preconditions3(8)), DeviceHelper.topBias, composer, 0);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionContext localMap = composer.currentLocalMap();
               ModifierCompanion modifierCompanion = ModifierCompanion.companion;
               Modifier resolved = ChainCleaner.resolveModifier(composer, modifierCompanion);
               composer.startDefaults();
               if (composer.inserting) {
                  composer.recordUsed(nodeFactory);
               } else {
                  composer.skipToGroupEnd();
               }

               SlotKey policyKey = AppUtils.variantSeventeen;
               MiscUtils.ensureSlot(policyKey, composer, frame);
               SlotKey localsKey = AppUtils.variantSixteen;
               MiscUtils.ensureSlot(localsKey, composer, localMap);
               Integer integer = hashCode;
               SlotKey hashKey = AppUtils.variantEighteen;
               MiscUtils.ensureSlot(hashKey, composer, integer);
               MiscUtils.ensureNotificationChannel(composer);
               SlotKey modifierKey = AppUtils.variantFifteen;
               MiscUtils.ensureSlot(modifierKey, composer, resolved);
               String title = NumericHelpers.getStringRes(2131689513, composer);
               TextVariant titleVariant = TitleVariants.NowPlayingTitle.toVariant();
               // The array is filled after the title is rendered, and it is read only by the
               // subtitle formatting below.
               Object[] formatArgs = new Object[1];
               TextRenderer.render(title, null, textColors.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleVariant, composer, 0, 0, 131066);
               formatArgs[0] = channel.label;
               String subtitle = NumericHelpers.getFormattedString(2131689522, formatArgs, composer);
               TextVariant subtitleVariant = TitleVariants.ChannelSubtitle.toVariant();
               TextRenderer.render(subtitle, null, textColors.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleVariant, composer, 0, 0, 131066);
               FloatMath.spacer(composer, PolyNoiseSampler.paddingFromValues(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13));
               boolean actionChanged = composer.changedInstance(playbackManager) | composer.changedInstance(current) | composer.changedInstance(channel) | composer.changed(onDismiss);
               Object onClick = composer.rememberedValue();
               if (actionChanged || onClick == empty) {
                  onClick = new ChannelAction(playbackManager, current, channel, onDismiss, dialogState, 1);
                  composer.updateRememberedValue(onClick);
               }

               // The card's click action is keyed on playbackManager, current, channel and
               // onDismiss. dialogState is captured but does not trigger a rebuild.
               PolyNoiseSampler.card(false, (BooleanAction) onClick, SizeModifiers.fraction(modifierCompanion, 1.0F), null, 0.0F, LambdaFactory.rememberLambda(-78605938, new ChannelCardContent(2, current, channel), composer),
                     composer, 196998, 24);
               Modifier rowModifier = SizeModifiers.fraction(modifierCompanion, 1.0F);
               RowPolicy rowPolicy = AlignmentFactory.create(LayoutDistribution.longPool, DeviceHelper.leftBias, composer, 6);
               int rowHashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionContext rowLocalMap = composer.currentLocalMap();
               Modifier rowResolved = ChainCleaner.resolveModifier(composer, rowModifier);
               composer.startDefaults();
               if (composer.inserting) {
                  composer.recordUsed(nodeFactory);
               } else {
                  composer.skipToGroupEnd();
               }

               MiscUtils.ensureSlot(policyKey, composer, rowPolicy);
               MiscUtils.ensureSlot(localsKey, composer, rowLocalMap);
               // The row stores its hash through writeAndFlush rather than ensureSlot, and it
               // keeps the same slot order as the outer column.
               Helpers.writeAndFlush(rowHashCode, composer, hashKey, composer);
               MiscUtils.ensureSlot(modifierKey, composer, rowResolved);
               String buttonText = NumericHelpers.getStringRes(2131689526, composer);
               Object onButtonClick = composer.rememberedValue();
               // With no key checked, this action is created once for this call site and then
               // reused for as long as the slot lives.
               if (onButtonClick == empty) {
                  onButtonClick = new StateAction2(dialogState, 9);
                  composer.updateRememberedValue(onButtonClick);
               }

               PolyNoiseSampler.textButton(buttonText, (BooleanAction) onButtonClick, null, composer, 48, 4);
               // The first endGroup closes the row and the second closes the outer column.
               // Swapping them or dropping one leaves the groups unbalanced.
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
         case 5: {
            String title = (String) first;
            Callback titleCallback = (Callback) third;
            BooleanAction subtitleAction = (BooleanAction) fourth;
            Modifier modifier = (Modifier) second;
            Callback trailingCallback = (Callback) fifth;
            BooleanAction trailingAction = (BooleanAction) sixth;
            Composer composer = (Composer) p0;
            // Like case 2, this branch ignores p1 and always delegates, with fixed flags.
            MiscUtils.renderHeader(title, titleCallback, subtitleAction, modifier, trailingCallback, trailingAction, composer, AppUtils2.spreadBits(1));
            return unit;
         }
         default: {
            TitledItem item = (TitledItem) first;
            TextColors textColors = (TextColors) second;
            MutableProperty nameState = (MutableProperty) third;
            PlaybackManager playbackManager = (PlaybackManager) fourth;
            BooleanAction onDone = (BooleanAction) fifth;
            MutableProperty toggleState = (MutableProperty) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.skipOrRestart(changed & 1, (changed & 3) != 2)) {
               FrameBox frame = FrameFactory.create(new DpSpec(16.0F, new Preconditions3(8)), DeviceHelper.topBias, composer, 0);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionContext localMap = composer.currentLocalMap();
               Modifier resolved = ChainCleaner.resolveModifier(composer, companion);
               composer.startDefaults();
               if (composer.inserting) {
                  composer.recordUsed(nodeFactory);
               } else {
                  composer.skipToGroupEnd();
               }

               SlotKey policyKey = AppUtils.variantSeventeen;
               MiscUtils.ensureSlot(policyKey, composer, frame);
               SlotKey localsKey = AppUtils.variantSixteen;
               MiscUtils.ensureSlot(localsKey, composer, localMap);
               Integer integer = hashCode;
               SlotKey hashKey = AppUtils.variantEighteen;
               MiscUtils.ensureSlot(hashKey, composer, integer);
               MiscUtils.ensureNotificationChannel(composer);
               SlotKey modifierKey = AppUtils.variantFifteen;
               MiscUtils.ensureSlot(modifierKey, composer, resolved);
               String title = item.title;
               TextVariant titleVariant = TitleVariants.NowPlayingTitle.toVariant();
               TextRenderer.render(title, null, textColors.titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleVariant, composer, 0, 24960,
                     110586);
               String name = (String) nameState.getValue();
               boolean nameChanged = composer.changed(nameState);
               Object onNameChange = composer.rememberedValue();
               if (nameChanged || onNameChange == empty) {
                  onNameChange = new StateUpdater(nameState, 29);
                  composer.updateRememberedValue(onNameChange);
               }

               PolyNoiseSampler.labeledField(name, (Callback) onNameChange, item.title, SizeModifiers.fraction(companion, 1.0F), null, null, composer, 3072, 48);
               RowPolicy rowPolicy = AlignmentFactory.create(new DpSpec(16.0F, new Preconditions3(8)), DeviceHelper.leftBias, composer, 0);
               int rowHashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionContext rowLocalMap = composer.currentLocalMap();
               Modifier rowResolved = ChainCleaner.resolveModifier(composer, companion);
               composer.startDefaults();
               if (composer.inserting) {
                  composer.recordUsed(nodeFactory);
               } else {
                  composer.skipToGroupEnd();
               }

               MiscUtils.ensureSlot(policyKey, composer, rowPolicy);
               MiscUtils.ensureSlot(localsKey, composer, rowLocalMap);
               Helpers.writeAndFlush(rowHashCode, composer, hashKey, composer);
               MiscUtils.ensureSlot(modifierKey, composer, rowResolved);
               String saveText = NumericHelpers.getStringRes(2131690089, composer);
               // Save and toggle each keep their own remembered action. They capture different
               // state objects, and their constructor tags 0 and 1 differ.
               boolean saveChanged = composer.changed(nameState) | composer.changedInstance(item) | composer.changedInstance(playbackManager) | composer.changed(onDone);
               Object onSave = composer.rememberedValue();
               if (saveChanged || onSave == empty) {
                  onSave = new ItemAction(item, playbackManager, onDone, nameState, 0);
                  composer.updateRememberedValue(onSave);
               }

               PolyNoiseSampler.textButton(saveText, (BooleanAction) onSave, null, composer, 0, 4);
               // The button label follows toggleState, so flipping the state re-reads a different
               // string resource on the next pass.
               String toggleText = NumericHelpers.getStringRes(((Boolean) toggleState.getValue()).booleanValue() ? 2131690088 : 2131690087, composer);
               boolean toggleChanged = composer.changed(toggleState) | composer.changedInstance(playbackManager) | composer.changedInstance(item) | composer.changed(onDone);
               Object onToggle = composer.rememberedValue();
               if (toggleChanged || onToggle == empty) {
                  onToggle = new ItemAction(playbackManager, item, onDone, toggleState, 1);
                  composer.updateRememberedValue(onToggle);
               }

               PolyNoiseSampler.textButton(toggleText, (BooleanAction) onToggle, null, composer, 0, 4);
               // This closes only the button row, so the badge below is placed in the outer
               // column. The last endGroup closes that column.
               composer.endGroup(true);
               String badge = NumericHelpers.getStringRes(2131690208, composer);
               TextVariant badgeVariant = TitleVariants.Badge.toVariant();
               TextRenderer.render(badge, null, textColors.badgeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeVariant, composer, 0, 0, 131066);
               composer.endGroup(true);
            } else {
               composer.skipCurrentGroup();
            }

            return unit;
         }
      }
   }

   /**
    * General constructor for every kind other than 2 and 5. The kind selects the branch of invoke,
    * and each of the six fields must hold the type that branch casts it to. Any kind other than 0
    * to 5 is read with the default branch's layout.
    */
   public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }
}