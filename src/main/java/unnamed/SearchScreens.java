/*
 * Composes the search screen as one column on the page background: a text field bound to the query
 * state, a message when a query finds nothing, and a lazy list whose content is a
 * SearchResultList. The query and results states, the search effect, the field's change handler,
 * the formatter and the list content are all kept in composer slots, which are matched by
 * position, so the order of these remember blocks must not change between compositions. The effect
 * is given both states, and the message check and the list read the same results state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** The search screen: channels and programmes found by full-text search. */
public final class SearchScreens {
    public static final void SearchScreen(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-115205316);
        // Example: changed 0 gives dirty 6, and dirty & 3 is 2, so shouldExecute gets false and
        // the composer may skip the body; changed 1 gives 7, and the body runs.
        int dirty = changed | 6;
        Modifier actualModifier;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            qm app = (qm) composer.consume(rm.a);
            Object[] inputs = new Object[0];
            Object cached = composer.rememberedValue();
            // qj0.a is what rememberedValue returns for a slot not yet filled; each block below
            // compares against it so its value is created only once.
            Object empty = qj0.a;
            if (cached == empty) {
                cached = new i74(13);
                composer.updateRememberedValue(cached);
            }
            MutableState query = (MutableState) ti2.R(inputs, (bx1) cached, composer, 48);
            Object resultsCached = composer.rememberedValue();
            if (resultsCached == empty) {
                // Created once in its slot, so the results outlive recomposition and are shared
                // with the effect and the list.
                resultsCached = vl2.a0(new hl(3, null));
                composer.updateRememberedValue(resultsCached);
            }
            MutableState results = (MutableState) resultsCached;
            String queryValue = (String) query.getValue();
            // The plain | makes both changed calls run every time; each call takes a slot, and a
            // short-circuit would misalign the slots read after it.
            boolean searchInvalid = composer.changed(query) | composer.changedInstance(app);
            Object searchEffect = composer.rememberedValue();
            if (searchInvalid || searchEffect == empty) {
                SearchEffect search = new SearchEffect(app, query, results, null, 0);
                composer.updateRememberedValue(search);
                searchEffect = search;
            }
            p57.i((rx1) searchEffect, composer, queryValue);
            Modifier fillMax = hi5.c;
            ProvidableCompositionLocal localColors = SurfacePalette.brush;
            Modifier background = pa.y(fillMax, ((ThemePalette) composer.consume(localColors)).surfacePage, h83.o);
            MeasurePolicy columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = d10.w(composer, background);
            kj0.e.getClass();
            // The column's layout node is created when the composer is inserting and reused
            // otherwise; its measure policy, composition locals, key and modifier are then set on
            // it before its children are composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(lr2.u2);
            } else {
                composer.useNode();
            }
            hn2.u0(p05.M1, composer, columnPolicy);
            hn2.u0(p05.L1, composer, columnLocals);
            Integer key = columnKey;
            hn2.u0(p05.N1, composer, key);
            hn2.t0(composer);
            hn2.u0(p05.K1, composer, columnMaterialized);
            String currentQuery = (String) query.getValue();
            boolean queryChanged = composer.changed(query);
            Object change = composer.rememberedValue();
            if (queryChanged || change == empty) {
                change = new ne(query, 7);
                composer.updateRememberedValue(change);
            }
            dx1 onValueChange = (dx1) change;
            Modifier base = sh3.a;
            Modifier fieldModifier = we2.q0(hi5.e(base, 1.0F), 16.0F);
            ComposableLambda label = ng2.y;
            ComposableLambda leadingIcon = ng2.X;
            State resultsState = results;
            State queryState = query;
            fh2.c(currentQuery, onValueChange, fieldModifier, false, null, null, label, leadingIcon, null, false, null, null, null, true, 0, 0, null, null, composer,
                    113246208, 12582912, 8257144);
            // Example: one channel found and no programmes leaves list a non-empty, so noResults
            // is 0 and no message is shown for any query.
            int noResults = ((hl) resultsState.getValue()).a.isEmpty() && ((hl) resultsState.getValue()).b.isEmpty() ? 1 : 0;
            // The no-results message needs both result lists empty and a query that pq5.j0
            // rejects.
            if (!pq5.j0((String) queryState.getValue()) && noResults != 0) {
                // The two branches use different group keys, so the composer keeps the message's
                // slots apart from the empty branch when the condition flips.
                composer.startReplaceGroup(-650772058);
                String message = jn2.g0(2131689966, new Object[]{(String) queryState.getValue()}, composer);
                TextStyle style = AppTypography.NowPlayingMeta.style();
                long textColor = ((ThemePalette) composer.consume(localColors)).textMuted;
                y76.b(message, we2.s0(base, 16.0F, 0.0F, 2), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-650506512);
                composer.endReplaceGroup();
            }
            Object formatterCached = composer.rememberedValue();
            if (formatterCached == empty) {
                // The formatter is built once and kept in the slot, so it uses the system time
                // zone as it was at first composition.
                formatterCached = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                        .withZone(ZoneId.systemDefault());
                composer.updateRememberedValue(formatterCached);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) formatterCached;
            boolean listInvalid = composer.changedInstance(app) | composer.changedInstance(formatter);
            Object listContent = composer.rememberedValue();
            if (listInvalid || listContent == empty) {
                // changedInstance compares by identity, and the formatter is remembered once. The
                // content gets the results state object rather than its value, so it reads the
                // newest results each time it runs without being rebuilt.
                listContent = new SearchResultList(resultsState, app, formatter, 18);
                composer.updateRememberedValue(listContent);
            }
            bg2.e(null, null, null, null, null, null, false, null, (dx1) listContent, composer, 0, 511);
            composer.endNode();
            actualModifier = base;
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart of this
        // group; otherwise the scope is given a gv0 holding the modifier and the original changed
        // flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gv0(actualModifier, changed, 11));
        }
    }

    public static final void SectionHeader(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1143565900);
        // changed(title) ? 4 : 2 records the title as different or the same in bits 1–2. Example:
        // changed 0 and the same title give dirty 2, so dirty & 3 is 2 and the body may be
        // skipped; a new title gives 4, and the body runs.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TextStyle style = AppTypography.SectionHeader.style();
            long textColor = ((ThemePalette) composer.consume(SurfacePalette.brush)).textMuted;
            // dirty & 0xe passes the title's bits 1–3 on as the text call's state for its first
            // argument.
            y76.b(title, we2.r0(sh3.a, 16.0F, 8.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe,
                    0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new dn(title, changed, 8));
        }
    }
}
