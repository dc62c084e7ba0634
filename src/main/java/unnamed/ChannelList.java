package unnamed;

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
     * Draws one 16:9 channel card. It shows a live preview when a playback manager and a stream
     * URL exist, the logo and name when only a channel exists, and an empty frame when channel is
     * null.
     */
    public static final void ChannelItem(CityEntry channel, bx1 onClick, vh3 modifier, k02 composer, int changed) {
        composer.b0(732019068);
        int dirty;
        // Compares the channel only when the caller left its slot open. Bit 8 of changed selects
        // composer.h over composer.f for that comparison.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(channel) : composer.h(channel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is always forced to 0x180, so the modifier never counts as changed.
        // The else branch keeps the caller's modifier.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) | 0x180;
        vh3 usedModifier;
        // The second argument is false only when bits 2, 16 and 128 are set and bit 0 is clear,
        // that is, every argument reads as unchanged. Otherwise the body runs.
        if (composer.R(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            PlaybackManager playbackManager = (PlaybackManager) composer.j(LocalsHolder.playbackManager);
            AppColors colors = (AppColors) composer.j(SurfacePalette.brush);
            Object rememberedValue = composer.O();
            g56 empty = qj0.a;
            // Focus state is created once as false and kept across recompositions.
            if (rememberedValue == empty) {
                rememberedValue = vl2.a0(Boolean.FALSE);
                composer.k0(rememberedValue);
            }
            il3 focused = (il3) rememberedValue;
            v05 shape = w05.a(10.0F);
            // A null channel counts as having no stream URL, so no preview is attempted for it.
            boolean showPreview = playbackManager != null && (channel != null ? channel.streamUrl : null) != null;
            boolean previewHostAvailable;
            if (showPreview) {
                // Both branches open and close a group with their own key, even when empty. This
                // keeps the slots read later in the same positions whichever branch runs.
                composer.Z(-904290436);
                previewHostAvailable = composer.j(PreviewLocals.previewHost) != null;
                composer.p(false);
            } else {
                composer.Z(2031768793);
                composer.p(false);
                previewHostAvailable = false;
            }
            long border = colors.border;
            long focusBorder = colors.focusBorder;
            long accent = colors.accent;
            sh3 modifierCompanion = sh3.a;
            vh3 decoration;
            if (previewHostAvailable) {
                composer.Z(2031966764);
                // Uses | rather than || so that all three composer.e calls run on every pass.
                boolean colorsChanged = composer.e(accent) | composer.e(focusBorder) | composer.e(border);
                Object painter = composer.O();
                // The style provider is rebuilt whenever any of the three colours changes. It also
                // captures the focused state, so focus changes reach it without a rebuild.
                if (colorsChanged || painter == empty) {
                    painter = new ChannelStyleProvider(accent, focusBorder, border, focused);
                    composer.k0(painter);
                }
                decoration = ny1.t(modifierCompanion, (dx1) painter);
                composer.p(false);
            } else {
                composer.Z(2032804260);
                composer.p(false);
                // Fallback decoration: the card is clipped to the 10-unit rounded shape, filled
                // with cardBackground and given a 1-unit border. A 3-unit focusBorder ring is
                // added on top only while focused.
                decoration = us4.l(pa.y(zy2.q(modifierCompanion, shape), colors.cardBackground, h83.o), 1.0F, colors.border, shape)
                        .d(((Boolean) focused.getValue()).booleanValue() ? us4.l(modifierCompanion, 3.0F, colors.focusBorder, shape) : modifierCompanion);
            }
            // The card fills the available width with a 16:9 ratio. For example, 320 wide gives
            // 180 tall.
            vh3 sized = p57.u(hi5.e(modifierCompanion, 1.0F), 1.7777778F).d(decoration);
            Object focusHandler = composer.O();
            if (focusHandler == empty) {
                focusHandler = new StateUpdater(focused, 12);
                composer.k0(focusHandler);
            }
            // The focus handler and click are attached after the decoration, so they act on the
            // decorated, sized box.
            vh3 clickable = we2.N0(sv3.A(sized, (dx1) focusHandler), onClick);
            r93 boxPolicy = n10.c(h22.Y, false);
            int hashCode = Long.hashCode(composer.T);
            m44 localMap = composer.l();
            vh3 materialized = d10.w(composer, clickable);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 constructor = lr2.u2;
            // A new node is created only while inserting. Otherwise the existing node is reused
            // and only the setters below update it.
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, boxPolicy);
            ki0 setLocalMap = p05.L1;
            hn2.u0(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ki0 setHash = p05.N1;
            hn2.u0(setHash, composer, integer);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, materialized);
            // A preview takes priority over the logo and name, even when a channel is present.
            if (showPreview) {
                composer.Z(1810122444);
                we2.PlayerView(playbackManager.previewMedia, playbackManager.previewSettings,
                        (nc4) sl2.m(playbackManager.player, composer).getValue(), hi5.c, composer, 3072);
                composer.p(false);
            } else if (channel != null) {
                composer.Z(1810417409);
                wy horizontalAlignment = h22.R1;
                ag0 columnPolicy = yf0.a(un.c, horizontalAlignment, composer, 48);
                int hashCode1 = Long.hashCode(composer.T);
                m44 localMap1 = composer.l();
                vh3 materialized1 = d10.w(composer, modifierCompanion);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.n0();
                }
                hn2.u0(setMeasurePolicy, composer, columnPolicy);
                hn2.u0(setLocalMap, composer, localMap1);
                jf0.q(hashCode1, composer, setHash, composer);
                hn2.u0(setModifier, composer, materialized1);
                we2.ChannelLogo(channel.name, channel.logo, null, 56.0F, composer, 3072, 4);
                String name = channel.name;
                q86 titleStyle = TextStyles.ChannelTitle.getStyle();
                long titleColor = colors.primaryText;
                y76.b(name, we2.u0(modifierCompanion, 0.0F, 16.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
                String subtitle = channel.subtitle;
                // The subtitle line is omitted when null. The two group keys differ so the
                // presence of a subtitle changes the group, not the slot order.
                if (subtitle == null) {
                    composer.Z(647793568);
                    composer.p(false);
                } else {
                    composer.Z(647793569);
                    q86 subtitleStyle = TextStyles.ChannelSubtitle.getStyle();
                    y76.b(subtitle, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            subtitleStyle, composer, 0, 0, 131066);
                    composer.p(false);
                }
                // Closes the column node, then the channel branch group.
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(1811104524);
                composer.p(false);
            }
            composer.p(true);
            usedModifier = modifierCompanion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        // The restart callback gets the caller's original changed bits, plus the modifier the body
        // actually used.
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new ChannelItemUpdate(channel, onClick, usedModifier, changed, 0);
        }
    }

    /**
     * Full channel screen. It has three weighted panes (filter chips, details with the channel
     * list, and preview) plus an info panel that shows while a channel is chosen for info.
     */
    public static final void ChannelListContent(String selectedKey, dx1 onChannelClick, bx1 onPreviewClick, vh3 modifier,
            dx1 onChannelAction, k02 composer, int changed) {
        // The getClass calls throw NullPointerException right away if either callback is null.
        onChannelClick.getClass();
        onPreviewClick.getClass();
        composer.b0(-968179899);
        // Slots are filled for selectedKey, onChannelClick, onPreviewClick and onChannelAction.
        // The modifier slot (0x1c00) comes only from the caller's changed value.
        int dirty = changed | (composer.f(selectedKey) ? 4 : 2) | (composer.h(onChannelClick) ? 32 : 16)
                | (composer.h(onPreviewClick) ? 256 : 128) | (composer.h(onChannelAction) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            PlaybackManager playbackManager = (PlaybackManager) composer.j(LocalsHolder.playbackManager);
            AppColors colors = (AppColors) composer.j(SurfacePalette.brush);
            g56 empty = qj0.a;
            List channels;
            // With a playback manager, channels follow its flow. Without one, the default
            // categories are converted once and remembered.
            if (playbackManager != null) {
                composer.Z(1953444808);
                channels = (List) sl2.m(playbackManager.channels, composer).getValue();
                composer.p(false);
            } else {
                composer.Z(1953503956);
                Object rememberedChannels = composer.O();
                if (rememberedChannels == empty) {
                    ArrayList defaults = DefaultCategories.channels;
                    ArrayList converted = new ArrayList<>(xe0.H0(defaults, 10));
                    int defaultCount = defaults.size();
                    int defaultIndex = 0;
                    while (defaultIndex < defaultCount) {
                        Object entry = defaults.get(defaultIndex);
                        defaultIndex++;
                        converted.add(ng2.toEntry((CategoryEntry) entry));
                    }
                    composer.k0(converted);
                    rememberedChannels = converted;
                }
                channels = (List) rememberedChannels;
                composer.p(false);
            }
            kn5 categoriesFlow;
            if (playbackManager != null) {
                categoriesFlow = playbackManager.categories;
            } else {
                categoriesFlow = null;
            }
            hn5 categoriesState;
            if (categoriesFlow == null) {
                composer.Z(1953607340);
                composer.p(false);
                categoriesState = null;
            } else {
                composer.Z(1587040245);
                categoriesState = sl2.l(categoriesFlow, categoriesFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            Iterable categories;
            // With no manager, or when the flow holds null, the built-in name list is used.
            if (categoriesState == null || (categories = (List) categoriesState.getValue()) == null) {
                categories = DefaultCategories.names;
            }
            kn5 enabledFlow;
            if (playbackManager != null) {
                enabledFlow = playbackManager.customCategoriesEnabled;
            } else {
                enabledFlow = null;
            }
            hn5 enabledState;
            if (enabledFlow == null) {
                composer.Z(1953697612);
                composer.p(false);
                enabledState = null;
            } else {
                composer.Z(1587043157);
                enabledState = sl2.l(enabledFlow, enabledFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            // Custom categories count as disabled when there is no manager.
            boolean customCategoriesEnabled = enabledState != null ? ((Boolean) enabledState.getValue()).booleanValue() : false;
            kn5 favoritesFlow;
            if (playbackManager != null) {
                favoritesFlow = playbackManager.favorites;
            } else {
                favoritesFlow = null;
            }
            hn5 favoritesState;
            if (favoritesFlow == null) {
                composer.Z(1953773996);
                composer.p(false);
                favoritesState = null;
            } else {
                composer.Z(1587045621);
                favoritesState = sl2.l(favoritesFlow, favoritesFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            Set emptySet = oh1.c;
            Set favorites;
            if (favoritesState == null || (favorites = (Set) favoritesState.getValue()) == null) {
                favorites = emptySet;
            }
            kn5 customCategoriesFlow;
            if (playbackManager != null) {
                customCategoriesFlow = playbackManager.customCategories;
            } else {
                customCategoriesFlow = null;
            }
            hn5 customCategoriesState;
            if (customCategoriesFlow == null) {
                composer.Z(1953839468);
                composer.p(false);
                customCategoriesState = null;
            } else {
                composer.Z(1587047733);
                customCategoriesState = sl2.l(customCategoriesFlow, customCategoriesFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            Iterable customCategories;
            if (customCategoriesState == null || (customCategories = (List) customCategoriesState.getValue()) == null) {
                customCategories = jh1.c;
            }
            kn5 channelCategoriesFlow;
            if (playbackManager != null) {
                channelCategoriesFlow = playbackManager.channelCategories;
            } else {
                channelCategoriesFlow = null;
            }
            hn5 channelCategoriesState;
            if (channelCategoriesFlow == null) {
                composer.Z(1953923788);
                composer.p(false);
                channelCategoriesState = null;
            } else {
                composer.Z(1587050453);
                channelCategoriesState = sl2.l(channelCategoriesFlow, channelCategoriesFlow.getValue(), composer, 0, 0);
                composer.p(false);
            }
            Map channelCategories;
            if (channelCategoriesState == null || (channelCategories = (Map) channelCategoriesState.getValue()) == null) {
                channelCategories = kh1.c;
            }
            // Keywords are matched against the subtitle after it is lowercased with Locale.ROOT.
            // Every keyword must therefore be lowercase, or it will never match.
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
            // Regrouping runs only when the channel list or the keyword list compares as changed.
            // Otherwise the remembered groups are reused.
            boolean groupsChanged = composer.f(channels) | composer.f(keywordGroupList);
            Object rememberedGroups = composer.O();
            if (groupsChanged || rememberedGroups == empty) {
                channels.getClass();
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
                        String subtitle = ((CityEntry) candidate).subtitle;
                        if (subtitle != null) {
                            String lowerSubtitle = subtitle.toLowerCase(Locale.ROOT);
                            lowerSubtitle.getClass();
                            // A group with an empty keyword list matches no channel.
                            if (keywords == null || !keywords.isEmpty()) {
                                Iterator keywordIterator = keywords.iterator();
                                String keyword;
                                do {
                                    if (!keywordIterator.hasNext()) {
                                        continue channelLoop;
                                    }
                                    keyword = (String) keywordIterator.next();
                                } while (!pq5.W(lowerSubtitle, keyword, false));
                                // The inner loop stops at the first matching keyword, so a channel
                                // is added at most once per group even when several keywords
                                // match.
                                matching.add(candidate);
                            }
                        }
                    }
                    k04 entry;
                    // Groups with no matching channels are dropped. keywordCategories keeps only
                    // non-empty groups, in keyword-list order.
                    if (matching.isEmpty()) {
                        entry = null;
                    } else {
                        entry = new k04(label, matching);
                    }
                    if (entry != null) {
                        groups.add(entry);
                    }
                }
                composer.k0(rememberedGroups);
            }
            Iterable keywordCategories = (List) rememberedGroups;
            Object rememberedSelection = composer.O();
            if (rememberedSelection == empty) {
                rememberedSelection = vl2.a0(null);
                composer.k0(rememberedSelection);
            }
            il3 selectedFilter = (il3) rememberedSelection;
            Object[] germanInputs = new Object[0];
            Object germanFactory = composer.O();
            if (germanFactory == empty) {
                germanFactory = new InitialStateFactory(3);
                composer.k0(germanFactory);
            }
            il3 germanOnly = (il3) ti2.R(germanInputs, (bx1) germanFactory, composer, 48);
            Object[] hdPlusInputs = new Object[0];
            Object hdPlusFactory = composer.O();
            if (hdPlusFactory == empty) {
                hdPlusFactory = new InitialStateFactory(4);
                composer.k0(hdPlusFactory);
            }
            il3 hdPlusOnly = (il3) ti2.R(hdPlusInputs, (bx1) hdPlusFactory, composer, 48);
            // One chip entry is made per non-empty keyword group, and its count is the number of
            // channels matched.
            ArrayList keywordEntries = new ArrayList<>(xe0.H0(keywordCategories, 10));
            for (k04 group : (Iterable<k04>) keywordCategories) {
                String label = (String) group.c;
                List matched = (List) group.d;
                keywordEntries.add(new EpgProgrammeRef(label, matched.size(), new CategoryKeyAction(label), null));
            }
            int favoriteCount;
            if (channels != null && channels.isEmpty()) {
                favoriteCount = 0;
            } else {
                Iterator iterator = channels.iterator();
                favoriteCount = 0;
                while (iterator.hasNext()) {
                    // A ++count < 0 result is only possible if the int wraps past
                    // Integer.MAX_VALUE. The same guard appears in every count loop below.
                    if (containsChannelKey((CityEntry) iterator.next(), favorites) && ++favoriteCount < 0) {
                        og2.z0();
                        throw null;
                    }
                }
            }
            String favoritesLabel = jn2.f0(2131690103, composer);
            kx2 groupBuilder = og2.D();
            AllCategory allCategory = AllCategory.INSTANCE;
            // The favourites chip always comes first. It carries AllCategory as its filter, the
            // same value used as the final fallback selection.
            groupBuilder.add(new EpgProgrammeRef(favoritesLabel, favoriteCount, allCategory, null));
            if (customCategoriesEnabled) {
                // One chip per custom category. It counts channels whose channelId maps to a set
                // containing the category id, and channels missing from the map count as having no
                // categories.
                for (CategoryFilter category : (Iterable<CategoryFilter>) customCategories) {
                    int count;
                    if (channels != null && channels.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = channels.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            Set assigned = (Set) channelCategories.get(((CityEntry) iterator.next()).channelId);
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
                // Built-in groups, except "Alle" and "Favoriten", which are covered by other
                // chips. Counts need an exact match on the channel's group string.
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
                            if (og2.k(((CityEntry) iterator.next()).group, groupName) && ++count < 0) {
                                og2.z0();
                                throw null;
                            }
                        }
                    }
                    ChannelNameAction action = new ChannelNameAction(groupName);
                    groupBuilder.add(new EpgProgrammeRef(groupLabel, count, action, null));
                }
            }
            kx2 groups = og2.p(groupBuilder);
            List groupEntries;
            // With custom categories on, the third section lists the built-in groups (minus
            // "Alle") with their badges. With them off, it holds a single entry counting every
            // channel, filtered by "Alle".
            if (customCategoriesEnabled) {
                composer.Z(1956090348);
                composer.p(false);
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
                            if (og2.k(((CityEntry) iterator.next()).group, groupName) && ++count < 0) {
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
                composer.Z(1956426636);
                groupEntries = og2.a0(new EpgProgrammeRef(jn2.f0(2131690102, composer), channels.size(), new ChannelNameAction("Alle"), null));
                composer.p(false);
            }
            FilterKind selection = (FilterKind) selectedFilter.getValue();
            // With nothing chosen yet, favourites win when there is at least one favourite.
            // Otherwise an entry from the keyword chips is used, then one from the third section,
            // then AllCategory.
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
            // The category filter, then the DE filter, then the HD+ filter are applied in turn.
            // Each predicate is remembered and rebuilt only when its inputs change.
            df0 channelSequence = we0.R0(channels);
            boolean filterChanged = composer.h(selection) | composer.h(favorites) | composer.h(keywordCategories) | composer.h(channelCategories);
            Object rememberedFilter = composer.O();
            if (filterChanged || rememberedFilter == empty) {
                rememberedFilter = new ChannelFilterPredicate(selection, favorites, keywordCategories, channelCategories, 14);
                composer.k0(rememberedFilter);
            }
            dx1 filterPredicate = (dx1) rememberedFilter;
            filterPredicate.getClass();
            ro1 filtered = new ro1(channelSequence, true, filterPredicate);
            boolean germanChanged = composer.f(germanOnly);
            Object rememberedGerman = composer.O();
            if (germanChanged || rememberedGerman == empty) {
                rememberedGerman = new StateUpdater(germanOnly, 14);
                composer.k0(rememberedGerman);
            }
            dx1 germanPredicate = (dx1) rememberedGerman;
            germanPredicate.getClass();
            ro1 germanFiltered = new ro1(filtered, true, germanPredicate);
            boolean hdPlusChanged = composer.f(hdPlusOnly);
            Object rememberedHdPlus = composer.O();
            if (hdPlusChanged || rememberedHdPlus == empty) {
                rememberedHdPlus = new StateUpdater(hdPlusOnly, 10);
                composer.k0(rememberedHdPlus);
            }
            dx1 hdPlusPredicate = (dx1) rememberedHdPlus;
            hdPlusPredicate.getClass();
            List visibleChannels = ng2.y0(fe5.R(new ro1(germanFiltered, true, hdPlusPredicate)));
            Object rememberedInfo = composer.O();
            if (rememberedInfo == empty) {
                rememberedInfo = vl2.a0(null);
                composer.k0(rememberedInfo);
            }
            il3 infoChannel = (il3) rememberedInfo;
            // Entries are searched in keyword, group, then third-section order. The first entry
            // whose filter equals the selection supplies the header. If none matches,
            // selectedEntry is null.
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
            Iterator channelIterator = channels.iterator();
            Object found;
            do {
                if (!channelIterator.hasNext()) {
                    found = null;
                    break;
                }
                found = channelIterator.next();
            } while (!zy2.keyOf((CityEntry) found).equals(selectedKey));
            CityEntry selectedChannel = (CityEntry) found;
            CityEntry previewChannel = selectedChannel == null ? (CityEntry) we0.b1(channels) : selectedChannel;
            String keywordSectionLabel = jn2.f0(2131690180, composer);
            String groupSectionLabel = jn2.f0(2131690185, composer);
            String allSectionLabel = jn2.f0(2131690182, composer);
            oo1 fillMaxSize = hi5.c;
            vh3 rootModifier = modifier.d(fillMaxSize);
            yy topStart = h22.q;
            r93 rootPolicy = n10.c(topStart, false);
            int hashCode = Long.hashCode(composer.T);
            m44 localMap = composer.l();
            vh3 materialized = d10.w(composer, rootModifier);
            kj0.e.getClass();
            composer.d0();
            boolean inserting = composer.S;
            zv1 constructor = lr2.u2;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            ki0 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, rootPolicy);
            ki0 setLocalMap = p05.L1;
            hn2.u0(setLocalMap, composer, localMap);
            Integer integer = hashCode;
            ki0 setHash = p05.N1;
            hn2.u0(setHash, composer, integer);
            hn2.t0(composer);
            ki0 setModifier = p05.K1;
            hn2.u0(setModifier, composer, materialized);
            c15 rowPolicy = b15.a(un.a, h22.N1, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            m44 localMap1 = composer.l();
            vh3 materialized1 = d10.w(composer, fillMaxSize);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            hn2.u0(setLocalMap, composer, localMap1);
            jf0.q(hashCode1, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized1);
            e15 rowScope = e15.a;
            sh3 modifierCompanion = sh3.a;
            // The pane weights 0.25, 0.35 and 0.4 add up to 1. On a width of 1920 with no
            // fixed-width siblings, that gives 480, 672 and 768.
            vh3 filterPaneModifier = pa.y(hi5.c(rowScope.a(modifierCompanion, 0.25F, true), 1.0F), colors.surface, h83.o);
            r93 filterPanePolicy = n10.c(topStart, false);
            int hashCode2 = Long.hashCode(composer.T);
            m44 localMap2 = composer.l();
            vh3 materialized2 = d10.w(composer, filterPaneModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, filterPanePolicy);
            hn2.u0(setLocalMap, composer, localMap2);
            jf0.q(hashCode2, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized2);
            // Only the third section is passed true.
            List sections = og2.b0(new ChipGroupItem[]{new ChipGroupItem(keywordSectionLabel, keywordEntries, false),
                    new ChipGroupItem(groupSectionLabel, groups, false), new ChipGroupItem(allSectionLabel, groupEntries, true)});
            Object rememberedSelect = composer.O();
            if (rememberedSelect == empty) {
                // Created once. It writes the chosen filter into selectedFilter, which takes
                // precedence over the default choice above.
                rememberedSelect = new StateUpdater(selectedFilter, 11);
                composer.k0(rememberedSelect);
            }
            ChannelFilterBar(sections, selection, (dx1) rememberedSelect, null, composer, 384);
            composer.p(true);
            vh3 detailsModifier = we2.r0(hi5.c(rowScope.a(modifierCompanion, 0.35F, true), 1.0F), 32.0F, 16.0F);
            ag0 detailsPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int hashCode3 = Long.hashCode(composer.T);
            m44 localMap3 = composer.l();
            vh3 materialized3 = d10.w(composer, detailsModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, detailsPolicy);
            hn2.u0(setLocalMap, composer, localMap3);
            jf0.q(hashCode3, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized3);
            // Locale.ROOT keeps the uppercased header independent of the device language.
            String headerLabel = jn2.f0(2131690100, composer).toUpperCase(Locale.ROOT);
            headerLabel.getClass();
            q86 sectionStyle = TextStyles.SectionLabel.getStyle();
            y76.b(headerLabel, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle,
                    composer, 0, 0, 131066);
            xy centerVertically = h22.O1;
            sn headerArrangement = new sn(8.0F, new ka1(8));
            vh3 headerModifier = we2.u0(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            c15 headerPolicy = b15.a(headerArrangement, centerVertically, composer, 48);
            int hashCode4 = Long.hashCode(composer.T);
            m44 localMap4 = composer.l();
            vh3 materialized4 = d10.w(composer, headerModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, headerPolicy);
            hn2.u0(setLocalMap, composer, localMap4);
            jf0.q(hashCode4, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized4);
            String badge;
            if (selectedEntry != null) {
                badge = selectedEntry.badge;
            } else {
                badge = null;
            }
            // The badge shows only when the matched entry has one. Both branches share the group
            // closed below.
            if (badge == null) {
                composer.Z(1910098997);
            } else {
                composer.Z(1910098998);
                QualityBadge(badge, false, null, composer, 48);
            }
            composer.p(false);
            String title;
            // The title is empty when no entry matches the selection.
            if (selectedEntry == null || (title = selectedEntry.label) == null) {
                title = "";
            }
            q86 nowPlayingStyle = TextStyles.NowPlayingTitle.getStyle();
            long highlight = colors.highlightText;
            y76.b(title, rowScope.a(modifierCompanion, 1.0F, true), highlight, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    null, nowPlayingStyle, composer, 0, 24960, 110584);
            composer.p(true);
            sn chipArrangement = new sn(8.0F, new ka1(8));
            vh3 chipRowModifier = we2.u0(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            c15 chipRowPolicy = b15.a(chipArrangement, centerVertically, composer, 48);
            int hashCode5 = Long.hashCode(composer.T);
            m44 localMap5 = composer.l();
            vh3 materialized5 = d10.w(composer, chipRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, chipRowPolicy);
            hn2.u0(setLocalMap, composer, localMap5);
            jf0.q(hashCode5, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized5);
            boolean germanSelected = (Boolean) germanOnly.getValue();
            boolean germanStateChanged = composer.f(germanOnly);
            Object germanToggle = composer.O();
            if (germanStateChanged || germanToggle == empty) {
                germanToggle = new StateAction2(germanOnly, 2);
                composer.k0(germanToggle);
            }
            we2.QualityChip(6, 8, (bx1) germanToggle, composer, null, "DE", germanSelected);
            boolean hdPlusSelected = (Boolean) hdPlusOnly.getValue();
            boolean hdPlusStateChanged = composer.f(hdPlusOnly);
            Object hdPlusToggle = composer.O();
            if (hdPlusStateChanged || hdPlusToggle == empty) {
                hdPlusToggle = new StateAction2(hdPlusOnly, 3);
                composer.k0(hdPlusToggle);
            }
            we2.QualityChip(6, 8, (bx1) hdPlusToggle, composer, null, "HD+", hdPlusSelected);
            // The count shown is the number of channels left after all three filters.
            String countLabel = jn2.g0(2131690086, new Object[]{visibleChannels.size()}, composer);
            q86 badgeStyle = TextStyles.Badge.getStyle();
            long secondary = colors.secondaryText;
            y76.b(countLabel, we2.u0(modifierCompanion, 8.0F, 0.0F, 0.0F, 0.0F, 14), secondary, 0L, null, null, 0L, null, 0L,
                    0, false, 1, 0, null, badgeStyle, composer, 0, 24576, 114680);
            composer.p(true);
            wn2.e(composer, we2.u0(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13));
            as2 listWeight = new as2(1.0F, true);
            sn listArrangement = new sn(2.0F, new ka1(8));
            // (dirty & 0x70) == 32 means onChannelClick was reported changed. infoChannel is not a
            // key because it is remembered once and never replaced.
            boolean listChanged = composer.h(visibleChannels) | composer.h(previewChannel) | composer.h(favorites) | (dirty & 0x70) == 32;
            Object listContent = composer.O();
            if (listChanged || listContent == empty) {
                listContent = new ChannelRowsBuilder(visibleChannels, previewChannel, favorites, onChannelClick, infoChannel, 9);
                composer.k0(listContent);
            }
            bg2.e(listWeight, null, null, listArrangement, null, null, false, null, (dx1) listContent, composer, 24576, 494);
            composer.p(true);
            vh3 previewModifier = we2.t0(hi5.c(rowScope.a(modifierCompanion, 0.4F, true), 1.0F), 32.0F, 32.0F, 48.0F, 32.0F);
            r93 previewPolicy = n10.c(h22.Y, false);
            int hashCode6 = Long.hashCode(composer.T);
            m44 localMap6 = composer.l();
            vh3 materialized6 = d10.w(composer, previewModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            hn2.u0(setMeasurePolicy, composer, previewPolicy);
            hn2.u0(setLocalMap, composer, localMap6);
            jf0.q(hashCode6, composer, setHash, composer);
            hn2.u0(setModifier, composer, materialized6);
            // 8 makes ChannelItem compare the channel with composer.h. Shifting right by 3 moves
            // the onPreviewClick bits into ChannelItem's second slot, for example 256 >> 3 = 32.
            ChannelItem(previewChannel, onPreviewClick, null, composer, 8 | dirty >> 3 & 0x70);
            composer.p(true);
            composer.p(true);
            // The info panel stays open while infoChannel holds a channel. Its dismiss action is
            // created once.
            CityEntry infoTarget = (CityEntry) infoChannel.getValue();
            if (infoTarget == null) {
                composer.Z(1850454761);
                composer.p(false);
            } else {
                composer.Z(1850454762);
                Object dismiss = composer.O();
                if (dismiss == empty) {
                    dismiss = new StateAction2(infoChannel, 4);
                    composer.k0(dismiss);
                }
                // Shifting right by 9 moves the onChannelAction bits into the panel's second slot,
                // for example 16384 >> 9 = 32.
                InfoPanel.ChannelInfo(infoTarget, onChannelAction, (bx1) dismiss, null, false, null, composer, 0x188 | dirty >> 9 & 0x70, 56);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new ChannelListUpdate(selectedKey, onChannelClick, onPreviewClick, modifier, onChannelAction, changed);
        }
    }

    /**
     * Scrolling column of chip sections, using fixed padding of 48, 16, 9 and 32.
     */
    public static final void ChannelFilterBar(List sections, FilterKind selection, dx1 onSelect, vh3 modifier, k02 composer, int changed) {
        selection.getClass();
        onSelect.getClass();
        composer.b0(-1376056641);
        // 0xc00 forces the modifier slot. onSelect's slot (0x380) is taken only from the caller's
        // changed value.
        int dirty = changed | (composer.h(sections) ? 4 : 2) | (composer.f(selection) ? 32 : 16) | 0xc00;
        vh3 usedModifier;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            sh3 modifierCompanion = sh3.a;
            vh3 paddedModifier = we2.t0(modifierCompanion, 48.0F, 16.0F, 9.0F, 32.0F);
            sn arrangement = new sn(2.0F, new ka1(8));
            // The rows are rebuilt when sections or selection change. Selection counts as changed
            // when the 32 bit is set.
            boolean contentChanged = composer.h(sections) | (dirty & 0x70) == 32;
            Object content = composer.O();
            if (contentChanged || content == qj0.a) {
                content = new FilterRowsBuilder(sections, selection, onSelect, 21);
                composer.k0(content);
            }
            bg2.e(paddedModifier, null, null, arrangement, null, null, false, null, (dx1) content, composer, 24576, 494);
            usedModifier = modifierCompanion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new GradientHolder(sections, selection, onSelect, usedModifier, changed, 7);
        }
    }

    /**
     * Small rounded badge. selected switches only the text colour.
     */
    public static final void QualityBadge(String text, boolean selected, vh3 modifier, k02 composer, int changed) {
        text.getClass();
        composer.b0(-1673801503);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        // The selected slot is filled only when the caller left it open. The modifier slot is
        // forced to 0x180, as in ChannelItem.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(selected) ? 32 : 16) : dirty) | 0x180;
        vh3 usedModifier;
        if (composer.R(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.j(SurfacePalette.brush);
            v05 shape = w05.a(2.5F);
            sh3 modifierCompanion = sh3.a;
            vh3 badgeModifier = we2.s0(us4.l(pa.y(zy2.q(hi5.g(hi5.p(modifierCompanion, 23.0F, 0.0F, 2), 14.0F), shape),
                    colors.badgeBackground, h83.o), 0.5F, colors.border, shape), 3.0F, 0.0F, 2);
            r93 boxPolicy = n10.c(h22.Y, false);
            int hashCode = Long.hashCode(composer.T);
            m44 localMap = composer.l();
            vh3 materialized = d10.w(composer, badgeModifier);
            kj0.e.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(lr2.u2);
            } else {
                composer.n0();
            }
            hn2.u0(p05.M1, composer, boxPolicy);
            hn2.u0(p05.L1, composer, localMap);
            Integer integer = hashCode;
            hn2.u0(p05.N1, composer, integer);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            q86 baseStyle = TextStyles.Badge.getStyle();
            long fontSize = fh2.z(10);
            long lineHeight = fh2.z(12);
            q86 badgeStyle = q86.a(baseStyle, 0L, fontSize, zt1.X, null, fh2.y(0.5), lineHeight, null, null, 16646009);
            y76.b(text, null, selected ? colors.badgeTextSelected : colors.badgeText, 0L, null, null, 0L, null, 0L, 0, false,
                    1, 0, null, badgeStyle, composer, dirty1 & 0xe, 27648, 106490);
            composer.p(true);
            usedModifier = modifierCompanion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        rq4 scope = composer.t();
        if (scope != null) {
            scope.d = new QualityBadgeUpdate(text, selected, usedModifier, changed);
        }
    }

    // Favorite keys have the form "sourceId/channelId".
    public static final boolean containsChannelKey(CityEntry channel, Set keys) {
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
