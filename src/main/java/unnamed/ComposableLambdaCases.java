/*
 * Renders one of six composable bodies selected by kind, as a four-argument function called with
 * two values, a Composer and a changed bitmask. Kinds 0 and 1 and the default are lazy-list item
 * bodies: they take an item scope and an index and read the row's model from the list held in
 * first. Kinds 2, 3 and 4 are row contents: they take a RowScope and a Color. Every branch folds
 * the caller's changed bits and the composer's own comparisons into a dirty mask. It then either
 * emits its groups, nodes and texts or calls skipToGroupEnd.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * ComposableLambda's kinds 0-4 and its default branch, moved out unchanged (held out, see README; ComposableLambda.java
 * is built with kind 5, a row of two texts, and rejects these). They wait for app pieces the tree does not hold: 0 for
 * Widgets.mediaCard and Callbacks (a media card per MockMedia); 1 for the entry row's model (title, description, date:
 * not the Channel that ChannelEntry names in Kotlin), ColumnHelper and ChannelTextRole; 2 for the View pair's text1
 * (the pip_finished_format arguments); 3 for the ChannelState/Typography models (followed, verified, subscribers; the
 * follow box's Shapes/Widgets/BoxKt/FlowCollector pieces); 4 for the option's model read as PlaybackState (a title) and
 * IconKt; the default (tag chips) for the Tag read with label/count/selected (not PlaylistImport's Tag),
 * PlaybackContext.onItemComposed, ClickHandler and ByteUtil.Chip.
 */
final class ComposableLambdaCases implements Function4 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 4 takes the default branch, so an
     * unexpected kind renders as a tag chip.
     */
    public final int kind;
    /**
     * Per kind: the item list for 0, 1 and the default; a View for 2; a ChannelState for 3; a
     * PlaybackState for 4. The cast happens only in the branch that uses it.
     */
    public final Object first;
    /**
     * Per kind: Callbacks, a DateTimeFormatter, a second View, a Typography, a MutableProperty
     * holding the selected PlaybackState, or a PlaybackContext.
     */
    public final Object second;

    public ComposableLambdaCases(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        // Node factory passed to createNode when kinds 1 and 3 insert their layout node for the
        // first time.
        Function0 constructor = LayoutNodes.Constructor;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    Scope scope = (Scope) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    // Bits masked by 6 carry the first argument's change state. When the caller
                    // sent none (0), the composer compares the value itself: 4 means different, 2
                    // means same.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Bits masked by 0x30 do the same for the second argument, with 32 for
                    // different and 16 for same.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // Execution is gated on the force bit (dirty & 1) and on whether dirty & 0x93
                    // differs from 146. For changed 0 with both arguments unchanged, dirty is 2 |
                    // 16 = 18, and 18 & 0x93 = 18, not 146, so the body is still reported as
                    // changed unless the caller's changed also carries bit 128.
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Throws on an index outside the list. The lazy list must pass indexes
                        // within the same list this object holds.
                        MockMedia media = (MockMedia) ((List) first).get(index);
                        // The group key must stay constant between compositions so the slot table
                        // matches the emitted card on recomposition.
                        composer.startReplaceableGroup(591458812);
                        Widgets.mediaCard(media, (Callbacks) second, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // When not executing, the composer jumps past the group's stored content,
                        // so no list lookup or card call happens.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeItem item = (ComposeItem) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(item) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        ChannelEntry channelEntry = (ChannelEntry) ((List) first).get(index);
                        composer.startReplaceableGroup(-1190753588);
                        // Full width with 16 horizontal and 8 vertical padding, going by the order
                        // the call gives.
                        Modifier paddingBy = ItemLayout.paddingBy(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 8.0F);
                        ArrangementState rememberDistribution = ColumnHelper.rememberDistribution(LayoutDistribution.codecPool, DeviceHelper.topBias, composer, 0);
                        // The compound key hash, the local scope and the materialized modifier are
                        // read before the node is started. They are then written into it through
                        // the ensureSlot calls.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        Modifier materialize = ChainCleaner.materialize(composer, paddingBy);
                        // Opens the node's group, closed by endGroup(true) after the two texts, so
                        // both texts become children of this node.
                        composer.startDefaults();
                        // On first composition the node is created; on recomposition the existing
                        // node is reused and only the slot values that differ need updating.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, rememberDistribution);
                        MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocalScope);
                        MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, Integer.valueOf(hashCode));
                        MiscUtils.ensureNotificationChannel(composer);
                        MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, materialize);
                        String str = channelEntry.title;
                        Session3 textStyle = ChannelTextRole.ChannelTitle.textStyle();
                        LocalKey localColors = ColorPalettes2.LocalColors;
                        TextComposables.Text(str, null, ((ColorPalette) composer.consume(localColors)).primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                        // Joins description and formatted date with a middle dot. For description
                        // "News" the line reads "News · " followed by the formatter's output.
                        String joinToString = ListUtils.joinToString(ArrayUtils.listOf(new String[]{channelEntry.description, ((DateTimeFormatter) second).format(channelEntry.date)}), " \u00b7 ", null, null, null, 62);
                        Session3 textStyle2 = ChannelTextRole.ChannelSubtitle.textStyle();
                        TextComposables.Text(joinToString, null, ((ColorPalette) composer.consume(localColors)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 131066);
                        composer.endGroup(true);
                        // The divider sits after the node's group closes, so it follows the column
                        // of texts rather than being inside it.
                        TimeMath.divider(null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope rowScope = (RowScope) obj;
                    long colorValue = ((Color) obj2).value;
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(rowScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(colorValue) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        // Formats the string resource with each View's text1 as its two arguments,
                        // in first-then-second order.
                        String stringRes = NumericHelpers.getFormattedString(R.string.pip_finished_format, new Object[]{((View) first).text1, ((View) second).text1}, composer);
                        Session3 textStyle = TextRole.ChannelTitle.textStyle();
                        // The row weight of 1 with fill true makes the text take the row's
                        // remaining width. dirty << 3 & 0x380 moves the colour's change bits into
                        // the slot of Text's third argument: a dirty of 32 becomes 256.
                        TextComposables.Text(stringRes, rowScope.weight(companion, 1.0F, true), colorValue, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, textStyle, composer,
                                dirty << 3 & 0x380, 24960, 110584);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    RowScope rowScope = (RowScope) obj;
                    long colorValue = ((Color) obj2).value;
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    Typography typography = (Typography) second;
                    ChannelState channelState = (ChannelState) first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(rowScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(colorValue) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        ImageResult.spacer(composer, SizeModifiers.height(companion, 8.0F));
                        Modifier size = SizeModifiers.size(companion, 22.0F);
                        Shape shape = Shapes.insets;
                        Modifier paddingAligned = Widgets.paddingAligned(size, shape);
                        // Read once and used three times: for the box decoration, for the check
                        // icon and for the subscriber count colour. All three therefore stay
                        // consistent within one pass.
                        boolean isFollowed = channelState.isFollowed;
                        Modifier decoration;
                        // Followed channels get the primary-colour decoration. The others get a
                        // 2-wide outline in the secondary colour on the same shape.
                        if (isFollowed) {
                            decoration = TimeMath.offsetBy(companion, typography.primaryColor, ColorUtil.centerVertically);
                        } else {
                            decoration = FlowCollector.spacedBy(companion, 2.0F, typography.secondaryColor, shape);
                        }
                        Modifier then = paddingAligned.then(decoration);
                        MeasurePolicy rowPolicy = BoxKt.rowPolicy(DeviceHelper.centerAlignment, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        Modifier materialize = ChainCleaner.materialize(composer, then);
                        composer.startDefaults();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        MiscUtils.ensureSlot(AppUtils.variantSeventeen, composer, rowPolicy);
                        MiscUtils.ensureSlot(AppUtils.variantSixteen, composer, currentCompositionLocalScope);
                        MiscUtils.ensureSlot(AppUtils.variantEighteen, composer, Integer.valueOf(hashCode));
                        MiscUtils.ensureNotificationChannel(composer);
                        MiscUtils.ensureSlot(AppUtils.variantFifteen, composer, materialize);
                        // Both branches open a group with its own key, even the empty one. The
                        // slot table then keeps the same structure whichever way isFollowed flips.
                        if (isFollowed) {
                            composer.startReplaceableGroup(131003822);
                            IconImage checkIcon = androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                            long accentColor = typography.accentColor;
                            IconKt.Icon(checkIcon, null, SizeModifiers.size(companion, 16.0F), accentColor, composer, 432, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(131230091);
                            composer.endGroup(false);
                        }
                        // Closes the box node, so the check icon is its only child and the texts
                        // below are siblings of the box.
                        composer.endGroup(true);
                        ImageResult.spacer(composer, SizeModifiers.height(companion, 16.0F));
                        String str = channelState.name;
                        Session3 textStyle = TextRole.ChannelTitle.textStyle();
                        TextComposables.Text(str, rowScope.weight(companion, 1.0F, true), colorValue, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer,
                                dirty << 3 & 0x380, 24960, 110584);
                        // The premium badge and its spacer appear only for verified channels. The
                        // else branch keeps an empty keyed group in their place.
                        if (channelState.isVerified) {
                            composer.startReplaceableGroup(531269422);
                            String stringRes = NumericHelpers.getStringRes(R.string.badge_premium_creator, composer);
                            Session3 badgeStyle = TextRole.Badge.textStyle();
                            TextComposables.Text(stringRes, null, typography.badgeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0,
                                    131066);
                            ImageResult.spacer(composer, SizeModifiers.height(companion, 16.0F));
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(531506789);
                            composer.endGroup(false);
                        }
                        String valueOf = String.valueOf(channelState.subscriberCount);
                        Session3 subtitleStyle = TextRole.ChannelSubtitle.textStyle();
                        // The count uses the secondary colour unless followed, in which case it
                        // uses the row's colour passed in obj2.
                        TextComposables.Text(valueOf, null, !isFollowed ? typography.secondaryColor : colorValue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                                131066);
                        ImageResult.spacer(composer, SizeModifiers.height(companion, 8.0F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    RowScope rowScope = (RowScope) obj;
                    long colorValue = ((Color) obj2).value;
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    PlaybackState playbackState = (PlaybackState) first;
                    int dirty;
                    if ((changed & 6) == 0) {
                        // Same folding as the other branches, with the operands of the OR swapped;
                        // the result is identical.
                        dirty = (composer.changed(rowScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(colorValue) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        String str = playbackState.title;
                        Session3 textStyle = TextRole.NowPlayingTitle.textStyle();
                        // Here the colour's change bits again go to Text's third-argument slot.
                        // The trailing flag value differs from the other Text calls (131064 rather
                        // than 131066).
                        TextComposables.Text(str, ItemLayout.padding(companion, 0.0F, 8.0F, 1), colorValue, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                composer, dirty << 3 & 0x380, 0, 131064);
                        // A weighted spacer pushes the check icon to the row's end.
                        ImageResult.spacer(composer, rowScope.weight(companion, 1.0F, true));
                        // Compared by reference, not equals. An equal but different PlaybackState
                        // instance shows no check mark.
                        if (playbackState == (PlaybackState) ((MutableProperty) second).getValue()) {
                            composer.startReplaceableGroup(-1582006397);
                            // dirty << 6 & 0x1c00 moves the colour's bits into the Icon's
                            // fourth-argument slot: a dirty of 32 becomes 2048.
                            IconKt.Icon(androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE), null, SizeModifiers.size(companion, 24.0F), colorValue, composer, dirty << 6 & 0x1c00 | 0x1b0, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1581712486);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeItem item = (ComposeItem) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changed = ((Number) obj4).intValue();
                    PlaybackContext playbackContext = (PlaybackContext) second;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.changed(item) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                        Tag tag = (Tag) ((List) first).get(index);
                        composer.startReplaceableGroup(1833722890);
                        // Called on every execution of this item body, not only on first
                        // composition.
                        playbackContext.onItemComposed();
                        String str6 = tag.label;
                        int count = tag.count;
                        boolean selected = tag.selected;
                        boolean enabled = tag.enabled;
                        // The click handler is remembered per tag instance. It is rebuilt only
                        // when the composer reports a different tag object, or when the slot still
                        // holds the empty marker on first composition.
                        boolean changedTag = composer.changedInstance(tag);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedTag || rememberedValue == ComposerSlots.EmptySlot) {
                            // The handler captures both the tag and the playback context, so a
                            // later change of the context alone does not rebuild it.
                            rememberedValue = new ClickHandler(6, tag, playbackContext);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ByteUtil.Chip(str6, count, selected, enabled, (ActionCompletion) rememberedValue, composer, 0);
                        // One divider follows each chip, including the last item in the list.
                        TimeMath.divider(null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
