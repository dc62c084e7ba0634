/*
 * Draws the channel browser with Jetpack Compose. ChannelListContent reads channels, categories,
 * favorites and custom category assignments from the PlaybackManager composition local, or uses
 * fallbacks when that local is null. It turns them into three sections of filter entries with
 * counts and lays out a row of three panes. The left pane is ChannelFilterBar, whose choice lives
 * in a remembered state. The middle pane shows the selected entry's title and badge, the DE and
 * HD+ toggles, a count and the filtered channel rows, and the right pane renders ChannelItem for
 * the preview channel. QualityBadge draws the small header label, and containsChannelKey decides
 * favorite membership for the counts.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The channel list (moved from ChannelScreenKt): the card, the three-pane screen browsing channels
 * by category with its filter bar, and the quality badge.
 */
public abstract class ChannelList {

    /**
     * Draws one channel card. It shows a PlayerView when a PlaybackManager is present and the
     * channel has a stream URL, otherwise the logo, name and optional subtitle, and an empty box
     * for a null channel. `changed` carries the caller's per-parameter change bits; bit 8 says to
     * compare the channel by instance instead of by equality. The remembered `focused` state
     * drives the focus border in both decoration paths.
     */
    public static final void ChannelItem(Channel channel, bx1 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(732019068);
        int dirty;
        // When the caller left the channel's bits at zero (uncertain), the composer is asked
        // directly and the answer is recorded as 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onClick is checked the same way in bits 0x30 (32 changed, 16 same). 0x180 marks the
        // modifier slot as static, so a different modifier alone never forces the body to run.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps the force bit and the low change bit of the three slots, and 146 means bits
        // 1, 4 and 7 are set with bit 0 clear, that is every slot reported same. Only then is the
        // body skipped; dirty1 & 1 passes the force flag along.
        if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            // The manager may be null. Every later use of it is guarded, so the card still draws
            // without it.
            PlaybackManager playbackManager = (PlaybackManager) composer.consume(LocalsHolder.playbackManager);
            AppColors colors = AppColors.of((ThemePalette) composer.consume(SurfacePalette.brush));
            // The focus flag is created once for this slot, starting from FALSE, and survives
            // recompositions; both decoration paths and the focus handler share this one instance.
            Object rememberedValue = composer.rememberedValue();
            Object empty = qj0.a;
            if (rememberedValue == empty) {
                rememberedValue = vl2.a0(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState focused = (MutableState) rememberedValue;
            RoundedCornerShape shape = w05.a(10.0F);
            // A preview needs both a manager and a non-null stream URL, so a null channel never
            // previews.
            boolean showPreview = playbackManager != null && (channel != null ? channel.streamUrl : null) != null;
            boolean previewHostAvailable;
            // Each branch opens its own replace group with a distinct key, so switching between
            // the preview and plain paths replaces the slots instead of reusing remembered values
            // from the other path.
            if (showPreview) {
                composer.startReplaceGroup(-904290436);
                // previewHostAvailable also requires the v16.a composition local to be non-null.
                // Without it the card uses the plain bordered decoration even when showPreview is
                // true.
                previewHostAvailable = composer.consume(v16.a) != null;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2031768793);
                composer.endReplaceGroup();
                previewHostAvailable = false;
            }
            // The three colors are read into locals so they can serve as remember keys for the
            // painter below.
            long border = colors.border;
            long focusBorder = colors.focusBorder;
            long accent = colors.accent;
            Modifier modifierCompanion = sh3.a;
            Modifier decoration;
            if (previewHostAvailable) {
                composer.startReplaceGroup(2031966764);
                // The ChannelStyleProvider is rebuilt only when accent, focusBorder or border
                // changes. focused is the same remembered instance every time, so it is not part
                // of the key.
                boolean colorsChanged = composer.changed(accent) | composer.changed(focusBorder) | composer.changed(border);
                Object painter = composer.rememberedValue();
                if (colorsChanged || painter == empty) {
                    painter = new ChannelStyleProvider(accent, focusBorder, border, focused);
                    composer.updateRememberedValue(painter);
                }
                decoration = ny1.t(modifierCompanion, (dx1) painter);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2032804260);
                composer.endReplaceGroup();
                // Plain path: clip to the 10-unit rounded shape, fill with cardBackground and draw
                // a 1-wide border, then add a 3-wide focusBorder only while focused is true.
                // Reading focused here makes the card recompose whenever the flag flips.
                decoration = us4.l(pa.y(zy2.q(modifierCompanion, shape), colors.cardBackground, h83.o), 1.0F, colors.border, shape)
                        .then(((Boolean) focused.getValue()).booleanValue() ? us4.l(modifierCompanion, 3.0F, colors.focusBorder, shape) : modifierCompanion);
            }
            // The decoration is chained after the sizing modifiers, so it applies to the already
            // sized box.
            Modifier sized = p57.u(hi5.e(modifierCompanion, 1.0F), 1.7777778F).then(decoration);
            // The handler passed to sv3.A is created once and bound to focused, tying the flag the
            // decoration reads to this card.
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new StateUpdater(focused, 12);
                composer.updateRememberedValue(focusHandler);
            }
            // onClick wraps the sized and focus-handled modifier, so the whole card area is
            // clickable.
            Modifier clickable = we2.N0(sv3.A(sized, (dx1) focusHandler), onClick);
            MeasurePolicy boxPolicy = n10.c(h22.Y, false);
            // Emits a layout node by hand. The composite key hash, current locals and materialized
            // modifier are captured before the node starts, and after createNode (first insert) or
            // useNode (reuse) the measure policy, locals, hash and modifier are set in that order.
            // A reused node skips creation but still receives the setters.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, clickable);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The same node constructor serves both the outer box and the inner column.
            Function0 constructor = lr2.u2;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = p05.L1;
            hn2.u0(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            Function2 setHash = p05.N1;
            hn2.u0(setHash, composer, integer);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, materialized);
            // The preview path hands PlayerView the manager's mpv and media3 players plus the
            // engine value read through sl2.m, and passes hi5.c as its modifier.
            if (showPreview) {
                composer.startReplaceGroup(1810122444);
                we2.PlayerView(playbackManager.mpv, playbackManager.getMedia3(),
                        (PlayerBackend) sl2.m(playbackManager.getEngine(), composer).getValue(), hi5.c, composer, 3072);
                composer.endReplaceGroup();
            } else if (channel != null) {
                composer.startReplaceGroup(1810417409);
                Alignment.Horizontal horizontalAlignment = h22.R1;
                MeasurePolicy columnPolicy = yf0.a(un.c, horizontalAlignment, composer, 48);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier materialized1 = d10.w(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                hn2.u0(setMeasurePolicy, composer, columnPolicy);
                hn2.u0(setLocalMap, composer, localMap1);
                jf0.q(hashCode1, composer, setHash, composer);
                hn2.u0(setModifier, composer, materialized1);
                // The logo gets the channel's name and logo with size 56; the trailing 4 tells
                // ChannelLogo which optional parameter is left at its default.
                we2.ChannelLogo(channel.name, channel.logo, null, 56.0F, composer, 3072, 4);
                String name = channel.name;
                TextStyle titleStyle = AppTypography.ChannelTitle.style();
                long titleColor = colors.primaryText;
                y76.b(name, we2.u0(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                String subtitle = channel.subtitle;
                // A null subtitle still opens and closes an empty group with its own key, keeping
                // the slot layout stable between the two cases.
                if (subtitle == null) {
                    composer.startReplaceGroup(647793568);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(647793569);
                    TextStyle subtitleStyle = AppTypography.ChannelSubtitle.style();
                    y76.b(subtitle, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            subtitleStyle, composer, 0, 0, 131066);
                    composer.endReplaceGroup();
                }
                // Closes the column node. The endNode further down closes the card box, so the two
                // must stay in this order.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1811104524);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // After the body has run, the restart lambda receives the plain companion modifier;
            // after a skip it receives the caller's modifier back.
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the body needs a restart. Otherwise the
        // scope is told how to call ChannelItem again with the original `changed` bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelItemUpdate(channel, onClick, usedModifier, changed, 0));
        }
    }

    /**
     * Builds the whole channel screen. selectedKey is compared with each channel's zy2.o key to
     * choose the preview channel. onChannelClick feeds the rows, onPreviewClick the preview card
     * and onChannelAction the info panel. Source data is read on every composition, and derived
     * lists and callbacks are remembered under explicit keys.
     */
    public static final void ChannelListContent(String selectedKey, dx1 onChannelClick, bx1 onPreviewClick, Modifier modifier,
            dx1 onChannelAction, Composer composer, int changed) {
        // Both callbacks are required: getClass on null throws NullPointerException before any
        // group is opened.
        onChannelClick.getClass();
        onPreviewClick.getClass();
        composer.startRestartGroup(-968179899);
        // Change bits per slot: selectedKey 4/2, onChannelClick 32/16, onPreviewClick 256/128,
        // onChannelAction 16384/8192. The modifier slot is not examined.
        int dirty = changed | (composer.changed(selectedKey) ? 4 : 2) | (composer.changedInstance(onChannelClick) ? 32 : 16)
                | (composer.changedInstance(onPreviewClick) ? 256 : 128) | (composer.changedInstance(onChannelAction) ? 16384 : 8192);
        // 0x2493 keeps the force bit and one bit of each of the four tracked slots. 9362 means all
        // four reported same, and only that case skips the body.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Nothing here computes default values. When the caller marks defaults as already
            // applied, the defaults group is simply skipped.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            PlaybackManager playbackManager = (PlaybackManager) composer.consume(LocalsHolder.playbackManager);
            AppColors colors = AppColors.of((ThemePalette) composer.consume(SurfacePalette.brush));
            Object empty = qj0.a;
            List channels;
            // With a manager, the shown list is its channels minus its hidden set; both are read
            // through sl2.m and combined by ChannelEditDialogs.visibleChannels.
            if (playbackManager != null) {
                composer.startReplaceGroup(1953444808);
                channels = ChannelEditDialogs.visibleChannels((List) sl2.m(playbackManager.getChannels(), composer).getValue(), (java.util.Set) sl2.m(playbackManager.getHiddenChannels(), composer).getValue());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1953503956);
                // Without a manager, the entries of ug3.b are converted one by one with ng2.t. The
                // converted list is remembered, so the conversion happens only on the first
                // composition of this slot.
                Object rememberedChannels = composer.rememberedValue();
                if (rememberedChannels == empty) {
                    ArrayList defaults = ug3.b;
                    ArrayList converted = new ArrayList<>(xe0.H0(defaults, 10));
                    int defaultCount = defaults.size();
                    int defaultIndex = 0;
                    while (defaultIndex < defaultCount) {
                        Object entry = defaults.get(defaultIndex);
                        defaultIndex++;
                        converted.add(ng2.t((tg3) entry));
                    }
                    composer.updateRememberedValue(converted);
                    rememberedChannels = converted;
                }
                channels = (List) rememberedChannels;
                composer.endReplaceGroup();
            }
            // Each flow from here on follows one pattern: a null manager gives a null flow, and a
            // null state or null value falls back to a default. Every branch opens its own replace
            // group, so the slot table stays aligned whether the flow exists or not.
            StateFlow categoriesFlow;
            if (playbackManager != null) {
                categoriesFlow = playbackManager.categories;
            } else {
                categoriesFlow = null;
            }
            State categoriesState;
            if (categoriesFlow == null) {
                composer.startReplaceGroup(1953607340);
                composer.endReplaceGroup();
                categoriesState = null;
            } else {
                composer.startReplaceGroup(1587040245);
                // The flow's current value is passed as the initial value, so the first frame
                // already shows real data rather than waiting for an emission.
                categoriesState = sl2.l(categoriesFlow, categoriesFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            Iterable categories;
            if (categoriesState == null || (categories = (List) categoriesState.getValue()) == null) {
                // The fallbacks are DefaultCategories.names here, false for the enabled flag, an
                // empty set for favorites, jh1.c for custom categories and kh1.c for assignments.
                categories = DefaultCategories.names;
            }
            StateFlow enabledFlow;
            if (playbackManager != null) {
                enabledFlow = playbackManager.customCategoriesEnabled;
            } else {
                enabledFlow = null;
            }
            State enabledState;
            if (enabledFlow == null) {
                composer.startReplaceGroup(1953697612);
                composer.endReplaceGroup();
                enabledState = null;
            } else {
                composer.startReplaceGroup(1587043157);
                enabledState = sl2.l(enabledFlow, enabledFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            // A missing manager or flow leaves custom categories off, which selects the built-in
            // category branches below.
            boolean customCategoriesEnabled = enabledState != null ? ((Boolean) enabledState.getValue()).booleanValue() : false;
            StateFlow favoritesFlow;
            if (playbackManager != null) {
                favoritesFlow = playbackManager.favorites;
            } else {
                favoritesFlow = null;
            }
            State favoritesState;
            if (favoritesFlow == null) {
                composer.startReplaceGroup(1953773996);
                composer.endReplaceGroup();
                favoritesState = null;
            } else {
                composer.startReplaceGroup(1587045621);
                favoritesState = sl2.l(favoritesFlow, favoritesFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            // emptySet serves both as the favorites fallback and as the assignment set of a
            // channel with no entry in channelCategories.
            Set emptySet = java.util.Collections.emptySet();
            Set favorites;
            if (favoritesState == null || (favorites = (Set) favoritesState.getValue()) == null) {
                favorites = emptySet;
            }
            StateFlow customCategoriesFlow;
            if (playbackManager != null) {
                customCategoriesFlow = playbackManager.customCategories;
            } else {
                customCategoriesFlow = null;
            }
            State customCategoriesState;
            if (customCategoriesFlow == null) {
                composer.startReplaceGroup(1953839468);
                composer.endReplaceGroup();
                customCategoriesState = null;
            } else {
                composer.startReplaceGroup(1587047733);
                customCategoriesState = sl2.l(customCategoriesFlow, customCategoriesFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            Iterable customCategories;
            if (customCategoriesState == null || (customCategories = (List) customCategoriesState.getValue()) == null) {
                customCategories = jh1.c;
            }
            StateFlow channelCategoriesFlow;
            if (playbackManager != null) {
                channelCategoriesFlow = playbackManager.channelCategories;
            } else {
                channelCategoriesFlow = null;
            }
            State channelCategoriesState;
            if (channelCategoriesFlow == null) {
                composer.startReplaceGroup(1953923788);
                composer.endReplaceGroup();
                channelCategoriesState = null;
            } else {
                composer.startReplaceGroup(1587050453);
                channelCategoriesState = sl2.l(channelCategoriesFlow, channelCategoriesFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            Map channelCategories;
            if (channelCategoriesState == null || (channelCategories = (Map) channelCategoriesState.getValue()) == null) {
                channelCategories = kh1.c;
            }
            // Four keyword groups each pair a label from jn2.f0 with keywords matched against
            // lowercased subtitles. The second group has two keywords, and either one is enough.
            k04[] keywordGroups = new k04[4];
            String sportLabel = jn2.f0(2131690107, composer);
            List sportKeywords = og2.a0("sport");
            keywordGroups[0] = new k04(sportLabel, sportKeywords);
            String newsLabel = jn2.f0(2131690106, composer);
            List newsKeywords = og2.b0(new String[]{"nachricht", "news"});
            keywordGroups[1] = new k04(newsLabel, newsKeywords);
            String filmLabel = jn2.f0(2131690105, composer);
            List filmKeywords = og2.a0("film");
            keywordGroups[2] = new k04(filmLabel, filmKeywords);
            String documentaryLabel = jn2.f0(2131690104, composer);
            List documentaryKeywords = og2.a0("doku");
            keywordGroups[3] = new k04(documentaryLabel, documentaryKeywords);
            Iterable keywordGroupList = og2.b0(keywordGroups);
            // Matching is redone only when the composer reports channels or the group list as
            // changed. Otherwise the remembered result is reused.
            boolean groupsChanged = composer.changed(channels) | composer.changed(keywordGroupList);
            Object rememberedGroups = composer.rememberedValue();
            if (groupsChanged || rememberedGroups == empty) {
                channels.getClass();
                // Keyword matching scans limitedChannels, which we0.t1 derives from channels and
                // 600. The favorite and category counts further down iterate channels itself.
                Iterable limitedChannels = we0.t1(channels, 600);
                ArrayList groups = new ArrayList<>();
                rememberedGroups = groups;
                // A channel joins a keyword group when its subtitle contains one of the group's keywords.
                for (k04 group : (Iterable<k04>) keywordGroupList) {
                    String label = (String) group.c;
                    List keywords = (List) group.d;
                    ArrayList matching = new ArrayList<>();
                    channelLoop:
                    for (Object candidate : limitedChannels) {
                        String subtitle = ((Channel) candidate).subtitle;
                        if (subtitle != null) {
                            String lowerSubtitle = subtitle.toLowerCase(Locale.ROOT);
                            lowerSubtitle.getClass();
                            // With a non-empty keyword list each keyword is tried in turn, and the
                            // channel is added on the first hit; a subtitle that hits none moves
                            // on to the next channel. An empty list adds nothing, and a null
                            // subtitle is skipped. Example: "Sport News" becomes "sport news" and
                            // joins the second group through "news".
                            if (keywords == null || !keywords.isEmpty()) {
                                Iterator keywordIterator = keywords.iterator();
                                String keyword;
                                do {
                                    if (!keywordIterator.hasNext()) {
                                        continue channelLoop;
                                    }
                                    keyword = (String) keywordIterator.next();
                                } while (!pq5.W(lowerSubtitle, keyword, false));
                                matching.add(candidate);
                            }
                        }
                    }
                    k04 entry;
                    // Groups with no matching channel are dropped, so the keyword section can be
                    // empty.
                    if (matching.isEmpty()) {
                        entry = null;
                    } else {
                        entry = new k04(label, matching);
                    }
                    if (entry != null) {
                        groups.add(entry);
                    }
                }
                composer.updateRememberedValue(rememberedGroups);
            }
            Iterable keywordCategories = (List) rememberedGroups;
            // The selected filter starts as null, meaning no explicit choice. Until something
            // writes selectedFilter, a default is derived on every composition further down.
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = vl2.a0(null);
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedFilter = (MutableState) rememberedSelection;
            Object[] germanInputs = new Object[0];
            Object germanFactory = composer.rememberedValue();
            if (germanFactory == empty) {
                germanFactory = new InitialStateFactory(3);
                composer.updateRememberedValue(germanFactory);
            }
            // The DE and HD+ flags come from ti2.R with no inputs and factories that are
            // remembered once, so each flag starts from its own factory's value.
            MutableState germanOnly = (MutableState) ti2.R(germanInputs, (bx1) germanFactory, composer, 48);
            Object[] hdPlusInputs = new Object[0];
            Object hdPlusFactory = composer.rememberedValue();
            if (hdPlusFactory == empty) {
                hdPlusFactory = new InitialStateFactory(4);
                composer.updateRememberedValue(hdPlusFactory);
            }
            MutableState hdPlusOnly = (MutableState) ti2.R(hdPlusInputs, (bx1) hdPlusFactory, composer, 48);
            ArrayList keywordEntries = new ArrayList<>(xe0.H0(keywordCategories, 10));
            for (k04 group : (Iterable<k04>) keywordCategories) {
                String label = (String) group.c;
                List matched = (List) group.d;
                // Each matched keyword group becomes an entry with its label, its match count and
                // a CategoryKeyAction keyed by that label, with no badge.
                keywordEntries.add(new EpgProgrammeRef(label, matched.size(), new CategoryKeyAction(label), null));
            }
            // Counts channels whose "sourceId/channelId" key is in favorites. If the count would
            // wrap past Integer.MAX_VALUE into a negative number, the method leaves through og2.z0
            // or the throw instead of showing it.
            int favoriteCount;
            if (channels != null && channels.isEmpty()) {
                favoriteCount = 0;
            } else {
                Iterator iterator = channels.iterator();
                favoriteCount = 0;
                while (iterator.hasNext()) {
                    if (containsChannelKey((Channel) iterator.next(), favorites) && ++favoriteCount < 0) {
                        og2.z0();
                        throw null;
                    }
                }
            }
            String favoritesLabel = jn2.f0(2131690103, composer);
            // The groups section always starts with the favorites entry, whose filter is
            // allCategory; that same object is the default selection below.
            kx2 groupBuilder = og2.D();
            AllCategory allCategory = AllCategory.INSTANCE;
            groupBuilder.add(new EpgProgrammeRef(favoritesLabel, favoriteCount, allCategory, null));
            // With custom categories on, each custom category counts the channels whose assignment
            // set, looked up by channelId, contains the category id. A channel missing from the
            // map counts as having none. Each entry filters with a FilterAction for that id.
            if (customCategoriesEnabled) {
                for (CategoryFilter category : (Iterable<CategoryFilter>) customCategories) {
                    int count;
                    if (channels != null && channels.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = channels.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            Set assigned = (Set) channelCategories.get(((Channel) iterator.next()).channelId);
                            if (assigned == null) {
                                assigned = emptySet;
                            }
                            if (assigned.contains(category.id) && ++count < 0) {
                                og2.z0();
                                throw null;
                            }
                        }
                    }
                    groupBuilder.add(new EpgProgrammeRef(category.name, count, new FilterAction(category.id), null));
                }
            } else {
                // Otherwise the built-in names other than "Alle" and "Favoriten" each get an
                // entry. It counts channels whose group equals the name, is labelled by
                // Categories.labelFor and filters with a ChannelNameAction for that name. Example:
                // ["Alle", "Favoriten", "Sport"] gives the favorites entry plus one Sport entry.
                ArrayList groupNames = new ArrayList<>();
                for (Object name : categories) {
                    String groupName = (String) name;
                    if (!og2.k(groupName, "Alle") && !og2.k(groupName, "Favoriten")) {
                        groupNames.add(name);
                    }
                }
                int groupCount = groupNames.size();
                int groupIndex = 0;
                while (groupIndex < groupCount) {
                    Object name = groupNames.get(groupIndex);
                    groupIndex++;
                    String groupName = (String) name;
                    CategoryInfo.Companion.getClass();
                    String groupLabel = Categories.labelFor(groupName);
                    int count;
                    if (channels != null && channels.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = channels.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            if (og2.k(((Channel) iterator.next()).group, groupName) && ++count < 0) {
                                og2.z0();
                                throw null;
                            }
                        }
                    }
                    ChannelNameAction action = new ChannelNameAction(groupName);
                    groupBuilder.add(new EpgProgrammeRef(groupLabel, count, action, null));
                }
            }
            // The finished builder becomes the groups section passed to the filter bar and
            // searched for the header.
            kx2 groups = og2.p(groupBuilder);
            List groupEntries;
            // With custom categories on, the built-in names minus only "Alle" move into this third
            // section, with label and badge taken from Categories.infoFor, so "Favoriten" appears
            // here as a plain group name.
            if (customCategoriesEnabled) {
                composer.startReplaceGroup(1956090348);
                composer.endReplaceGroup();
                ArrayList namedGroups = new ArrayList<>();
                for (Object name : categories) {
                    if (!og2.k((String) name, "Alle")) {
                        namedGroups.add(name);
                    }
                }
                ArrayList entries = new ArrayList<>(xe0.H0(namedGroups, 10));
                groupEntries = entries;
                int groupCount = namedGroups.size();
                int groupIndex = 0;
                while (groupIndex < groupCount) {
                    Object name = namedGroups.get(groupIndex);
                    groupIndex++;
                    String groupName = (String) name;
                    CategoryInfo.Companion.getClass();
                    CategoryInfo info = Categories.infoFor(groupName);
                    String groupLabel = info.label;
                    int count;
                    if (channels != null && channels.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = channels.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            if (og2.k(((Channel) iterator.next()).group, groupName) && ++count < 0) {
                                og2.z0();
                                throw null;
                            }
                        }
                    }
                    ChannelNameAction action = new ChannelNameAction(groupName);
                    String badge = info.badge;
                    entries.add(new EpgProgrammeRef(groupLabel, count, action, badge));
                }
            } else {
                composer.startReplaceGroup(1956426636);
                // With custom categories off, the section holds a single "Alle" entry whose count
                // is the size of the whole channel list, unaffected by any filter.
                groupEntries = og2.a0(new EpgProgrammeRef(jn2.f0(2131690102, composer), channels.size(), new ChannelNameAction("Alle"), null));
                composer.endReplaceGroup();
            }
            // Default when nothing is selected: allCategory if at least one favorite exists, else
            // the entry we0.Z0 takes from keywordEntries, else one from groupEntries, else
            // allCategory. Example: no favorites, no keyword matches and custom categories off
            // leave only the single "Alle" entry, so its ChannelNameAction("Alle") becomes the
            // selection.
            FilterKind selection = (FilterKind) selectedFilter.getValue();
            if (selection == null) {
                if (favoriteCount <= 0) {
                    if (!keywordEntries.isEmpty()) {
                        selection = ((EpgProgrammeRef) we0.Z0(keywordEntries)).filter;
                    } else if (!groupEntries.isEmpty()) {
                        selection = ((EpgProgrammeRef) we0.Z0(groupEntries)).filter;
                    } else {
                        selection = allCategory;
                    }
                } else {
                    selection = allCategory;
                }
            }
            // Filtering runs in three stages over a sequence of channels: the category predicate,
            // then the DE flag, then the HD+ flag. Each stage wraps the previous one in ro1 with
            // one predicate, and the result becomes a list once all three are applied.
            Sequence channelSequence = we0.R0(channels);
            // The category predicate is rebuilt when the selection, favorites, keyword groups or
            // assignment map changes by instance, so new data from any of them takes effect on the
            // same frame.
            boolean filterChanged = composer.changedInstance(selection) | composer.changedInstance(favorites) | composer.changedInstance(keywordCategories) | composer.changedInstance(channelCategories);
            Object rememberedFilter = composer.rememberedValue();
            if (filterChanged || rememberedFilter == empty) {
                rememberedFilter = new ChannelFilterPredicate(selection, favorites, keywordCategories, channelCategories, 14);
                composer.updateRememberedValue(rememberedFilter);
            }
            dx1 filterPredicate = (dx1) rememberedFilter;
            filterPredicate.getClass();
            ro1 filtered = new ro1(channelSequence, true, filterPredicate);
            // The DE and HD+ predicates are keyed on the state holders rather than on their
            // values, so toggling a flag does not by itself rebuild them.
            boolean germanChanged = composer.changed(germanOnly);
            Object rememberedGerman = composer.rememberedValue();
            if (germanChanged || rememberedGerman == empty) {
                rememberedGerman = new StateUpdater(germanOnly, 14);
                composer.updateRememberedValue(rememberedGerman);
            }
            dx1 germanPredicate = (dx1) rememberedGerman;
            germanPredicate.getClass();
            ro1 germanFiltered = new ro1(filtered, true, germanPredicate);
            boolean hdPlusChanged = composer.changed(hdPlusOnly);
            Object rememberedHdPlus = composer.rememberedValue();
            if (hdPlusChanged || rememberedHdPlus == empty) {
                rememberedHdPlus = new StateUpdater(hdPlusOnly, 10);
                composer.updateRememberedValue(rememberedHdPlus);
            }
            dx1 hdPlusPredicate = (dx1) rememberedHdPlus;
            hdPlusPredicate.getClass();
            List visibleChannels = ng2.y0(SequencesKt.toList(new ro1(germanFiltered, true, hdPlusPredicate)));
            // infoChannel holds the channel whose info panel is open; null hides the panel at the
            // end of the screen.
            Object rememberedInfo = composer.rememberedValue();
            if (rememberedInfo == empty) {
                rememberedInfo = vl2.a0(null);
                composer.updateRememberedValue(rememberedInfo);
            }
            MutableState infoChannel = (MutableState) rememberedInfo;
            // Finds the first entry across the keyword, groups and third sections whose filter
            // equals the selection. When none matches, the header gets an empty title and no
            // badge.
            ArrayList allEntries = we0.m1(we0.m1(keywordEntries, groups), groupEntries);
            int entryCount = allEntries.size();
            int entryIndex = 0;
            Object match;
            do {
                if (entryIndex >= entryCount) {
                    match = null;
                    break;
                }
                match = allEntries.get(entryIndex);
                entryIndex++;
            } while (!og2.k(((EpgProgrammeRef) match).filter, selection));
            EpgProgrammeRef selectedEntry = (EpgProgrammeRef) match;
            // The preview channel is the first channel whose zy2.o key equals selectedKey, or else
            // the one we0.b1 picks from channels. ChannelItem draws an empty box for a null
            // channel.
            Iterator channelIterator = channels.iterator();
            Object found;
            do {
                if (!channelIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = channelIterator.next();
            } while (!zy2.o((Channel) found).equals(selectedKey));
            Channel selectedChannel = (Channel) found;
            // The preview is chosen from the unfiltered channel list, so it can show a channel
            // that the current filters hide.
            Channel previewChannel = selectedChannel == null ? (Channel) we0.b1(channels) : selectedChannel;
            String keywordSectionLabel = jn2.f0(2131690180, composer);
            String groupSectionLabel = jn2.f0(2131690185, composer);
            String allSectionLabel = jn2.f0(2131690182, composer);
            Modifier fillMaxSize = hi5.c;
            // Node tree: a root box holds a row of three panes (filter box, details column,
            // preview box). Each startReusableNode is matched by an endNode in reverse order.
            Modifier rootModifier = modifier.then(fillMaxSize);
            Alignment topStart = h22.q;
            MeasurePolicy rootPolicy = n10.c(topStart, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, rootModifier);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = lr2.u2;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = p05.L1;
            hn2.u0(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            Function2 setHash = p05.N1;
            hn2.u0(setHash, composer, integer);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, materialized);
            MeasurePolicy rowPolicy = b15.a(un.a, h22.N1, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = d10.w(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            hn2.u0(setLocalMap, composer, localMap1);
            jf0.q(hashCode1, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized1);
            e15 rowScope = e15.a;
            Modifier modifierCompanion = sh3.a;
            // The three panes receive 0.25, 0.35 and 0.4 through rowScope.a, which add up to 1.0.
            Modifier filterPaneModifier = pa.y(hi5.c(rowScope.a(modifierCompanion, 0.25F, true), 1.0F), colors.surface, h83.o);
            MeasurePolicy filterPanePolicy = n10.c(topStart, false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = d10.w(composer, filterPaneModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, filterPanePolicy);
            hn2.u0(setLocalMap, composer, localMap2);
            jf0.q(hashCode2, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized2);
            // Three sections feed the filter bar in a fixed order: keyword entries, then groups,
            // then the third section, and only the last one carries true.
            List sections = og2.b0(new ChipGroupItem[]{new ChipGroupItem(keywordSectionLabel, keywordEntries, false),
                    new ChipGroupItem(groupSectionLabel, groups, false), new ChipGroupItem(allSectionLabel, groupEntries, true)});
            // The selection callback is created once and bound to selectedFilter. Passing 384
            // (0x180) to ChannelFilterBar marks it as static, so the bar never treats it as
            // changed.
            Object rememberedSelect = composer.rememberedValue();
            if (rememberedSelect == empty) {
                rememberedSelect = new StateUpdater(selectedFilter, 11);
                composer.updateRememberedValue(rememberedSelect);
            }
            ChannelFilterBar(sections, selection, (dx1) rememberedSelect, null, composer, 384);
            composer.endNode();
            // The details column stacks the header label, the title row, the chip row and the
            // channel rows.
            Modifier detailsModifier = we2.r0(hi5.c(rowScope.a(modifierCompanion, 0.35F, true), 1.0F), 32.0F, 16.0F);
            MeasurePolicy detailsPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = d10.w(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, detailsPolicy);
            hn2.u0(setLocalMap, composer, localMap3);
            jf0.q(hashCode3, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized3);
            // The header label is uppercased with Locale.ROOT, so the result does not depend on
            // the device locale.
            String headerLabel = jn2.f0(2131690100, composer).toUpperCase(Locale.ROOT);
            headerLabel.getClass();
            TextStyle sectionStyle = AppTypography.SectionLabel.style();
            y76.b(headerLabel, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle,
                    composer, 0, 0, 131066);
            Alignment.Vertical centerVertically = h22.O1;
            sn headerArrangement = new sn(8.0F, new ka1(8));
            Modifier headerModifier = we2.u0(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            MeasurePolicy headerPolicy = b15.a(headerArrangement, centerVertically, composer, 48);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = d10.w(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, headerPolicy);
            hn2.u0(setLocalMap, composer, localMap4);
            jf0.q(hashCode4, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized4);
            // The two badge branches open groups with different keys and share the single
            // endReplaceGroup that follows them.
            String badge;
            if (selectedEntry != null) {
                badge = selectedEntry.badge;
            } else {
                badge = null;
            }
            if (badge == null) {
                composer.startReplaceGroup(1910098997);
            } else {
                composer.startReplaceGroup(1910098998);
                QualityBadge(badge, false, null, composer, 48);
            }
            composer.endReplaceGroup();
            String title;
            // A missing entry or a null label both give an empty title, never the text "null".
            if (selectedEntry == null || (title = selectedEntry.label) == null) {
                title = "";
            }
            TextStyle nowPlayingStyle = AppTypography.NowPlayingTitle.style();
            long highlight = colors.highlightText;
            y76.b(title, rowScope.a(modifierCompanion, 1.0F, true), highlight, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    null, nowPlayingStyle, composer, 0, 24960, 110584);
            composer.endNode();
            sn chipArrangement = new sn(8.0F, new ka1(8));
            Modifier chipRowModifier = we2.u0(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            MeasurePolicy chipRowPolicy = b15.a(chipArrangement, centerVertically, composer, 48);
            int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer.getCurrentCompositionLocalMap();
            Modifier materialized5 = d10.w(composer, chipRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, chipRowPolicy);
            hn2.u0(setLocalMap, composer, localMap5);
            jf0.q(hashCode5, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized5);
            // Each chip shows its flag's current value and flips it through a StateToggle that is
            // rebuilt only when the state holder changes.
            boolean germanSelected = (Boolean) germanOnly.getValue();
            boolean germanStateChanged = composer.changed(germanOnly);
            Object germanToggle = composer.rememberedValue();
            if (germanStateChanged || germanToggle == empty) {
                germanToggle = new StateToggle(germanOnly);
                composer.updateRememberedValue(germanToggle);
            }
            we2.QualityChip(6, 8, (bx1) germanToggle, composer, null, "DE", germanSelected);
            boolean hdPlusSelected = (Boolean) hdPlusOnly.getValue();
            boolean hdPlusStateChanged = composer.changed(hdPlusOnly);
            Object hdPlusToggle = composer.rememberedValue();
            if (hdPlusStateChanged || hdPlusToggle == empty) {
                hdPlusToggle = new StateToggle(hdPlusOnly);
                composer.updateRememberedValue(hdPlusToggle);
            }
            we2.QualityChip(6, 8, (bx1) hdPlusToggle, composer, null, "HD+", hdPlusSelected);
            // The count is the size of the fully filtered list, so it follows the selected filter
            // and both chips.
            String countLabel = jn2.g0(2131690086, new Object[]{visibleChannels.size()}, composer);
            TextStyle badgeStyle = AppTypography.Badge.style();
            long secondary = colors.secondaryText;
            y76.b(countLabel, we2.u0(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), secondary, 0L, null, null, 0L, null, 0L,
                    0, false, 1, 0, null, badgeStyle, composer, 0, 24576, 114680);
            composer.endNode();
            wn2.e(composer, we2.u0(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13));
            // The rows take the remaining height of the details column through a weight of 1.0
            // with fill.
            as2 listWeight = new as2(1.0F, true);
            sn listArrangement = new sn(2.0F, new ka1(8));
            // The rows builder is rebuilt when the visible list, preview channel or favorites
            // change by instance, or when onChannelClick's bits equal 32 (changed).
            boolean listChanged = composer.changedInstance(visibleChannels) | composer.changedInstance(previewChannel) | composer.changedInstance(favorites) | (dirty & 0x70) == 32;
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                listContent = new ChannelRowsBuilder(visibleChannels, previewChannel, favorites, onChannelClick, infoChannel, 9);
                composer.updateRememberedValue(listContent);
            }
            bg2.e(listWeight, null, null, listArrangement, null, null, false, null, (dx1) listContent, composer, 24576, 494);
            composer.endNode();
            // The preview box pads its card on all sides and centers it.
            Modifier previewModifier = we2.t0(hi5.c(rowScope.a(modifierCompanion, 0.4F, true), 1.0F), 32.0F, 32.0F, 48.0F, 32.0F);
            MeasurePolicy previewPolicy = n10.c(h22.Y, false);
            int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap6 = composer.getCurrentCompositionLocalMap();
            Modifier materialized6 = d10.w(composer, previewModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, previewPolicy);
            hn2.u0(setLocalMap, composer, localMap6);
            jf0.q(hashCode6, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized6);
            // 8 asks ChannelItem to compare the channel by instance, and dirty >> 3 & 0x70 moves
            // onPreviewClick's bits into ChannelItem's onClick slot. Example: a changed
            // onPreviewClick sets 256 in dirty, and 256 >> 3 = 32, ChannelItem's changed value for
            // onClick.
            ChannelItem(previewChannel, onPreviewClick, null, composer, 8 | dirty >> 3 & 0x70);
            composer.endNode();
            // Closes the row. The root box stays open, so the info panel below is emitted inside
            // it as a sibling of the row.
            composer.endNode();
            Channel infoTarget = (Channel) infoChannel.getValue();
            if (infoTarget == null) {
                composer.startReplaceGroup(1850454761);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1850454762);
                // The dismiss callback is created once and bound to infoChannel.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateClear(infoChannel);
                    composer.updateRememberedValue(dismiss);
                }
                // dirty >> 9 & 0x70 moves onChannelAction's bits into InfoPanel's second slot; a
                // changed callback gives 16384 >> 9 = 32.
                InfoPanel.ChannelInfo(infoTarget, onChannelAction, (bx1) dismiss, null, false, null, composer, 0x188 | dirty >> 9 & 0x70, 56);
                composer.endReplaceGroup();
            }
            // Closes the root box, pairing the last endNode with the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChannelListUpdate(selectedKey, onChannelClick, onPreviewClick, modifier, onChannelAction, changed));
        }
    }

    /**
     * Lists the filter sections through bg2.e with a remembered FilterRowsBuilder that holds the
     * sections, the current selection and onSelect. Only sections and selection are compared, and
     * 0xc00 marks the modifier slot as static.
     */
    public static final void ChannelFilterBar(List sections, FilterKind selection, dx1 onSelect, Modifier modifier, Composer composer, int changed) {
        // Selection and callback are required; getClass throws NullPointerException on null before
        // the group opens.
        selection.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-1376056641);
        int dirty = changed | (composer.changedInstance(sections) ? 4 : 2) | (composer.changed(selection) ? 32 : 16) | 0xc00;
        Modifier usedModifier;
        // 0x493 keeps the force bit and one bit each of the four slots. 1170 means all of them
        // report same, and only that skips the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier modifierCompanion = sh3.a;
            Modifier paddedModifier = we2.t0(modifierCompanion, 48.0F, 16.0F, 9.0F, 32.0F);
            sn arrangement = new sn(2.0F, new ka1(8));
            // The builder is rebuilt only when sections changes by instance or selection's bits
            // equal 32, so a new onSelect alone is not picked up. Callers should keep onSelect's
            // identity stable, as ChannelListContent does with its remembered updater.
            boolean contentChanged = composer.changedInstance(sections) | (dirty & 0x70) == 32;
            Object content = composer.rememberedValue();
            if (contentChanged || content == qj0.a) {
                content = new FilterRowsBuilder(sections, selection, onSelect, 21);
                composer.updateRememberedValue(content);
            }
            bg2.e(paddedModifier, null, null, arrangement, null, null, false, null, (dx1) content, composer, 24576, 494);
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart holder gets the original changed bits, with the companion modifier after
            // a run and the caller's modifier after a skip.
            scope.updateScope(new GradientHolder(sections, selection, onSelect, usedModifier, changed, 7));
        }
    }

    /**
     * Draws a short text in a small rounded, bordered box. selected only switches the text color
     * between badgeTextSelected and badgeText.
     */
    public static final void QualityBadge(String text, boolean selected, Modifier modifier, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(-1673801503);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // text is always asked directly, while selected is asked only when the caller left its
        // bits at zero; 0x180 again marks the modifier as static.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(selected) ? 32 : 16) : dirty) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty1 & 0x93) != 146, dirty1 & 1)) {
            AppColors colors = AppColors.of((ThemePalette) composer.consume(SurfacePalette.brush));
            RoundedCornerShape shape = w05.a(2.5F);
            Modifier modifierCompanion = sh3.a;
            // Size, clip, background, border and padding are chained in that order, so the
            // background and border follow the 2.5 rounded shape.
            Modifier badgeModifier = we2.s0(us4.l(pa.y(zy2.q(hi5.g(hi5.p(modifierCompanion, 23.0F, 0.0F, 2), 14.0F), shape),
                    colors.badgeBackground, h83.o), 0.5F, colors.border, shape), 3.0F, 0.0F, 2);
            // The box emits its node the same way as the card: it captures the hash, locals and
            // modifier, then sets them after creating or reusing the node.
            MeasurePolicy boxPolicy = n10.c(h22.Y, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, badgeModifier);
            kj0.e.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, boxPolicy);
            hn2.u0(p05.L1, composer, localMap);
            Integer integer = hashCode;
            hn2.u0(p05.N1, composer, integer);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            TextStyle baseStyle = AppTypography.Badge.style();
            long fontSize = fh2.z(10);
            long lineHeight = fh2.z(12);
            // Copies the Badge style and overrides its font size, letter spacing and line height
            // with values built by fh2.z and fh2.y.
            TextStyle badgeStyle = q86.a(baseStyle, 0L, fontSize, zt1.X, null, fh2.y(0.5), lineHeight, null, null, 16646009);
            // dirty1 & 0xe forwards text's change bits, so the text call can skip work when the
            // text is unchanged.
            y76.b(text, null, selected ? colors.badgeTextSelected : colors.badgeText, 0L, null, null, 0L, null, 0L, 0, false,
                    1, 0, null, badgeStyle, composer, dirty1 & 0xe, 27648, 106490);
            composer.endNode();
            usedModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // As in the other composables, a non-null scope is given a QualityBadgeUpdate so the badge
        // can be recomposed alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QualityBadgeUpdate(text, selected, usedModifier, changed));
        }
    }

    // Favorite keys have the form "sourceId/channelId".
    public static final boolean containsChannelKey(Channel channel, Set keys) {
        // A channel without sourceId is never a favorite. StringBuilder appends a null channelId
        // as the text "null", so sourceId "src1" looks up "src1/null". Example: sourceId "src1"
        // with channelId "42" looks up "src1/42" through keys.contains.
        String sourceId = channel.sourceId;
        if (sourceId != null) {
            String channelId = channel.channelId;
            if (keys.contains(new StringBuilder(sourceId).append("/").append(channelId).toString())) {
                return true;
            }
        }
        return false;
    }
}
