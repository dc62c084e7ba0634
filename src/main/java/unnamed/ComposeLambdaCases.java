package unnamed;

import android.content.Context;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * ComposeLambda's kinds 0, 2 and 5 with the kind-2 and kind-5 constructors, moved out unchanged (held out, see README;
 * ComposeLambda.java is built with kind 3, the number entry's play button, 1 and 4, the channel's link search and its
 * question, and the default, a channel's rename dialog, and rejects these). They wait for what the tree does not hold:
 * 0 (a surface: border, glow, background and clip around a box) for DurationHelper.computeTicks/playerKeyLocal,
 * ThrowableUtils.borderStroke over a Shape, StateFactory/IntrinsicMeasurable as a box policy and the content's
 * Column.render; 2 and 5 re-run TimeMath.showDateRangePicker and MiscUtils.renderHeader, composables whose bodies are
 * not in the tree. ComposeKey is a Kotlin typealias Java cannot name; BooleanAction and DateRange are in no file.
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
   public ComposeLambdaCases(String title, Callback titleCallback, BooleanAction subtitleAction, Modifier modifier, Callback trailingCallback, BooleanAction trailingAction, int flags) {
      this.kind = 5;
      this.first = title;
      this.second = modifier;
      this.third = titleCallback;
      this.fourth = subtitleAction;
      this.fifth = trailingCallback;
      this.sixth = trailingAction;
   }

   public ComposeLambdaCases(PlaybackManager playbackManager, ComposeKey channel, Instant start, Instant end, DateRange filterRange, Callback onRangeSelected, int flags) {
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
      }
      throw new IllegalStateException("kind " + kind);
   }

   /**
    * General constructor for every kind other than 2 and 5. The kind selects the branch of invoke,
    * and each of the six fields must hold the type that branch casts it to. Here invoke takes only
    * kind 0; any other kind throws.
    */
   public ComposeLambdaCases(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }
}