/*
 * Builds the series browsing UI with Jetpack Compose. SeriesScreen reads the app object from a
 * composition local and waits for its ready flow. It then collects the view model's flows and
 * shows a search field, FilterBar, an optional ProgressPanel, and either SectionRow lists, an
 * empty-state message or an ItemGrid of results. While the remembered selected-series state is
 * non-null, SeriesDetailScreen replaces the list and loads that series' episodes, which EpisodeRow
 * draws; SeriesPosterCard turns one series into PosterCard arguments, and FilterBar draws each
 * filter as an ActionChip with a dropdown menu. Each composable computes dirty bits from its
 * changed flags, runs or skips its body, closes its restart group and registers a restart object
 * built from its own arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** The series tab: sections, filters and search over the series catalog, a series detail with its episodes, and the cards they use. */
public final class MediaScreens {
    /** The chips' close icon, built on first use. */
    public static ImageVector closeIcon;

    /**
     * Lays out items in a lazy grid and asks for more data near the end. A remembered derived flag
     * is rebuilt whenever the item count changes and is read on each pass. The flag and the count
     * are handed to a load-more effect built from items, onLoadMore and that flag. The grid
     * content block is remembered against the items instance only, so a new itemKey or itemContent
     * alone does not replace it.
     */
    public static final void ItemGrid(List items, dx1 itemKey, dx1 onLoadMore, Modifier modifier, ComposableLambda itemContent, Composer composer, int changed) {
        // getClass() serves as a null check here: a null list or lambda throws
        // NullPointerException before any composer group is opened, so no group is left
        // unbalanced.
        items.getClass();
        itemKey.getClass();
        onLoadMore.getClass();
        // Every path from here must reach endRestartGroup; the composer needs start and end calls
        // paired to keep its group structure consistent.
        composer.startRestartGroup(-2069470542);
        // Each parameter owns a three-bit slot in dirty, with 4 for changed and 2 for unchanged:
        // items sits in bits 1-3 and onLoadMore in bits 7-9. The itemKey and itemContent slots
        // keep whatever the caller put in changed. 0xc00 fills the modifier slot, so the modifier
        // is never compared.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(onLoadMore) ? 256 : 128) | 0xc00;
        Modifier actualModifier;
        // 0x2493 keeps bit 0 and the unchanged bit of each of the five slots, and 9362 is 0x2492,
        // so the body can be skipped only when bit 0 is clear and all five slots read 2. Example:
        // a new items list puts 4 in its slot, the masked value becomes 0x2490, and the body runs.
        // If the caller leaves the itemKey or itemContent slot at 0, the test can never match and
        // the body always runs.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            boolean sizeChanged = composer.changed(items.size());
            Object cached = composer.rememberedValue();
            // qj0.a is compared against each rememberedValue() result below; a match means nothing
            // is stored in that slot yet, so each remembered object is created on the first pass.
            Object empty = qj0.a;
            // The near-end state is rebuilt whenever the item count changes.
            if (sizeChanged || cached == empty) {
                // The derived flag is computed by SizeCheckPredicate from the grid state and the
                // list, and the stored State is reused on later passes until the size changes.
                cached = vj5.b(new SizeCheckPredicate(gridState, items, 0));
                composer.updateRememberedValue(cached);
            }
            State nearEnd = (State) cached;
            // Reading the flag's value during composition ties this body to it, so a change in the
            // flag reruns ItemGrid and passes the new value to the effect call.
            Boolean nearEndValue = (Boolean) nearEnd.getValue();
            nearEndValue.getClass();
            Integer count = items.size();
            // The load-more object is replaced when the flag state, the list instance or the
            // callback changes; otherwise the stored instance is reused.
            boolean invalid = composer.changed(nearEnd) | composer.changedInstance(items) | composer.changedInstance(onLoadMore);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                cd3 loadMore = new cd3(items, onLoadMore, nearEnd, null, 0);
                composer.updateRememberedValue(loadMore);
                effect = loadMore;
            }
            // The effect call receives the current flag and item count together with the stored
            // object, so both values are new whenever the list grows, for example from 40 to 60
            // items.
            p57.k(nearEndValue, count, (rx1) effect, composer);
            // Grid layout values: 110 for the column setting, padding of 16 on every side, and
            // then largeSpacing of 16 and smallSpacing of 12, passed in that order after the
            // padding.
            z22 columns = new z22(110.0F);
            Modifier fillMax = hi5.c;
            f04 padding = new f04(16.0F, 16.0F, 16.0F, 16.0F);
            sn smallSpacing = new sn(12.0F, new ka1(8));
            sn largeSpacing = new sn(16.0F, new ka1(8));
            boolean itemsChanged = composer.changedInstance(items);
            Object grid = composer.rememberedValue();
            if (itemsChanged || grid == empty) {
                // Mode 0 selects the grid form of ListContentBlock, and SectionRow passes 1 for
                // its row. The block is rebuilt only when the items instance changes or nothing is
                // stored, so itemKey and itemContent come from the pass that built it.
                grid = new ListContentBlock(items, itemKey, itemContent, 0);
                composer.updateRememberedValue(grid);
            }
            gg2.a(columns, fillMax, gridState, padding, largeSpacing, smallSpacing, null, false, null, (dx1) grid, composer, 0, 912);
            // After a full run the restart object receives sh3.a as the modifier, while the skip
            // branch passes on the caller's modifier.
            actualModifier = sh3.a;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // endRestartGroup() returns null when this group needs no restart. Otherwise the object
        // given to updateScope is what the composer calls to rerun ItemGrid, with the same
        // arguments and the incoming changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fb0(items, itemKey, onLoadMore, actualModifier, itemContent, changed));
        }
    }

    /**
     * A chip appears only when its option list is non-empty; the rating chip appears only when
     * showRatingFilter is true. A chip is highlighted only when filter has that chip's type and,
     * for genre and category, matches one of the options. Otherwise the chip shows its default
     * label.
     */
    public static final void FilterBar(bb3 filter, dx1 onFilterChange, List genreOptions, List categoryOptions, List yearOptions, boolean showRatingFilter, List languageOptions, Composer composer, int changed) {
        // filter is not null-checked, and null means no filter is active: the clear chip is hidden
        // and every chip stays unselected. The five lists are checked with getClass(), so a null
        // list throws before the row is emitted.
        onFilterChange.getClass();
        genreOptions.getClass();
        categoryOptions.getClass();
        yearOptions.getClass();
        languageOptions.getClass();
        composer.startRestartGroup(-2004211718);
        // Seven slots, one per parameter from filter to languageOptions, fill bits 1-21. filter
        // and showRatingFilter are compared with changed(), which tests equality, while the
        // callback and the lists use changedInstance(), which tests identity.
        int dirty = changed | (composer.changed(filter) ? 4 : 2) | (composer.changedInstance(onFilterChange) ? 32 : 16) | (composer.changedInstance(genreOptions) ? 256 : 128)
                | (composer.changedInstance(categoryOptions) ? 2048 : 1024) | (composer.changedInstance(yearOptions) ? 16384 : 8192)
                | (composer.changed(showRatingFilter) ? 131072 : 65536) | (composer.changedInstance(languageOptions) ? 1048576 : 524288);
        // 0x92493 keeps bit 0 and the unchanged bit of all seven slots, and 599186 is 0x92492, so
        // the row can be skipped only when every slot reads 2 and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The rating choices are fixed at 8, 7 and 6.
            List ratingOptions = og2.b0(new Integer[]{8, 7, 6});
            Modifier rowModifier = we2.r0(zy2.V(hi5.e(sh3.a, 1.0F), zy2.U(composer), false), 16.0F, 8.0F);
            // The row places its chips with a spacing value of 8.
            MeasurePolicy rowPolicy = b15.a(new sn(8.0F, new ka1(8)), h22.N1, composer, 0);
            // These steps open the row's layout node: the composite key hash, the current
            // composition locals and the materialized modifier are captured first and then written
            // to the node.
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, rowModifier);
            kj0.e.getClass();
            // startReusableNode is matched by the endNode after the last chip. A new node is
            // created only while the composer is inserting, and the existing one is reused
            // otherwise. Every chip emitted before that endNode becomes a child of this row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, rowPolicy);
            hn2.u0(p05.L1, composer, rowLocals);
            Integer key = rowKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, materialized);
            // The clear chip appears only while a filter is set.
            if (filter != null) {
                // Both branches open a group, the empty one included, each with its own key. The
                // distinct keys let the composer tell which branch ran last time and drop the
                // other branch's slots when the filter switches between null and set.
                composer.startReplaceGroup(897734361);
                String clearLabel = jn2.f0(2131689752, composer);
                // onFilterChange owns bits 4-6, and a value of 32 there means changedInstance()
                // found a new callback, so the clear lambda is rebuilt around it.
                int clearInvalid = (dirty & 0x70) == 32 ? 1 : 0;
                Object clear = composer.rememberedValue();
                if (clearInvalid != 0 || clear == qj0.a) {
                    clear = new f32(onFilterChange, 7);
                    composer.updateRememberedValue(clear);
                }
                // isSelected is false and showDownArrow is true, and in ActionChip a true arrow
                // flag picks the close icon, so this chip draws a close icon rather than a down
                // arrow. 25008 is 0x61B0, which fills the isSelected, arrow and menuContent slots;
                // ActionChip then compares only the label and the onClick lambda.
                ActionChip(clearLabel, false, true, (bx1) clear, sq.h, composer, 25008, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(897967884);
                composer.endReplaceGroup();
            }
            // languageName is declared here but set only in the language branch; every earlier
            // chip leaves it null.
            boolean noGenres = genreOptions.isEmpty();
            String languageName = null;
            if (!noGenres) {
                composer.startReplaceGroup(898028365);
                wa3 genreFilter;
                // The genre chip looks for a match only when filter is a wa3; any other filter
                // type, or null, leaves genreName null and the chip unselected.
                if (filter instanceof wa3) {
                    genreFilter = (wa3) filter;
                } else {
                    genreFilter = null;
                }
                String genreName;
                if (genreFilter != null) {
                    // Linear search for the first genre option whose a matches genreFilter.a under
                    // !=. If the iterator runs out, match is set to null and the loop breaks, so a
                    // filter whose value is not among the options shows the default label.
                    Iterator iterator = genreOptions.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (((h90) match).a != genreFilter.a);
                    h90 genre = (h90) match;
                    if (genre != null) {
                        // The matched option's d becomes the chip label.
                        genreName = genre.d;
                    } else {
                        genreName = null;
                    }
                } else {
                    genreName = null;
                }
                String chipLabel;
                if (genreName == null) {
                    // When nothing matched, the default label is read from a string resource.
                    chipLabel = xy1.l(composer, 167522468, 2131689746, composer, false);
                } else {
                    composer.startReplaceGroup(167522158);
                    composer.endReplaceGroup();
                    chipLabel = genreName;
                }
                // defaults 12 leaves the chip's onClick null and its arrow flag false.
                ActionChip(chipLabel, genreName != null, false, null, p57.n0(-201513870, new sc3(0, onFilterChange, genreOptions), composer), composer, 24576, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(898734700);
                composer.endReplaceGroup();
            }
            if (!categoryOptions.isEmpty()) {
                composer.startReplaceGroup(898790345);
                xa3 categoryFilter;
                // Same pattern as the genre chip, but keyed on xa3 and matched with equals(). Each
                // category option's a must be non-null, because equals() is called on it.
                if (filter instanceof xa3) {
                    categoryFilter = (xa3) filter;
                } else {
                    categoryFilter = null;
                }
                String categoryName;
                if (categoryFilter != null) {
                    Iterator iterator = categoryOptions.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!((d12) match).a.equals(categoryFilter.a));
                    d12 category = (d12) match;
                    if (category != null) {
                        // The matched option's b becomes the chip label.
                        categoryName = category.b;
                    } else {
                        categoryName = null;
                    }
                } else {
                    categoryName = null;
                }
                String chipLabel;
                if (categoryName == null) {
                    chipLabel = xy1.l(composer, 167547009, 2131689748, composer, false);
                } else {
                    composer.startReplaceGroup(167546699);
                    composer.endReplaceGroup();
                    chipLabel = categoryName;
                }
                // Each chip's menu is built by sc3 from its own index, 0 for genres through 4 for
                // languages, plus onFilterChange and that chip's option list. 24576 is 0x6000 and
                // fills only the menuContent slot, and defaults 12 applies here as it does for the
                // genre chip.
                ActionChip(chipLabel, categoryName != null, false, null, p57.n0(560367441, new sc3(1, onFilterChange, categoryOptions), composer), composer, 24576, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(899469772);
                composer.endReplaceGroup();
            }
            if (!yearOptions.isEmpty()) {
                composer.startReplaceGroup(899527215);
                ab3 yearFilter;
                // The year chip does no lookup: any ab3 filter is shown by formatting its a into a
                // string resource, whether or not that year appears in yearOptions.
                if (filter instanceof ab3) {
                    yearFilter = (ab3) filter;
                } else {
                    yearFilter = null;
                }
                String selectedLabel;
                if (yearFilter == null) {
                    composer.startReplaceGroup(899586796);
                    composer.endReplaceGroup();
                    selectedLabel = null;
                } else {
                    composer.startReplaceGroup(899586797);
                    selectedLabel = jn2.g0(2131689747, new Object[]{yearFilter.a}, composer);
                    composer.endReplaceGroup();
                }
                String chipLabel;
                if (selectedLabel == null) {
                    chipLabel = xy1.l(composer, 167570272, 2131689753, composer, false);
                } else {
                    composer.startReplaceGroup(167569962);
                    composer.endReplaceGroup();
                    chipLabel = selectedLabel;
                }
                // The year menu receives the full yearOptions list.
                ActionChip(chipLabel, selectedLabel != null, false, null, p57.n0(1322248752, new sc3(2, onFilterChange, yearOptions), composer), composer, 24576, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(900231628);
                composer.endReplaceGroup();
            }
            // showRatingFilter alone decides whether the rating chip appears, and its menu always
            // offers ratingOptions.
            if (showRatingFilter) {
                composer.startReplaceGroup(900279926);
                za3 ratingFilter;
                if (filter instanceof za3) {
                    ratingFilter = (za3) filter;
                } else {
                    ratingFilter = null;
                }
                String selectedLabel;
                if (ratingFilter == null) {
                    composer.startReplaceGroup(900338112);
                    composer.endReplaceGroup();
                    selectedLabel = null;
                } else {
                    composer.startReplaceGroup(900338113);
                    // If a is a floating value, the cast to int drops its fractional part, so 7.9
                    // would format as 7.
                    selectedLabel = jn2.g0(2131689750, new Object[]{(int) ratingFilter.a}, composer);
                    composer.endReplaceGroup();
                }
                String chipLabel;
                if (selectedLabel == null) {
                    chipLabel = xy1.l(composer, 167594882, 2131689751, composer, false);
                } else {
                    composer.startReplaceGroup(167594572);
                    composer.endReplaceGroup();
                    chipLabel = selectedLabel;
                }
                ActionChip(chipLabel, selectedLabel != null, false, null, p57.n0(2084130063, new sc3(3, onFilterChange, ratingOptions), composer), composer, 24576, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(901008364);
                composer.endReplaceGroup();
            }
            if (!languageOptions.isEmpty()) {
                composer.startReplaceGroup(901064257);
                ya3 languageFilter;
                if (filter instanceof ya3) {
                    languageFilter = (ya3) filter;
                } else {
                    languageFilter = null;
                }
                // The language chip shows the filter's own string a without looking it up in
                // languageOptions. It counts as selected whenever a ya3 filter with a non-null a
                // is set.
                if (languageFilter != null) {
                    languageName = languageFilter.a;
                }
                String chipLabel;
                if (languageName == null) {
                    chipLabel = xy1.l(composer, 167617476, 2131689749, composer, false);
                } else {
                    composer.startReplaceGroup(167617166);
                    composer.endReplaceGroup();
                    chipLabel = languageName;
                }
                ActionChip(chipLabel, languageName != null, false, null, p57.n0(-1448955922, new sc3(4, onFilterChange, languageOptions), composer), composer, 24576, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(901659116);
                composer.endReplaceGroup();
            }
            // Closes the row node opened before the clear chip.
            composer.endNode();
        } else {
            // Skipping leaves the row's nodes and slots as they were on the previous pass.
            composer.skipToGroupEnd();
        }
        // The object given to updateScope holds every argument and the incoming changed flags; the
        // composer calls it to rerun FilterBar.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FilterBarRestart(filter, onFilterChange, genreOptions, categoryOptions, yearOptions, showRatingFilter, languageOptions, changed));
        }
    }

    /**
     * Draws a poster tile: an outer box holding a clickable column (poster area, title, optional
     * subtitle) and a dropdown menu. The poster area shows the image or a placeholder icon, and
     * can overlay a watched badge, a favorite badge and a progress bar. menuExpanded is remembered
     * per card. The lambda held in onLongClick and the menu's dismiss lambda are built over it,
     * and the menu reads it to decide whether it is open.
     */
    public static final void PosterCard(String title, String imageUrl, String subtitle, Float progress, boolean watched, boolean favorite, bx1 onClick, bx1 onFavoriteToggle, bx1 onMarkWatched, Modifier modifier,
            Composer composer, int changed) {
        // Only onClick and onFavoriteToggle are null-checked. onMarkWatched goes straight to the
        // menu content, and SeriesPosterCard passes null for it.
        onClick.getClass();
        onFavoriteToggle.getClass();
        composer.startRestartGroup(-380587923);
        int dirty;
        // A slot is compared only when the caller left its bits at 0; if the caller already set
        // them, that value is used as is. Example: changed with 0x6000 set skips the watched
        // comparison and keeps those bits.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(progress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(watched) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(favorite) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onFavoriteToggle) ? 8388608 : 4194304;
        }
        // The modifier's bits sit under 0x6000000: 0x4000000 when changed() reports a new
        // modifier, and 0x2000000 otherwise.
        int fullDirty = (0x6000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 67108864 : 33554432) : dirty;
        // 38347922 is 0x2492492, the unchanged bit of every masked slot with bit 0 clear. Any
        // masked slot reading 4, or bit 0 set, makes the masked value differ, and the card runs.
        if (composer.shouldExecute((fullDirty & 0x2492493) != 38347922, fullDirty & 1)) {
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Object cached = composer.rememberedValue();
            Object empty = qj0.a;
            // menuExpanded starts false and is stored once for this card's position; it survives
            // recomposition and is not tied to the title or any other argument.
            if (cached == empty) {
                cached = vl2.a0(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableState menuExpanded = (MutableState) cached;
            // topStart is used twice: for the outer box and to place the favorite badge.
            Alignment topStart = h22.q;
            MeasurePolicy boxPolicy = n10.c(topStart, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = d10.w(composer, modifier);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The same node factory and setter functions are reused for every nested node in this
            // card.
            Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, boxLocals);
            Integer key = boxKey;
            Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, boxModifier);
            // The long-press lambda and, further down, the dismiss lambda are remembered with no
            // keys. Each captures only menuExpanded, which stays the same object for this slot.
            // The column's modifier is built from this lambda together with onClick.
            Object longPress = composer.rememberedValue();
            if (longPress == empty) {
                longPress = new me(menuExpanded, 26);
                composer.updateRememberedValue(longPress);
            }
            bx1 onLongClick = (bx1) longPress;
            Modifier base = sh3.a;
            Modifier clickable = ng2.F(base, onLongClick, onClick, 239);
            MeasurePolicy columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d10.w(composer, clickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            hn2.u0(setLocals, composer, columnLocals);
            jf0.q(columnKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, columnModifier);
            Modifier posterShape = zy2.q(p57.u(hi5.e(base, 1.0F), 0.6666667F), w05.a(8.0F));
            // surface backs the poster area, and accent colors both the watched badge background
            // and the progress fill.
            long surface = colors.surfaceSunken;
            long accent = colors.accent;
            Shape rectangle = h83.o;
            Modifier posterModifier = pa.y(posterShape, surface, rectangle);
            MeasurePolicy posterPolicy = n10.c(h22.Y, false);
            int posterKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap posterLocals = composer.getCurrentCompositionLocalMap();
            Modifier posterMaterialized = d10.w(composer, posterModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, posterPolicy);
            hn2.u0(setLocals, composer, posterLocals);
            jf0.q(posterKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, posterMaterialized);
            // Any non-null imageUrl, even an empty string, goes to the image call; only null
            // switches to the placeholder icon drawn in textMuted.
            if (imageUrl != null) {
                composer.startReplaceGroup(-383427330);
                // Moves the title slot from bits 1-3 to bits 4-6 and the imageUrl slot from bits
                // 4-6 to bits 1-3, matching the argument order of bg2.b (imageUrl, then title).
                bg2.b(imageUrl, title, hi5.c, rn0.a, composer, fullDirty << 3 & 0x70 | (fullDirty >> 3 & 0xe | 0x180180));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-383161102);
                na2.a(hv0.Movies.c, null, null, colors.textMuted, composer, 48, 4);
                composer.endReplaceGroup();
            }
            z10 boxScope = z10.a;
            // The watched badge is placed with h22.y inside the poster box, drawn on an accent
            // background and tinted with activeText, and it has a string resource as its
            // description.
            if (watched) {
                composer.startReplaceGroup(-382877421);
                ImageVector watchedIcon = gt6.x();
                String description = jn2.f0(2131689776, composer);
                long iconColor = colors.activeText;
                na2.a(watchedIcon, description, hi5.k(we2.q0(pa.y(we2.q0(boxScope.a(base, h22.y), 4.0F), accent, w05.a), 2.0F), 12.0F), iconColor, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-382367533);
                composer.endReplaceGroup();
            }
            // The favorite badge sits at topStart in accent color. The watched and favorite checks
            // are independent, so both badges can appear at once.
            if (favorite) {
                composer.startReplaceGroup(-382300108);
                ImageVector favoriteIcon = hv0.Favorites.c;
                String description = jn2.f0(2131689764, composer);
                long iconColor = colors.accent;
                na2.a(favoriteIcon, description, hi5.k(we2.q0(boxScope.a(base, topStart), 4.0F), 14.0F), iconColor, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-381883437);
                composer.endReplaceGroup();
            }
            // A null progress draws no bar; any non-null value, 0 included, draws the track.
            if (progress == null) {
                composer.startReplaceGroup(-381837186);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-381837185);
                // fraction is passed through ik2.i with the arguments 0 and 1 before it sizes the
                // accent fill inside the track node.
                float fraction = progress.floatValue();
                Modifier trackModifier = pa.y(hi5.g(hi5.e(boxScope.a(base, h22.K1), 1.0F), 4.0F), ef0.c(0.6F, colors.surfaceSunken), rectangle);
                MeasurePolicy trackPolicy = n10.c(topStart, false);
                int trackKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                Modifier trackMaterialized = d10.w(composer, trackModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                hn2.u0(setMeasurePolicy, composer, trackPolicy);
                hn2.u0(setLocals, composer, trackLocals);
                jf0.q(trackKey, composer, setCompositeKey, composer);
                hn2.u0(setModifier, composer, trackMaterialized);
                n10.a(pa.y(hi5.g(hi5.e(base, ik2.i(fraction, 0.0F, 1.0F)), 4.0F), accent, rectangle), composer, 0);
                // This endNode closes the track, and the next one closes the poster box.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            TextStyle titleStyle = AppTypography.ChannelTitle.style();
            long titleColor = colors.textPrimary;
            // fullDirty & 0xe hands the title's own slot to the text call, so that call can skip
            // when the title is unchanged.
            y76.b(title, we2.u0(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, fullDirty & 0xe, 24960, 110584);
            // The subtitle row appears only for non-null, non-empty text.
            if (subtitle != null && subtitle.length() != 0) {
                composer.startReplaceGroup(1222569554);
                TextStyle subtitleStyle = AppTypography.ChannelSubtitle.style();
                // fullDirty >> 6 & 0xe moves the subtitle slot from bits 7-9 down to bits 1-3,
                // where the text call expects its first argument. Example: a changed subtitle sets
                // 256, which shifts to 4.
                y76.b(subtitle, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, fullDirty >> 6 & 0xe, 24576,
                        114682);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1222774681);
                composer.endReplaceGroup();
            }
            // Closes the clickable column; the menu below becomes a sibling of it inside the outer
            // box.
            composer.endNode();
            // Reading the state value here makes this card rerun when the menu opens or closes.
            boolean isExpanded = (Boolean) menuExpanded.getValue();
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new me(menuExpanded, 27);
                composer.updateRememberedValue(dismiss);
            }
            // The menu content is built by uc3 from onFavoriteToggle, menuExpanded, favorite and
            // onMarkWatched.
            mc.a(isExpanded, (bx1) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                    p57.n0(-1023807592, new uc3(0, onFavoriteToggle, menuExpanded, favorite, onMarkWatched), composer), composer, 48);
            // Closes the outer box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PosterCardRestart(title, imageUrl, subtitle, progress, watched, favorite, onClick, onFavoriteToggle, onMarkWatched, modifier, changed));
        }
    }

    /**
     * Draws a titled section: a header row with the title, a weighted gap and an optional see-all
     * text, then a horizontal list of items built by ListContentBlock in mode 1. A null onSeeAll,
     * or defaults bit 8, hides the see-all text.
     */
    public static final void SectionRow(String title, List items, dx1 itemKey, bx1 onSeeAll, ComposableLambda itemContent, Composer composer, int changed, int defaults) {
        title.getClass();
        items.getClass();
        itemKey.getClass();
        composer.startRestartGroup(-322192194);
        // title is compared by equality and items by identity. The itemKey and itemContent slots
        // come only from changed.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(items) ? 32 : 16);
        int seeAllDefault = defaults & 8;
        int fullDirty;
        bx1 actualOnSeeAll;
        if (seeAllDefault != 0) {
            // With onSeeAll defaulted, its slot is filled with 0xc00 and never compared. Otherwise
            // 2048 marks a new lambda and 1024 an unchanged one.
            fullDirty = dirty | 0xc00;
            actualOnSeeAll = onSeeAll;
        } else {
            actualOnSeeAll = onSeeAll;
            fullDirty = dirty | (composer.changedInstance(onSeeAll) ? 2048 : 1024);
        }
        // As in ItemGrid, 0x2493 against 9362 means the body can be skipped only when all five
        // slots read unchanged and bit 0 is clear.
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            // defaults bit 8 makes onSeeAll null, which hides the see-all link.
            if (seeAllDefault != 0) {
                actualOnSeeAll = null;
            }
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Modifier base = sh3.a;
            Modifier columnModifier = hi5.e(base, 1.0F);
            MeasurePolicy columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = d10.w(composer, columnModifier);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            Modifier headerModifier = we2.s0(hi5.e(base, 1.0F), 16.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = h22.O1;
            MeasurePolicy headerPolicy = b15.a(un.a, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = d10.w(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, headerPolicy);
            hn2.u0(setLocals, composer, headerLocals);
            jf0.q(headerKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, headerMaterialized);
            TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
            // fullDirty & 0xe passes the title slot through to the text call.
            y76.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, fullDirty & 0xe, 0, 131066);
            // A weight of 1 with fill true takes the remaining width of the header, which pushes
            // the see-all text to the row's end.
            wn2.e(composer, new LayoutWeightElement(1.0F, true));
            if (actualOnSeeAll != null) {
                composer.startReplaceGroup(292385227);
                String seeAll = jn2.f0(2131689770, composer);
                TextStyle seeAllStyle = AppTypography.ChannelSubtitle.style();
                long seeAllColor = colors.textMuted;
                // The see-all text is made clickable through actualOnSeeAll and drawn in
                // textMuted.
                y76.b(seeAll, we2.r0(ng2.F(zy2.q(base, w05.a), null, actualOnSeeAll, 255), 8.0F, 4.0F), seeAllColor, 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, seeAllStyle, composer, 0, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(292817150);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The item list gets padding values of 16, 8, 16 and 8 and a spacing of 16.
            f04 padding = new f04(16.0F, 8.0F, 16.0F, 8.0F);
            sn spacing = new sn(16.0F, new ka1(8));
            boolean itemsChanged = composer.changedInstance(items);
            Object row = composer.rememberedValue();
            // Like ItemGrid's block, this one is rebuilt only when the items instance changes;
            // mode 1 selects the row form.
            if (itemsChanged || row == qj0.a) {
                row = new ListContentBlock(items, itemKey, itemContent, 1);
                composer.updateRememberedValue(row);
            }
            bg2.f(null, null, padding, spacing, null, null, false, null, (dx1) row, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives actualOnSeeAll, which is null after a run with defaults
            // bit 8, together with the same defaults word.
            scope.updateScope(new wo(title, items, itemKey, actualOnSeeAll, itemContent, changed, defaults));
        }
    }

    /**
     * Shows a label and a counter in one row, with a progress bar below them, all read from
     * progress. The counter is a string resource formatted with progress.a and then progress.b,
     * for example 12 and 40 in that order. The bar's fraction comes from a lambda remembered over
     * progress.
     */
    public static final void ProgressPanel(nb3 progress, Composer composer, int changed) {
        composer.startRestartGroup(-148437805);
        // There is one slot, and progress is compared with changed(), so an equal value object
        // counts as unchanged.
        int dirty = changed | (composer.changed(progress) ? 4 : 2);
        // The body can be skipped only when the progress slot reads 2 and bit 0 is clear; a slot
        // reading 4 masks to 0 or 1 and runs the body.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Modifier base = sh3.a;
            Modifier columnModifier = we2.r0(hi5.e(base, 1.0F), 16.0F, 8.0F);
            MeasurePolicy columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = d10.w(composer, columnModifier);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            Modifier rowModifier = hi5.e(base, 1.0F);
            MeasurePolicy rowPolicy = b15.a(un.a, h22.N1, composer, 0);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = d10.w(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            hn2.u0(setLocals, composer, rowLocals);
            jf0.q(rowKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, rowMaterialized);
            // The label comes from a string resource and uses textSecondary, while the counter
            // uses textMuted.
            String label = jn2.f0(2131689772, composer);
            AppTypography subtitleRole = AppTypography.ChannelSubtitle;
            TextStyle labelStyle = subtitleRole.style();
            y76.b(label, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            // The weight pushes the counter to the row's end.
            wn2.e(composer, new LayoutWeightElement(1.0F, true));
            String counter = jn2.g0(2131689771, new Object[]{progress.a, progress.b}, composer);
            TextStyle counterStyle = subtitleRole.style();
            y76.b(counter, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, counterStyle, composer, 0, 0, 131066);
            composer.endNode();
            wn2.e(composer, hi5.g(base, 4.0F));
            // The fraction lambda is rebuilt only when the progress slot reads 4.
            int progressInvalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object fraction = composer.rememberedValue();
            if (progressInvalid != 0 || fraction == qj0.a) {
                fraction = new ad(29, progress);
                composer.updateRememberedValue(fraction);
            }
            // The fraction lambda is passed first, followed by accent and surfaceSunken as the
            // bar's colors.
            uh4.b((bx1) fraction, hi5.e(base, 1.0F), colors.accent, colors.surfaceSunken, 0, 0.0F, null, composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new u1(progress, changed, 16));
        }
    }

    /**
     * Shows one series: a header with a back button, title, meta line and favorite toggle,
     * followed by either a loading column or an episode list filtered by season. Four states are
     * remembered without keys: the series (seeded from the argument), details (seeded with jh1.c),
     * episodes (null until set) and the selected season (null for all). A load effect handed
     * series.a as its key is built from the view model, the series, the app and all four states.
     */
    public static final void SeriesDetailScreen(re5 series, qm app, mc3 viewModel, bx1 onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1047790339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(series) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(app) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The viewModel slot is compared with changedInstance() when the caller sets 0x200,
            // and with changed() otherwise. SeriesScreen passes 25088, which is 0x6200, so it gets
            // the identity check and its modifier slot is not compared.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // Same five-slot skip test as ItemGrid.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Object cached = composer.rememberedValue();
            Object empty = qj0.a;
            if (cached == empty) {
                // The coroutine scope is created once and kept for this screen's position, and the
                // favorite toggle lambda captures it.
                cached = p57.C(composer);
                composer.updateRememberedValue(cached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cached;
            Object seriesCached = composer.rememberedValue();
            if (seriesCached == empty) {
                // The series state is seeded from the argument only when nothing is stored; a
                // later call with a different series does not reset it by itself.
                seriesCached = vl2.a0(series);
                composer.updateRememberedValue(seriesCached);
            }
            MutableState seriesState = (MutableState) seriesCached;
            Object detailsCached = composer.rememberedValue();
            if (detailsCached == empty) {
                detailsCached = vl2.a0(jh1.c);
                composer.updateRememberedValue(detailsCached);
            }
            MutableState detailsState = (MutableState) detailsCached;
            Object episodesCached = composer.rememberedValue();
            if (episodesCached == empty) {
                // A null episode list is the loading state, and the screen shows the loading
                // column until a list is set.
                episodesCached = vl2.a0(null);
                composer.updateRememberedValue(episodesCached);
            }
            MutableState episodesState = (MutableState) episodesCached;
            Object seasonCached = composer.rememberedValue();
            if (seasonCached == empty) {
                // A null season means no season filter.
                seasonCached = vl2.a0(null);
                composer.updateRememberedValue(seasonCached);
            }
            MutableState selectedSeasonState = (MutableState) seasonCached;
            StateFlow favoritesFlow = viewModel.j0;
            // Favorite status is looked up with the key mc3.f builds from the current series
            // state, not from the argument.
            boolean isFavorite = ((Set) sl2.l(favoritesFlow, favoritesFlow.getValue(), composer, 0, 0).getValue()).contains(mc3.f((re5) seriesState.getValue()));
            StateFlow progressFlow = viewModel.X;
            MutableState progressState = sl2.l(progressFlow, progressFlow.getValue(), composer, 0, 0);
            Long seriesId = series.a;
            int viewModelDirty = dirty & 0x380;
            // The effect object is rebuilt when the viewModel slot reads 256, when the 0x200 path
            // finds a new view model instance, or when series or app is a new instance.
            boolean loadInvalid = (viewModelDirty == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(series) | composer.changedInstance(app);
            Object loadEffect = composer.rememberedValue();
            State episodesRef = episodesState;
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new ul(viewModel, series, app, seriesState, detailsState, episodesState, selectedSeasonState, null);
                composer.updateRememberedValue(loadEffect);
            }
            // series.a is handed to the effect call as its key, so the effect follows the
            // argument's id while the header text reads the state.
            p57.i((rx1) loadEffect, composer, seriesId);
            // The caller's modifier comes first, and the full-size modifier is chained after it.
            Modifier screen = modifier.then(hi5.c);
            long background = colors.surfacePage;
            Shape rectangle = h83.o;
            Modifier screenBackground = pa.y(screen, background, rectangle);
            Alignment.Horizontal start = h22.Q1;
            Arrangement.Vertical top = un.c;
            MeasurePolicy columnPolicy = yf0.a(top, start, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = d10.w(composer, screenBackground);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            Modifier base = sh3.a;
            Modifier headerModifier = we2.r0(pa.y(hi5.e(base, 1.0F), colors.surfaceCard, rectangle), 8.0F, 4.0F);
            Alignment.Vertical centerVertically = h22.O1;
            MeasurePolicy headerPolicy = b15.a(un.a, centerVertically, composer, 48);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = d10.w(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, headerPolicy);
            hn2.u0(setLocals, composer, headerLocals);
            jf0.q(headerKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, headerMaterialized);
            // dirty >> 9 & 0xe moves the onBack slot from bits 10-12 to bits 1-3. For example, a
            // new onBack sets 2048, which shifts to 4. 0x180000 adds further flags for the button
            // call.
            zy2.d(dirty >> 9 & 0xe | 0x180000, p57.n0(-1330791547, new uw1(colors, 6), composer), onBack, composer, null, null, null, false);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy titlePolicy = yf0.a(top, start, composer, 0);
            int titleKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = d10.w(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, titlePolicy);
            hn2.u0(setLocals, composer, titleLocals);
            jf0.q(titleKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, titleMaterialized);
            // The title and meta line read seriesState, so they change when the state is updated
            // even if the argument stays the same.
            String title = ((re5) seriesState.getValue()).e;
            TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
            y76.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 114682);
            re5 current = (re5) seriesState.getValue();
            ArrayList parts = new ArrayList<>();
            // Meta parts are added in a fixed order: year, season count, rating, genre.
            Number year = current.h;
            if (year != null) {
                parts.add(String.valueOf(year.intValue()));
            }
            Number seasons = current.r;
            // Season counts of zero or less are left out.
            if (seasons == null || seasons.intValue() <= 0) {
                seasons = null;
            }
            if (seasons == null) {
                composer.startReplaceGroup(496581838);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(496581839);
                // The season count goes through a string resource, so 3 seasons becomes one part
                // formatted from the value 3.
                parts.add(jn2.g0(2131689755, new Object[]{Integer.valueOf(seasons.intValue())}, composer));
                composer.endReplaceGroup();
            }
            Number rating = current.q;
            if (rating != null) {
                // The negated test also drops NaN, because NaN fails > 0.0.
                if (!(rating.doubleValue() > 0.0)) {
                    rating = null;
                }
                if (rating != null) {
                    // String.format uses the default locale, so 8.0 can appear as "★ 8.0" or "★
                    // 8,0".
                    parts.add(String.format("\u2605 %.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1)));
                }
            }
            String genre = current.o;
            if (genre != null) {
                if (genre.length() <= 0) {
                    genre = null;
                }
                if (genre != null) {
                    parts.add(genre);
                }
            }
            // Parts are joined with a middle dot between spaces; for example, year and genre alone
            // give those two values with one separator.
            String meta = we0.h1(parts, " \u00b7 ", null, null, null, 62);
            // With no parts the meta line is left out, so no empty row is drawn.
            if (meta.length() == 0) {
                meta = null;
            }
            if (meta == null) {
                composer.startReplaceGroup(-985130113);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-985130112);
                TextStyle metaStyle = AppTypography.ChannelSubtitle.style();
                y76.b(meta, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, metaStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The toggle lambda is rebuilt when the coroutine scope or the view model changes, and
            // it captures seriesState as well.
            boolean toggleInvalid = composer.changedInstance(coroutineScope) | (viewModelDirty == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel));
            Object toggle = composer.rememberedValue();
            if (toggleInvalid || toggle == empty) {
                toggle = new wi3(coroutineScope, viewModel, seriesState, 3);
                composer.updateRememberedValue(toggle);
            }
            bx1 onToggleFavorite = (bx1) toggle;
            // 1572864 is 0x180000, the same extra flags the back button uses. tw1 is given
            // isFavorite and the palette for the button content.
            zy2.d(1572864, p57.n0(781228270, new tw1(isFavorite, colors, 2), composer), onToggleFavorite, composer, null, null, null, false);
            composer.endNode();
            pa.e(null, composer, 0);
            List episodes = (List) episodesRef.getValue();
            // A null episode list means loading. An empty list falls through to the list branch.
            if (episodes == null) {
                composer.startReplaceGroup(1579510795);
                Modifier loadingModifier = we2.q0(hi5.e(base, 1.0F), 24.0F);
                Alignment.Horizontal centerHorizontally = h22.R1;
                MeasurePolicy loadingPolicy = yf0.a(new sn(12.0F, new ka1(8)), centerHorizontally, composer, 48);
                int loadingKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = d10.w(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                hn2.u0(setMeasurePolicy, composer, loadingPolicy);
                hn2.u0(setLocals, composer, loadingLocals);
                jf0.q(loadingKey, composer, setCompositeKey, composer);
                hn2.u0(setModifier, composer, loadingMaterialized);
                uh4.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                String loadingText = jn2.f0(2131689754, composer);
                TextStyle loadingStyle = AppTypography.ChannelSubtitle.style();
                y76.b(loadingText, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, loadingStyle, composer, 0, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1580128997);
                // Collects the season number d of each episode, one entry per episode; the value
                // of xe0.H0(episodes, 10) only sets the list's initial capacity.
                ArrayList seasonNumbers = new ArrayList<>(xe0.H0(episodes, 10));
                Iterator iterator = episodes.iterator();
                while (iterator.hasNext()) {
                    seasonNumbers.add(Integer.valueOf(((xj1) iterator.next()).d));
                }
                // seasonList is derived from those numbers by we0.V0 and we0.p1 and goes to the
                // list content along with both episode lists.
                List seasonList = we0.p1(we0.V0(seasonNumbers));
                Number selectedSeason = (Integer) selectedSeasonState.getValue();
                List visibleEpisodes;
                // With no season selected, every episode is shown.
                if (selectedSeason != null) {
                    int season = selectedSeason.intValue();
                    // Episodes are kept in their incoming order. A selected season that no episode
                    // has yields an empty visible list.
                    ArrayList filtered = new ArrayList<>();
                    visibleEpisodes = filtered;
                    Iterator episodeIterator = episodes.iterator();
                    while (episodeIterator.hasNext()) {
                        Object episode = episodeIterator.next();
                        if (((xj1) episode).d == season) {
                            filtered.add(episode);
                        }
                    }
                } else {
                    visibleEpisodes = episodes;
                }
                // The list block is rebuilt when any captured input changes: the palette, the
                // season list, either episode list, the progress state, app, or onBack, whose slot
                // reads 2048 when new.
                boolean listInvalid = composer.changed(colors) | composer.changedInstance(seasonList) | composer.changedInstance(episodes) | composer.changedInstance(visibleEpisodes) | composer.changed(progressState) | composer.changedInstance(app)
                        | (dirty & 0x1c00) == 2048;
                Object listContent = composer.rememberedValue();
                if (listInvalid || listContent == empty) {
                    te5 content = new te5(episodes, visibleEpisodes, seasonList, seriesState, detailsState, colors, selectedSeasonState, app, onBack, progressState);
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                bg2.e(null, null, null, null, null, null, false, null, (dx1) listContent, composer, 0, 511);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the same five arguments and the incoming changed flags.
            scope.updateScope(new wo(series, app, viewModel, onBack, modifier, changed, 5));
        }
    }

    /**
     * Draws one episode row: a number label, then a column with the title and an optional detail
     * line, then a check icon when watched, and a play icon at the end. The whole row is
     * clickable, with the click lambda built from onClick and progress.
     */
    public static final void EpisodeRow(xj1 episode, Integer progress, boolean watched, dx1 onClick, Composer composer, int changed) {
        // episode.e is read before the restart group opens, so a null episode throws
        // NullPointerException with no group left open.
        int episodeNumber = episode.e;
        composer.startRestartGroup(850868084);
        // There are four slots: episode and onClick compared by identity, progress and watched by
        // equality.
        int dirty = changed | (composer.changedInstance(episode) ? 4 : 2) | (composer.changed(progress) ? 32 : 16) | (composer.changed(watched) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 covers bit 0 and the unchanged bits of the four slots, and 1170 is 0x492.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Modifier background = pa.y(hi5.e(sh3.a, 1.0F), colors.surfaceCard, h83.o);
            // The click lambda is rebuilt when the progress slot reads 32 or the onClick slot
            // reads 2048; a change in watched or in the episode alone keeps the old lambda.
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object click = composer.rememberedValue();
            if (clickInvalid != 0 || click == qj0.a) {
                click = new kr3(7, onClick, progress);
                composer.updateRememberedValue(click);
            }
            Modifier rowModifier = we2.r0(ng2.C(15, (bx1) click, background, null, false), 16.0F, 12.0F);
            Alignment.Vertical centerVertically = h22.O1;
            MeasurePolicy rowPolicy = b15.a(new sn(12.0F, new ka1(8)), centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = d10.w(composer, rowModifier);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, rowLocals);
            Integer key = rowKey;
            Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, rowMaterialized);
            // Pads to at least two digits: 7 gives "E07" and 123 gives "E123".
            String number = String.format("E%02d", Arrays.copyOf(new Object[]{Integer.valueOf(episodeNumber)}, 1));
            AppTypography subtitleRole = AppTypography.ChannelSubtitle;
            TextStyle numberStyle = subtitleRole.style();
            y76.b(number, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 0, 0, 131066);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = d10.w(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            hn2.u0(setLocals, composer, columnLocals);
            jf0.q(columnKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, columnMaterialized);
            // The default title is a string resource formatted with the episode number.
            String defaultTitle = jn2.g0(2131689742, new Object[]{episodeNumber}, composer);
            String episodeTitle = episode.f;
            // Only a null title falls back to the default; an empty title is shown as is.
            String shownTitle = episodeTitle == null ? defaultTitle : episodeTitle;
            TextStyle titleStyle = AppTypography.ChannelTitle.style();
            long titleColor;
            // A watched episode dims its title to textSecondary.
            if (watched) {
                titleColor = colors.textSecondary;
            } else {
                titleColor = colors.textPrimary;
            }
            y76.b(shownTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 114682);
            Integer duration = episode.h;
            String detail;
            // The detail line prefers progress, then watched, then duration.
            if (progress != null) {
                composer.startReplaceGroup(819657519);
                // nw0.y0 turns progress into the argument for the resource string.
                detail = jn2.g0(2131689760, new Object[]{nw0.y0(progress)}, composer);
                composer.endReplaceGroup();
            } else if (watched) {
                // With no progress, a watched episode shows the same resource that serves as the
                // check icon's description.
                detail = xy1.l(composer, 819660468, 2131689776, composer, false);
            } else if (duration != null && duration.intValue() > 0) {
                composer.startReplaceGroup(819664044);
                // Integer division truncates: 2700 gives 45, and durations from 1 to 59 pass the >
                // 0 test but show 0.
                detail = jn2.g0(2131689738, new Object[]{duration.intValue() / 60}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-360133905);
                composer.endReplaceGroup();
                detail = null;
            }
            if (detail == null) {
                composer.startReplaceGroup(-360089358);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-360089357);
                TextStyle detailStyle = subtitleRole.style();
                // Only the progress text is drawn in accent; the watched and duration texts use
                // textMuted.
                y76.b(detail, null, progress != null ? colors.accent : colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, detailStyle,
                        composer, 0, 24576, 114682);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (watched) {
                composer.startReplaceGroup(695825669);
                // The check icon is built from its path once and kept in a static field, and later
                // rows reuse that instance.
                ImageVector checkIcon = ny1.W;
                if (checkIcon == null) {
                    kb2 kb = new kb2("Rounded.CheckCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = hl6.a;
                    qk5 fill = new qk5(ef0.b);
                    r52 path = new r52(1);
                    path.r(12.0F, 2.0F);
                    path.k(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.t(4.48F, 10.0F, 10.0F, 10.0F);
                    path.t(10.0F, -4.48F, 10.0F, -10.0F);
                    path.s(17.52F, 2.0F, 12.0F, 2.0F);
                    path.j();
                    path.r(9.29F, 16.29F);
                    path.p(5.7F, 12.7F);
                    path.l(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                    path.l(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.p(10.0F, 14.17F);
                    path.q(6.88F, -6.88F);
                    path.l(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    path.l(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                    path.q(-7.59F, 7.59F);
                    path.l(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                    path.j();
                    kb2.a(kb, path.a, fill, 1.0F, 2, 1.0F);
                    checkIcon = kb.b();
                    ny1.W = checkIcon;
                }
                na2.a(checkIcon, jn2.f0(2131689776, composer), null, colors.accent, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(696014986);
                composer.endReplaceGroup();
            }
            // The play icon has no content description and is drawn on every row.
            na2.a(hv0.Play.c, null, null, colors.textMuted, composer, 48, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeRowRestart(episode, progress, watched, onClick, changed, 1));
        }
    }

    /**
     * The top-level series tab. Until the app from rm.a exists and its ready flow reads true, only
     * a placeholder is drawn. After that, the view model from app.m() supplies the query, filter,
     * results, count, options, progress, favorites and section flows, and two effects are started:
     * one keyed on a fixed value and one on the query. A non-null selected series swaps in
     * SeriesDetailScreen. Otherwise the page stacks a search field, FilterBar, an optional
     * ProgressPanel and then sections, an empty message or the result grid.
     */
    public static final void SeriesScreen(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1681592186);
        // changed | 6 puts 6 in the modifier slot, so the modifier is never compared, and (dirty &
        // 3) != 2 is then true only when the caller sets bit 0.
        int dirty = changed | 6;
        Modifier actualModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // consume() reads the composition local, and a null app is allowed: it leads to the
            // placeholder.
            qm app = (qm) composer.consume(rm.a);
            StateFlow readyFlow;
            if (app != null) {
                readyFlow = app.x;
            } else {
                readyFlow = null;
            }
            State readyState;
            // The two branches open replace groups with their own keys, so the group holding the
            // collected flow is dropped when readyFlow becomes null.
            if (readyFlow == null) {
                composer.startReplaceGroup(-185592009);
                composer.endReplaceGroup();
                readyState = null;
            } else {
                composer.startReplaceGroup(1102391818);
                readyState = sl2.l(readyFlow, readyFlow.getValue(), composer, 0, 0);
                composer.endReplaceGroup();
            }
            // With no app or no flow, ready is false.
            boolean ready = readyState != null ? ((Boolean) readyState.getValue()).booleanValue() : false;
            Modifier base = sh3.a;
            // Until app exists and its ready flow reads true, only the placeholder is drawn.
            if (app == null || !ready) {
                composer.startReplaceGroup(-185513454);
                zy2.k(ug3.d, hv0.Series, base, composer, 432);
                composer.endReplaceGroup();
                // Each early return still closes the restart group and registers a restart object;
                // an open group would leave the composer's groups unbalanced.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new gv0(base, changed, 14));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-185400056);
            composer.endReplaceGroup();
            // app.m() is called on every pass that runs the body; the effects and lambdas below
            // are rebuilt only when it returns a different instance.
            mc3 viewModel = app.m();
            Object cached = composer.rememberedValue();
            Object empty = qj0.a;
            if (cached == empty) {
                cached = p57.C(composer);
                composer.updateRememberedValue(cached);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cached;
            Object selectedCached = composer.rememberedValue();
            if (selectedCached == empty) {
                selectedCached = vl2.a0(null);
                composer.updateRememberedValue(selectedCached);
            }
            MutableState selectedSeriesState = (MutableState) selectedCached;
            // Each flow is handed to sl2.l together with its current value, and the returned State
            // is read below; reading a State during the body reruns SeriesScreen when that State
            // changes.
            StateFlow queryFlow = viewModel.V;
            State queryState = sl2.l(queryFlow, queryFlow.getValue(), composer, 0, 0);
            StateFlow filterFlow = viewModel.T;
            State filterState = sl2.l(filterFlow, filterFlow.getValue(), composer, 0, 0);
            StateFlow resultsFlow = viewModel.O;
            State resultsState = sl2.l(resultsFlow, resultsFlow.getValue(), composer, 0, 0);
            StateFlow countFlow = viewModel.R;
            State countState = sl2.l(countFlow, countFlow.getValue(), composer, 0, 0);
            StateFlow genresFlow = viewModel.M;
            State genresState = sl2.l(genresFlow, genresFlow.getValue(), composer, 0, 0);
            StateFlow categoriesFlow = viewModel.l0;
            State categoriesState = sl2.l(categoriesFlow, categoriesFlow.getValue(), composer, 0, 0);
            StateFlow yearsFlow = viewModel.n0;
            State yearsState = sl2.l(yearsFlow, yearsFlow.getValue(), composer, 0, 0);
            StateFlow languagesFlow = viewModel.p0;
            State languagesState = sl2.l(languagesFlow, languagesFlow.getValue(), composer, 0, 0);
            StateFlow ratingFlow = viewModel.r0;
            State ratingEnabledState = sl2.l(ratingFlow, ratingFlow.getValue(), composer, 0, 0);
            StateFlow progressFlow = viewModel.t0;
            State progressState = sl2.l(progressFlow, progressFlow.getValue(), composer, 0, 0);
            StateFlow favoritesFlow = viewModel.j0;
            MutableState favoritesState = sl2.l(favoritesFlow, favoritesFlow.getValue(), composer, 0, 0);
            StateFlow primaryFlow = viewModel.Z;
            State primarySectionState = sl2.l(primaryFlow, primaryFlow.getValue(), composer, 0, 0);
            StateFlow secondaryFlow = viewModel.b0;
            State secondarySectionState = sl2.l(secondaryFlow, secondaryFlow.getValue(), composer, 0, 0);
            StateFlow tertiaryFlow = viewModel.d0;
            State tertiarySectionState = sl2.l(tertiaryFlow, tertiaryFlow.getValue(), composer, 0, 0);
            StateFlow categorySectionsFlow = viewModel.f0;
            State categorySectionsState = sl2.l(categorySectionsFlow, categorySectionsFlow.getValue(), composer, 0, 0);
            StateFlow favoriteSectionFlow = viewModel.h0;
            State favoriteSectionState = sl2.l(favoriteSectionFlow, favoriteSectionFlow.getValue(), composer, 0, 0);
            boolean modelChanged = composer.changedInstance(viewModel);
            Object initEffect = composer.rememberedValue();
            if (modelChanged || initEffect == empty) {
                initEffect = new ic3(viewModel, null, 8);
                composer.updateRememberedValue(initEffect);
            }
            // This effect is keyed on the fixed value vh6.a, so its key stays the same between
            // passes; only a new view model instance replaces the effect object.
            p57.i((rx1) initEffect, composer, vh6.a);
            String query = (String) queryState.getValue();
            boolean modelChangedForQuery = composer.changedInstance(viewModel);
            Object queryEffect = composer.rememberedValue();
            if (modelChangedForQuery || queryEffect == empty) {
                queryEffect = new ic3(viewModel, null, 9);
                composer.updateRememberedValue(queryEffect);
            }
            // The query effect is keyed on the query text, so each new query string hands it a new
            // key.
            p57.i((rx1) queryEffect, composer, query);
            re5 selectedSeries = (re5) selectedSeriesState.getValue();
            // A selected series replaces the whole list with its detail screen.
            if (selectedSeries != null) {
                composer.startReplaceGroup(-184069505);
                boolean backInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel);
                Object back = composer.rememberedValue();
                if (backInvalid || back == empty) {
                    // The back lambda captures the scope, the selected-series state and the view
                    // model, and it is the onBack that SeriesDetailScreen receives from here.
                    back = new wi3(coroutineScope, selectedSeriesState, viewModel, 2);
                    composer.updateRememberedValue(back);
                }
                // 25088 is 0x6200: 0x6000 fills the modifier slot so it is not compared, and 0x200
                // makes SeriesDetailScreen compare the view model by identity.
                SeriesDetailScreen(selectedSeries, app, viewModel, (bx1) back, base, composer, 25088);
                composer.endReplaceGroup();
                // Like the placeholder exit, the detail branch closes the group and registers gv0
                // with 13 before returning.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new gv0(base, changed, 13));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-184069506);
            composer.endReplaceGroup();
            // Sections are shown only when there is no filter, the query is empty, and at least
            // one section list is non-empty. Otherwise the result grid or an empty-state message
            // is shown.
            int showSections = (bb3) filterState.getValue() == null && ((String) queryState.getValue()).length() == 0
                    && (!((List) primarySectionState.getValue()).isEmpty() || !((List) secondarySectionState.getValue()).isEmpty()
                    || !((List) tertiarySectionState.getValue()).isEmpty() || !((List) categorySectionsState.getValue()).isEmpty()
                    || !((List) favoriteSectionState.getValue()).isEmpty()) ? 1 : 0;
            Modifier fillMax = hi5.c;
            Modifier screenBackground = pa.y(fillMax, ((ThemePalette) composer.consume(SurfacePalette.brush)).surfacePage, h83.o);
            Alignment.Horizontal start = h22.Q1;
            MeasurePolicy columnPolicy = yf0.a(un.c, start, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = d10.w(composer, screenBackground);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, columnLocals);
            Integer key = columnKey;
            Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, columnMaterialized);
            // The search field gets the query, the change lambda, a placeholder string, and a
            // count label formatted from the count flow as a long.
            String currentQuery = (String) queryState.getValue();
            boolean modelChangedForSearch = composer.changedInstance(viewModel);
            Object onQuery = composer.rememberedValue();
            if (modelChangedForSearch || onQuery == empty) {
                // xi3 with 2 is the query-change lambda and xi3 with 3 the filter-change lambda;
                // both are rebuilt only for a new view model instance.
                onQuery = new xi3(viewModel, 2);
                composer.updateRememberedValue(onQuery);
            }
            nw0.h(currentQuery, (dx1) onQuery, jn2.f0(2131689768, composer),
                    jn2.g0(2131689735, new Object[]{((Number) countState.getValue()).longValue()}, composer), composer, 0);
            bb3 currentFilter = (bb3) filterState.getValue();
            boolean modelChangedForFilter = composer.changedInstance(viewModel);
            Object onFilter = composer.rememberedValue();
            if (modelChangedForFilter || onFilter == empty) {
                onFilter = new xi3(viewModel, 3);
                composer.updateRememberedValue(onFilter);
            }
            // The rating flag is unboxed from Boolean, so a null value in ratingEnabledState would
            // throw NullPointerException.
            FilterBar(currentFilter, (dx1) onFilter, (List) genresState.getValue(), (List) categoriesState.getValue(), (List) yearsState.getValue(),
                    (Boolean) ratingEnabledState.getValue(), (List) languagesState.getValue(), composer, 0);
            nb3 currentProgress = (nb3) progressState.getValue();
            // The two branches open groups with different keys but share the single
            // endReplaceGroup after them, and ProgressPanel appears only for a non-null progress
            // value.
            if (currentProgress == null) {
                composer.startReplaceGroup(-2132794115);
            } else {
                composer.startReplaceGroup(-2132794114);
                ProgressPanel(currentProgress, composer, 0);
            }
            composer.endReplaceGroup();
            pa.e(null, composer, 0);
            if (showSections != 0) {
                composer.startReplaceGroup(-2132612454);
                // The sections column spaces its sections with a value of 24.
                Modifier sectionsModifier = we2.s0(zy2.V(fillMax, zy2.U(composer), true), 0.0F, 16.0F, 1);
                MeasurePolicy sectionsPolicy = yf0.a(new sn(24.0F, new ka1(8)), start, composer, 0);
                int sectionsKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap sectionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier sectionsMaterialized = d10.w(composer, sectionsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                hn2.u0(setMeasurePolicy, composer, sectionsPolicy);
                hn2.u0(setLocals, composer, sectionsLocals);
                jf0.q(sectionsKey, composer, setCompositeKey, composer);
                hn2.u0(setModifier, composer, sectionsMaterialized);
                // Each section is drawn only when its list is non-empty, in the order primary,
                // secondary, tertiary, category sections, favorites.
                if (!((List) primarySectionState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(31536779);
                    String sectionTitle = jn2.f0(2131689763, composer);
                    List sectionItems = (List) primarySectionState.getValue();
                    Object itemKey = composer.rememberedValue();
                    // The key selector is remembered once with no key. yc5 gets a different number
                    // for each kind of list, from 3 to 8 across the sections and the grid.
                    if (itemKey == empty) {
                        itemKey = new yc5(5);
                        composer.updateRememberedValue(itemKey);
                    }
                    // 24960 is 0x6180, which fills SectionRow's itemKey and itemContent slots.
                    // Defaults 8 drops onSeeAll, so the fixed sections have no see-all text.
                    SectionRow(sectionTitle, sectionItems, (dx1) itemKey, null,
                            p57.n0(811350747, new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 2), composer), composer, 24960, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(32328643);
                    composer.endReplaceGroup();
                }
                if (!((List) secondarySectionState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(32388504);
                    String sectionTitle = jn2.f0(2131689766, composer);
                    List sectionItems = (List) secondarySectionState.getValue();
                    Object itemKey = composer.rememberedValue();
                    if (itemKey == empty) {
                        itemKey = new yc5(6);
                        composer.updateRememberedValue(itemKey);
                    }
                    dx1 keySelector = (dx1) itemKey;
                    // Each list's item content is built by se5 from the same four values with its
                    // own index: 2, 3 and 4 for the fixed sections, 5 for category sections, 0 for
                    // favorites and 1 for the grid.
                    se5 itemContent = new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 3);
                    SectionRow(sectionTitle, sectionItems, keySelector, null, p57.n0(741459054, itemContent, composer), composer, 24960, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(32675843);
                    composer.endReplaceGroup();
                }
                if (!((List) tertiarySectionState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(32737595);
                    String sectionTitle = jn2.f0(2131689765, composer);
                    List sectionItems = (List) tertiarySectionState.getValue();
                    Object itemKey = composer.rememberedValue();
                    if (itemKey == empty) {
                        itemKey = new yc5(7);
                        composer.updateRememberedValue(itemKey);
                    }
                    dx1 keySelector = (dx1) itemKey;
                    se5 itemContent = new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 4);
                    SectionRow(sectionTitle, sectionItems, keySelector, null, p57.n0(-1842229875, itemContent, composer), composer, 24960, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(33022051);
                    composer.endReplaceGroup();
                }
                // One replace group wraps the whole loop with no per-section key, so remembered
                // values inside it are matched by position: the second category section on this
                // pass reuses the slots of the second one on the last pass.
                composer.startReplaceGroup(-414575388);
                for (ob3 section : (List<ob3>) categorySectionsState.getValue()) {
                    // A category section's title is section.a.b, and its items are section.b.
                    String sectionTitle = section.a.b;
                    ArrayList sectionItems = section.b;
                    Object itemKey = composer.rememberedValue();
                    if (itemKey == empty) {
                        itemKey = new yc5(8);
                        composer.updateRememberedValue(itemKey);
                    }
                    dx1 keySelector = (dx1) itemKey;
                    // The see-all lambda is rebuilt when the view model or the section object
                    // changes. Category sections pass defaults 0, so they keep the lambda and show
                    // the see-all text.
                    boolean seeAllInvalid = composer.changedInstance(viewModel) | composer.changedInstance(section);
                    Object seeAll = composer.rememberedValue();
                    if (seeAllInvalid || seeAll == empty) {
                        seeAll = new aj3(viewModel, section, 1);
                        composer.updateRememberedValue(seeAll);
                    }
                    bx1 onSeeAll = (bx1) seeAll;
                    se5 itemContent = new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 5);
                    SectionRow(sectionTitle, sectionItems, keySelector, onSeeAll, p57.n0(-342305656, itemContent, composer), composer, 24960, 0);
                }
                composer.endReplaceGroup();
                if (!((List) favoriteSectionState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(33500536);
                    String sectionTitle = jn2.f0(2131689764, composer);
                    List sectionItems = (List) favoriteSectionState.getValue();
                    Object itemKey = composer.rememberedValue();
                    if (itemKey == empty) {
                        itemKey = new yc5(3);
                        composer.updateRememberedValue(itemKey);
                    }
                    SectionRow(sectionTitle, sectionItems, (dx1) itemKey, null, p57.n0(-130951508, new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 0), composer), composer, 24960, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(33787875);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else if (((List) resultsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-2008371925);
                String message;
                // An empty query with no results uses a message that does not mention the query.
                if (((String) queryState.getValue()).length() == 0) {
                    message = xy1.l(composer, -2008370225, 2131689741, composer, false);
                } else {
                    composer.startReplaceGroup(-2008368127);
                    // With a query, the message is a string resource formatted with the query
                    // text.
                    message = jn2.g0(2131689757, new Object[]{(String) queryState.getValue()}, composer);
                    composer.endReplaceGroup();
                }
                nw0.e(message, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2008364896);
                List results = (List) resultsState.getValue();
                Object itemKey = composer.rememberedValue();
                if (itemKey == empty) {
                    itemKey = new yc5(4);
                    composer.updateRememberedValue(itemKey);
                }
                dx1 keySelector = (dx1) itemKey;
                boolean modelChangedForPaging = composer.changedInstance(viewModel);
                Object loadMore = composer.rememberedValue();
                if (modelChangedForPaging || loadMore == empty) {
                    // The load-more object is built by cj3 from the view model and is rebuilt only
                    // for a new view model instance.
                    loadMore = new cj3(viewModel, null, 1);
                    composer.updateRememberedValue(loadMore);
                }
                // 24624 is 0x6030, which fills ItemGrid's itemKey and itemContent slots; ItemGrid
                // itself computes the items and onLoadMore slots.
                ItemGrid(results, keySelector, (dx1) loadMore, null, p57.n0(162279513, new se5(viewModel, coroutineScope, favoritesState, selectedSeriesState, 1), composer), composer, 24624);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // After a full run the restart object gets sh3.a as the modifier, while the skip
            // branch keeps the caller's.
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gv0(actualModifier, changed, 12));
        }
    }

    /**
     * defaults bit 4 drops subtitle and bit 8 drops progress. Without a subtitle, one is built
     * from year and rating joined by " · ", and it is null when both are missing.
     */
    public static final void SeriesPosterCard(mc3 viewModel, CoroutineScope coroutineScope, State favoritesState, MutableState selectedState, re5 series, boolean compact, String subtitle, Float progress, Composer composer, int changed,
            int defaults) {
        // Stays null; it is the fallback when the built subtitle is empty.
        String noSubtitle = null;
        String actualSubtitle;
        // Bit 4 of defaults discards any passed subtitle, so the card falls back to the built one.
        if ((defaults & 4) != 0) {
            actualSubtitle = null;
        } else {
            actualSubtitle = subtitle;
        }
        // Bit 8 of defaults drops progress, so PosterCard draws no bar.
        Float actualProgress = (defaults & 8) != 0 ? null : progress;
        String title = series.e;
        String imageUrl = series.f;
        // A subtitle is built only when none is left after the defaults check. Example: a rating
        // of 7.84 becomes the rating text with one decimal, while a rating of 0, below 0 or NaN
        // gives no rating text.
        if (actualSubtitle == null) {
            Integer year = series.h;
            String yearText = year != null ? String.valueOf(year.intValue()) : null;
            Number rating = series.q;
            String ratingText;
            if (rating != null) {
                if (!(rating.doubleValue() > 0.0)) {
                    rating = null;
                }
                if (rating != null) {
                    ratingText = String.format("\u2605 %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
                } else {
                    ratingText = null;
                }
            } else {
                ratingText = null;
            }
            String joined = we0.h1(jo.j1(new String[]{yearText, ratingText}), " \u00b7 ", null, null, null, 62);
            // An empty join maps to null; PosterCard hides an empty or null subtitle alike.
            actualSubtitle = joined.length() != 0 ? joined : noSubtitle;
        }
        Set favorites = (Set) favoritesState.getValue();
        viewModel.getClass();
        // This uses the same mc3.f key as SeriesDetailScreen, so both screens read a series'
        // favorite status the same way.
        boolean isFavorite = favorites.contains(mc3.f(series));
        boolean seriesChanged = composer.changedInstance(series);
        Object select = composer.rememberedValue();
        Object empty = qj0.a;
        // The select lambda is rebuilt for a new series instance; selectedState is captured but is
        // not part of the key.
        if (seriesChanged || select == empty) {
            select = new kr3(8, series, selectedState);
            composer.updateRememberedValue(select);
        }
        bx1 onClick = (bx1) select;
        // The favorite toggle is rebuilt when the scope, the view model or the series changes.
        boolean toggleInvalid = composer.changedInstance(coroutineScope) | composer.changedInstance(viewModel) | composer.changedInstance(series);
        Object toggle = composer.rememberedValue();
        if (toggleInvalid || toggle == empty) {
            toggle = new nt(coroutineScope, viewModel, series, 19);
            composer.updateRememberedValue(toggle);
        }
        bx1 onToggleFavorite = (bx1) toggle;
        Modifier base = sh3.a;
        // watched is always false and onMarkWatched is null here. 0x6000 fills PosterCard's
        // watched slot so it is not compared, and changed & 0x1c00 passes those caller bits into
        // PosterCard's progress slot. Compact cards get hi5.o with 120 applied to the plain
        // modifier.
        PosterCard(title, imageUrl, actualSubtitle, actualProgress, false, isFavorite, onClick, onToggleFavorite, null, compact ? hi5.o(base, 120.0F) : base, composer, changed & 0x1c00 | 0x6000);
    }

    /**
     * defaults bit 4 forces showDownArrow to false, and bit 8 makes onClick null.
     */
    public static final void ActionChip(String label, boolean isSelected, boolean showDownArrow, bx1 onClick, ComposableLambda menuContent, Composer composer, int changed, int defaults) {
        // Draws a chip: a row holding the label and an icon inside a box, plus a dropdown menu
        // whose content is menuContent. The click lambda is built from onClick, the expanded flag
        // and the arrow flag. The menu opens from that flag and closes through a remembered
        // dismiss lambda.
        composer.startRestartGroup(1041565340);
        // The label is always compared, even if the caller set its slot.
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isSelected) ? 32 : 16;
        }
        // Bit 4 of defaults fills the arrow slot with 0x180 and skips the comparison; the flag
        // itself becomes false only once the body runs.
        int arrowDefault = defaults & 4;
        if (arrowDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showDownArrow) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        int fullDirty;
        bx1 actualOnClick;
        // With onClick defaulted, its slot is filled with 0xc00; the null itself is applied only
        // inside the body.
        if (onClickDefault != 0) {
            fullDirty = dirty | 0xc00;
            actualOnClick = onClick;
        } else {
            actualOnClick = onClick;
            fullDirty = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        }
        boolean actualShowArrow;
        // This is the same five-slot test as ItemGrid: the chip can be skipped only when every
        // slot reads unchanged and bit 0 is clear.
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            boolean arrow = arrowDefault != 0 ? false : showDownArrow;
            if (onClickDefault != 0) {
                actualOnClick = null;
            }
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Object cached = composer.rememberedValue();
            Object empty = qj0.a;
            if (cached == empty) {
                // expanded starts false and is kept for this chip's position.
                cached = vl2.a0(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableState expanded = (MutableState) cached;
            MeasurePolicy boxPolicy = n10.c(h22.q, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier base = sh3.a;
            Modifier boxModifier = d10.w(composer, base);
            kj0.e.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = lr2.u2;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = p05.M1;
            hn2.u0(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = p05.L1;
            hn2.u0(setLocals, composer, boxLocals);
            Integer key = boxKey;
            Function2 setCompositeKey = p05.N1;
            hn2.u0(setCompositeKey, composer, key);
            hn2.t0(composer);
            Function2 setModifier = p05.K1;
            hn2.u0(setModifier, composer, boxModifier);
            Modifier sized = hi5.g(base, 32.0F);
            // A selected chip uses activeBackground with no border. An unselected one uses
            // surfaceCard with a border of width 1 in the separator color.
            long background = isSelected ? colors.activeBackground : colors.surfaceCard;
            RoundedCornerShape roundedShape = w05.a;
            Modifier withBackground = pa.y(sized, background, roundedShape);
            Modifier border;
            if (isSelected) {
                border = base;
            } else {
                border = us4.l(base, 1.0F, colors.separator, roundedShape);
            }
            Modifier chipModifier = withBackground.then(border);
            // The click lambda is rebuilt when the arrow slot or the onClick slot reads 4, and on
            // first composition.
            int clickInvalid = ((fullDirty & 0x380) == 256 ? 1 : 0) | ((fullDirty & 0x1c00) == 2048 ? 1 : 0);
            Object click = composer.rememberedValue();
            if (clickInvalid == 0 && click != empty) {
                actualShowArrow = arrow;
            } else {
                actualShowArrow = arrow;
                // The click lambda captures actualOnClick, which is already null when defaulted,
                // plus expanded and the arrow flag.
                click = new y61(2, actualOnClick, expanded, actualShowArrow);
                composer.updateRememberedValue(click);
            }
            Modifier rowModifier = we2.s0(ng2.F(chipModifier, null, (bx1) click, 255), 12.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = h22.O1;
            MeasurePolicy rowPolicy = b15.a(new sn(4.0F, new ka1(8)), centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = d10.w(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            hn2.u0(setMeasurePolicy, composer, rowPolicy);
            hn2.u0(setLocals, composer, rowLocals);
            jf0.q(rowKey, composer, setCompositeKey, composer);
            hn2.u0(setModifier, composer, rowMaterialized);
            TextStyle style = AppTypography.ChannelSubtitle.style();
            // The label and the icon share one color, activeText when selected and textSecondary
            // otherwise; fullDirty & 0xe passes the label slot through.
            y76.b(label, null, isSelected ? colors.activeText : colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer,
                    fullDirty & 0xe, 24576, 114682);
            ImageVector icon;
            // With the arrow flag set the chip shows a close icon, and otherwise a down arrow.
            // Each vector is built on first use and kept in a static field.
            if (actualShowArrow) {
                // closeIcon is shared by every chip, and the first chip that needs it builds and
                // stores it.
                icon = MediaScreens.closeIcon;
                if (icon == null) {
                    kb2 kb = new kb2("Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = hl6.a;
                    qk5 fill = new qk5(ef0.b);
                    r52 r1 = new r52(1);
                    r1.r(18.3F, 5.71F);
                    r1.l(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    r1.p(12.0F, 10.59F);
                    r1.p(7.11F, 5.7F);
                    r1.l(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    r1.l(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    r1.p(10.59F, 12.0F);
                    r1.p(5.7F, 16.89F);
                    r1.l(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    r1.l(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    r1.p(12.0F, 13.41F);
                    r1.q(4.89F, 4.89F);
                    r1.l(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    r1.l(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    r1.p(13.41F, 12.0F);
                    r1.q(4.89F, -4.89F);
                    r1.l(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
                    r1.j();
                    kb2.a(kb, r1.a, fill, 1.0F, 2, 1.0F);
                    icon = kb.b();
                    MediaScreens.closeIcon = icon;
                }
            } else {
                // The down arrow is cached the same way in a static field.
                icon = hi2.a;
                if (icon == null) {
                    kb2 kb = new kb2("Rounded.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = hl6.a;
                    qk5 fill = new qk5(ef0.b);
                    r52 r2 = new r52(1);
                    r2.r(8.12F, 9.29F);
                    r2.p(12.0F, 13.17F);
                    r2.q(3.88F, -3.88F);
                    r2.l(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                    r2.l(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                    r2.q(-4.59F, 4.59F);
                    r2.l(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                    r2.p(6.7F, 10.7F);
                    r2.l(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                    r2.l(0.39F, -0.38F, 1.03F, -0.39F, 1.42F, 0.0F);
                    r2.j();
                    kb2.a(kb, r2.a, fill, 1.0F, 2, 1.0F);
                    icon = kb.b();
                    hi2.a = icon;
                }
            }
            long iconColor = isSelected ? colors.activeText : colors.textSecondary;
            // The icon is drawn without a content description.
            na2.a(icon, null, hi5.k(base, 14.0F), iconColor, composer, 432, 0);
            composer.endNode();
            // Reading expanded ties this chip to it, so opening or closing the menu reruns the
            // chip.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new me(expanded, 25);
                composer.updateRememberedValue(dismiss);
            }
            // cb0 with 3 wraps menuContent together with expanded for the menu body.
            mc.a(isExpanded, (bx1) dismiss, null, 0L, null, null, null, 0L, 0.0F,
                    p57.n0(-884520633, new cb0(3, menuContent, expanded), composer), composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the arrow flag reverts to the argument, so the restart object gets
            // showDownArrow as passed.
            actualShowArrow = showDownArrow;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object receives the resolved arrow flag and onClick together with the
            // same defaults word, so the defaults are applied again on the next run.
            scope.updateScope(new ComposeLambda2(label, isSelected, actualShowArrow, actualOnClick, menuContent, changed, defaults));
        }
    }
}
