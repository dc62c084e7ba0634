/*
 * Renders one of several Compose bodies from a single Function2, picking the body by the integer
 * kind fixed at construction and reading its inputs from six untyped fields whose meaning depends
 * on that kind. Each built branch either skips to the end of its group or emits layout nodes,
 * text, fields and buttons in a fixed order. Click and text handlers are cached in the composer's
 * remembered slots and rebuilt only when the inputs each branch tracks change. Slots are matched
 * by position, so the sequence of rememberedValue and updateRememberedValue calls must stay the
 * same from one composition to the next.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One Function2 carries several composable bodies, chosen by kind. The six untyped fields are cast
 * differently per kind. p0 is the Composer and p1 the boxed changed flags, and every branch
 * returns Unit. Kinds 1 (the channel link search), 3, 4 (the link question) and the default (the channel rename
 * dialog) are built here; 0, 2 and 5 are held out (ComposeLambdaCases, see README). ChannelEditDialogs creates 1, 4
 * and the default.
 */
public final class ComposeLambda implements Function2 {
   /**
    * Selects the branch in invoke: 1, 3 and 4 have their own cases, 0, 2 and 5 throw, and every
    * other value, negatives and 6 or more included, runs the default branch.
    */
   public final int kind;
   /**
    * Cast per kind: a Channel in kind 1, a CoroutineScope in kind 3, AppColors in kind 4 and a
    * TitledItem in the default branch; a wrong type fails with ClassCastException at the cast.
    */
   public final Object first;
   /**
    * A PlaybackManager in kind 3, AppColors in kind 1 and the default branch, and the target
    * Channel in kind 4.
    */
   public final Object second;
   /**
    * A Status2 in kind 3, the search text MutableProperty in kind 1, a PlaybackManager in kind 4
    * and the name MutableProperty in the default branch.
    */
   public final Object third;
   /**
    * A Context in kind 3, the List of items in kind 1, the current Channel in kind 4 and a
    * PlaybackManager in the default branch.
    */
   public final Object fourth;
   /**
    * A MutableProperty in kinds 1 and 3, and an ActionCompletion in kind 4 and the default branch.
    */
   public final Object fifth;
   /**
    * A MutableProperty in every kind that renders.
    */
   public final Object sixth;

   /**
    * Passing a p1 that is not an Integer fails at the unboxing cast in whichever branch runs.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      int kind = this.kind;
      Modifier companion = ModifierCompanion.INSTANCE;
      Function0 nodeFactory = NodeFactories.LAYOUT;
      // Compared by identity with what rememberedValue returns, to spot a slot that has never been
      // written, as on the first composition of the group.
      Object empty = EmptySlot.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object sixth = this.sixth;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 3: {
            CoroutineScope scope = (CoroutineScope) first;
            PlaybackManager playbackManager = (PlaybackManager) second;
            Status2 status = (Status2) third;
            Context context = (Context) fourth;
            MutableProperty controlState = (MutableProperty) fifth;
            MutableProperty overlayState = (MutableProperty) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            // The body runs unless the low two bits of changed equal 2 and the composer agrees to
            // skip; for example changed 2 gives 2 & 3 = 2, so skipping is allowed, while changed 3
            // gives 3 and forces a run.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // A different entry state rebuilds the click action.
               boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(playbackManager) | composer.changed(status) | composer.changedInstance(context);
               // StatusClickAction also captures controlState and overlayState, but neither is
               // among the tracked inputs, so a different object passed there keeps the old
               // handler until one of the four tracked values changes.
               Object onClick = composer.rememberedValue();
               if (inputsChanged || onClick == empty) {
                  onClick = new StatusClickAction(scope, controlState, playbackManager, status, context, overlayState);
                  composer.updateRememberedValue(onClick);
               }

               UiUtils.ControlsPanel((ActionCompletion) onClick, null, false, null, null, null, ComposableLambdas.rememberLambda(-984154967, new TitleSlotLambda(status, 1), composer), composer,
                     805306368, 510);
            } else {
               // When skipped, the composer keeps the nodes and remembered slots from the last run
               // of this group instead of emitting them again.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Reaching these kinds throws IllegalStateException whose message carries the kind, such
         // as "kind 2".
         case 0:
         case 2:
         case 5:
            // Kinds 0, 2 and 5 are held out (ComposeLambdaCases, see README): their bodies wait for composables the
            // tree does not hold.
            throw new IllegalStateException("kind " + kind);
         case 1: {
            Channel channel = (Channel) first;
            AppColors styles = (AppColors) second;
            MutableProperty textState = (MutableProperty) third;
            List items = (List) fourth;
            MutableProperty selectedState = (MutableProperty) fifth;
            MutableProperty extraState = (MutableProperty) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The measure policy, composite key hash, composition locals and materialized
               // modifier are gathered before startReusableNode, then written into the node once
               // it exists.
               MeasurePolicy frame = yf0.a(new sn(8.0F, new ka1(8)), DeviceHelper.topBias, composer, 0);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier resolved = ChainCleaner.materialize(composer, companion);
               composer.startReusableNode();
               // While inserting, a fresh node is built with the layout factory; on recomposition
               // the node already at this position is reused instead.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               // Each ensureSlot pairs a key with one of the values gathered above; this branch,
               // kind 4 and the default branch all use the same key order for their outer node,
               // with ensureNotificationChannel before the modifier.
               MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, frame);
               MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, localMap);
               Integer integer = hashCode;
               MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, integer);
               MiscUtils.ensureNotificationChannel(composer);
               MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, resolved);
               List selected = (List) selectedState.getValue();
               // number of selected entries that share this channel's key
               int count;
               // With three selected channels of which two share this channel's key, the loop
               // below ends with count 2; an empty list gives 0 without iterating.
               if (selected != null && selected.isEmpty()) {
                  count = 0;
               } else {
                  Iterator iterator = selected.iterator();
                  count = 0;
                  while (iterator.hasNext()) {
                     // The increment only turns negative if the count wraps past
                     // Integer.MAX_VALUE, and that case hands off to throwCountOverflow.
                     if (((Channel) iterator.next()).getChannelKey().equals(channel.getChannelKey()) && ++count < 0) {
                        Objects2.throwCountOverflow();
                        throw null;
                     }
                  }
               }

               // The channel and its match count are drawn with a modifier built from a rounded
               // clip of 8, a background from styles.surface and ColorUtil.accent, and padBottom
               // of 8.
               ColorUtil.renderItem(channel, count, PolyNoiseSampler.padBottom(TimeMath.background(ModifierBuilder.clip(companion, ShapeFactory.rounded(8.0F)), styles.surface, ColorUtil.accent), 8.0F), composer, 0);
               String badge = NumericHelpers.getStringRes(2131689514, composer);
               TextStyle badgeVariant = AppTypography.Badge.style();
               TextRenderer.render(badge, null, styles.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeVariant, composer, 0, 0, 131066);
               String text = (String) textState.getValue();
               // The handler is a StateUpdateAction over textState with the tag 2, kept in its own
               // slot and rebuilt only when textState is a different object.
               boolean textChanged = composer.changed(textState);
               Object onTextChange = composer.rememberedValue();
               if (textChanged || onTextChange == empty) {
                  onTextChange = new StateUpdateAction(textState, 2);
                  composer.updateRememberedValue(onTextChange);
               }

               TextFields.textField(text, (Transform) onTextChange, SizeModifiers.fraction(companion, 1.0F), false, null, null, PaletteDefaults.fieldColors, null, null, false, null, null,
                     null, true, 0, 0, null, null, composer, 12583296, 12582912, 8257400);
               // Locale.ROOT keeps the upper-casing independent of the device language, so letters
               // such as i map the same way everywhere.
               String header = NumericHelpers.getStringRes(2131689520, composer).toUpperCase(Locale.ROOT);
               TextStyle headerVariant = AppTypography.SectionHeader.style();
               TextRenderer.render(header, null, styles.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerVariant, composer, 0, 0, 131066);
               ChainCleaner.divider(null, 0.0F, 0L, composer, 0);
               Modifier listModifier = SizeModifiers.sizeIn(SizeModifiers.fraction(companion, 1.0F), 0.0F, 320.0F, 1);
               // extraState is captured by ChannelSearchList but not tracked, so the remembered
               // list content keeps its first extraState until items, textState, styles or
               // selectedState changes.
               boolean listChanged = composer.changedInstance(items) | composer.changed(textState) | composer.changed(styles) | composer.changed(selectedState);
               Object listContent = composer.rememberedValue();
               if (listChanged || listContent == empty) {
                  listContent = new ChannelSearchList(styles, textState, selectedState, extraState, items);
                  composer.updateRememberedValue(listContent);
               }

               // The box receives the list content as its Function1 body.
               BoxLayout.box(listModifier, null, null, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
               // Closes the outer node opened at the start of this branch; the start and end calls
               // must stay paired.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            AppColors textColors = (AppColors) first;
            Channel channel = (Channel) second;
            PlaybackManager playbackManager = (PlaybackManager) third;
            Channel current = (Channel) fourth;
            ActionCompletion onDismiss = (ActionCompletion) fifth;
            MutableProperty dialogState = (MutableProperty) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Same outer node sequence as kind 1, but built from 16.0F instead of 8.0F.
               MeasurePolicy frame = yf0.a(new sn(16.0F, new ka1(8)), DeviceHelper.topBias, composer, 0);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier modifierCompanion = ModifierCompanion.INSTANCE;
               Modifier resolved = ChainCleaner.materialize(composer, modifierCompanion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 policyKey = AppUtils.variantSeventeen;
               MiscUtils.ensureSlot(policyKey, composer, frame);
               Function2 localsKey = AppUtils.variantSixteen;
               MiscUtils.ensureSlot(localsKey, composer, localMap);
               Integer integer = hashCode;
               Function2 hashKey = AppUtils.variantEighteen;
               MiscUtils.ensureSlot(hashKey, composer, integer);
               MiscUtils.ensureNotificationChannel(composer);
               Function2 modifierKey = AppUtils.variantFifteen;
               MiscUtils.ensureSlot(modifierKey, composer, resolved);
               String title = NumericHelpers.getStringRes(2131689513, composer);
               TextStyle titleVariant = AppTypography.NowPlayingTitle.style();
               // The single format argument is filled with channel.name after the title render and
               // read by the subtitle's getFormattedString.
               Object[] formatArgs = new Object[1];
               TextRenderer.render(title, null, textColors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleVariant, composer, 0, 0, 131066);
               formatArgs[0] = channel.name;
               String subtitle = NumericHelpers.getFormattedString(2131689522, formatArgs, composer);
               TextStyle subtitleVariant = AppTypography.ChannelSubtitle.style();
               TextRenderer.render(subtitle, null, textColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleVariant, composer, 0, 0, 131066);
               FloatMath.spacer(composer, PolyNoiseSampler.padding(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13));
               // The main button's action is rebuilt when the player, either channel or onDismiss
               // changes; dialogState is passed to ChannelAction with the tag 1 but not tracked.
               boolean actionChanged = composer.changedInstance(playbackManager) | composer.changedInstance(current) | composer.changedInstance(channel) | composer.changed(onDismiss);
               Object onClick = composer.rememberedValue();
               if (actionChanged || onClick == empty) {
                  onClick = new ChannelAction(playbackManager, current, channel, onDismiss, dialogState, 1);
                  composer.updateRememberedValue(onClick);
               }

               // The button content is a ChannelCardContent built with 2, the current channel and
               // the target channel.
               PolyNoiseSampler.button(false, (ActionCompletion) onClick, SizeModifiers.fraction(modifierCompanion, 1.0F), null, 0.0F, ComposableLambdas.rememberLambda(-78605938, new ChannelCardContent(2, current, channel), composer),
                     composer, 196998, 24);
               Modifier rowModifier = SizeModifiers.fraction(modifierCompanion, 1.0F);
               // A second node opens nested inside the outer one; it must close first, which is
               // why two endNode calls end this branch.
               MeasurePolicy rowPolicy = b15.a(un.b, DeviceHelper.leftBias, composer, 6);
               int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowResolved = ChainCleaner.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               MiscUtils.ensureSlot(policyKey, composer, rowPolicy);
               MiscUtils.ensureSlot(localsKey, composer, rowLocalMap);
               // The row writes its hash through writeAndFlush with the same hash key, and makes
               // no ensureNotificationChannel call.
               Helpers.writeAndFlush(rowHashCode, composer, hashKey, composer);
               MiscUtils.ensureSlot(modifierKey, composer, rowResolved);
               String buttonText = NumericHelpers.getStringRes(2131689526, composer);
               Object onButtonClick = composer.rememberedValue();
               // This slot is only checked against the empty sentinel, so the StateAction2 built
               // on first composition keeps the first dialogState it saw for as long as the slot
               // lives.
               if (onButtonClick == empty) {
                  onButtonClick = new StateAction2(dialogState, 9);
                  composer.updateRememberedValue(onButtonClick);
               }

               PolyNoiseSampler.textButton(buttonText, (ActionCompletion) onButtonClick, null, composer, 48, 4);
               // The first endNode closes the row, the second the outer node.
               composer.endNode();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            // Any kind not handled above lands here, so these casts also run for unexpected kinds.
            TitledItem item = (TitledItem) first;
            AppColors textColors = (AppColors) second;
            MutableProperty nameState = (MutableProperty) third;
            PlaybackManager playbackManager = (PlaybackManager) fourth;
            ActionCompletion onDone = (ActionCompletion) fifth;
            MutableProperty toggleState = (MutableProperty) sixth;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               MeasurePolicy frame = yf0.a(new sn(16.0F, new ka1(8)), DeviceHelper.topBias, composer, 0);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier resolved = ChainCleaner.materialize(composer, companion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Function2 policyKey = AppUtils.variantSeventeen;
               MiscUtils.ensureSlot(policyKey, composer, frame);
               Function2 localsKey = AppUtils.variantSixteen;
               MiscUtils.ensureSlot(localsKey, composer, localMap);
               Integer integer = hashCode;
               Function2 hashKey = AppUtils.variantEighteen;
               MiscUtils.ensureSlot(hashKey, composer, integer);
               MiscUtils.ensureNotificationChannel(composer);
               Function2 modifierKey = AppUtils.variantFifteen;
               MiscUtils.ensureSlot(modifierKey, composer, resolved);
               String title = item.title;
               TextStyle titleVariant = AppTypography.NowPlayingTitle.style();
               // Unlike the other text renders, this one passes 2, 1 and the masks 24960 and
               // 110586 in place of the zeros and 131066 used elsewhere.
               TextRenderer.render(title, null, textColors.primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleVariant, composer, 0, 24960,
                     110586);
               String name = (String) nameState.getValue();
               boolean nameChanged = composer.changed(nameState);
               Object onNameChange = composer.rememberedValue();
               if (nameChanged || onNameChange == empty) {
                  // The name field's handler is a StateUpdateAction over nameState with the tag
                  // 29, rebuilt only when nameState is a different object.
                  onNameChange = new StateUpdateAction(nameState, 29);
                  composer.updateRememberedValue(onNameChange);
               }

               // The field shows the current name with item.title as its label text.
               PolyNoiseSampler.labeledField(name, (Transform) onNameChange, item.title, SizeModifiers.fraction(companion, 1.0F), null, null, composer, 3072, 48);
               // Opens a row node inside the outer one, using the same key order as the outer node
               // but writing the hash through writeAndFlush.
               MeasurePolicy rowPolicy = b15.a(new sn(16.0F, new ka1(8)), DeviceHelper.leftBias, composer, 0);
               int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
               Modifier rowResolved = ChainCleaner.materialize(composer, companion);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               MiscUtils.ensureSlot(policyKey, composer, rowPolicy);
               MiscUtils.ensureSlot(localsKey, composer, rowLocalMap);
               Helpers.writeAndFlush(rowHashCode, composer, hashKey, composer);
               MiscUtils.ensureSlot(modifierKey, composer, rowResolved);
               String saveText = NumericHelpers.getStringRes(2131690089, composer);
               // The save action reads nameState, item, the player and onDone, so a change to any
               // of them rebuilds it; ItemAction gets them with the tag 0.
               boolean saveChanged = composer.changed(nameState) | composer.changedInstance(item) | composer.changedInstance(playbackManager) | composer.changed(onDone);
               Object onSave = composer.rememberedValue();
               if (saveChanged || onSave == empty) {
                  onSave = new ItemAction(item, playbackManager, onDone, nameState, 0);
                  composer.updateRememberedValue(onSave);
               }

               PolyNoiseSampler.textButton(saveText, (ActionCompletion) onSave, null, composer, 0, 4);
               // A true toggle value picks one string resource and false the other, so the button
               // label follows the state on each run.
               String toggleText = NumericHelpers.getStringRes(((Boolean) toggleState.getValue()).booleanValue() ? 2131690088 : 2131690087, composer);
               boolean toggleChanged = composer.changed(toggleState) | composer.changedInstance(playbackManager) | composer.changedInstance(item) | composer.changed(onDone);
               Object onToggle = composer.rememberedValue();
               if (toggleChanged || onToggle == empty) {
                  // This ItemAction takes the player before the item, the reverse of the save
                  // action, with toggleState and the tag 1.
                  onToggle = new ItemAction(playbackManager, item, onDone, toggleState, 1);
                  composer.updateRememberedValue(onToggle);
               }

               PolyNoiseSampler.textButton(toggleText, (ActionCompletion) onToggle, null, composer, 0, 4);
               // Closes the row, so the badge below is emitted into the outer node after the row
               // rather than inside it.
               composer.endNode();
               String badge = NumericHelpers.getStringRes(2131690208, composer);
               TextStyle badgeVariant = AppTypography.Badge.style();
               TextRenderer.render(badge, null, textColors.badgeText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeVariant, composer, 0, 0, 131066);
               // Closes the outer node; the badge must be rendered before this call to land inside
               // it.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * kind comes last in the argument list but selects the branch; the six objects keep their
    * argument order, so callers must pass them in the order the chosen branch casts them.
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
