/*
 * Draws the first-run setup screen as a padded column: a title, a subtitle, three tappable option
 * rows and a centred text button for skipping. SetupOptions builds the column and calls
 * SetupOptionRow once per option, forwarding each callback's change bits so a row can skip when
 * its inputs are unchanged. Both functions follow the same composer order: open a restart group,
 * compute dirty bits, emit or skip the nodes, then hand the scope a restart object. Colours come
 * from the palette read through SurfacePalette.brush.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The first-run choice (moved out of UiUtils unchanged): pair, Xtream, playlist, or skip. */
public final class SetupScreens {
    public static final void SetupOptions(bx1 onPairing, bx1 onXtream, bx1 onPlaylist, bx1 onSkip, Modifier modifier, Composer composer, int changed) {
        // Each getClass call makes a null callback throw NullPointerException before any group is
        // opened.
        onPairing.getClass();
        onXtream.getClass();
        onPlaylist.getClass();
        onSkip.getClass();
        composer.startRestartGroup(-1503496739);
        // Each callback gets a three-bit slot after bit 0, onPairing at bits 1-3 through onSkip at
        // bits 10-12. The value is 4 when the instance differs from the last composition and 2
        // when it is the same, ORed onto the caller's bits.
        int dirty = changed | (composer.changedInstance(onPairing) ? 4 : 2) | (composer.changedInstance(onXtream) ? 32 : 16) | (composer.changedInstance(onPlaylist) ? 256 : 128) | (composer.changedInstance(onSkip) ? 2048 : 1024);
        // Skipping needs bit 0 clear and the low bit set in each of the first five slots;
        // modifier's slot comes only from the caller's changed value.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Modifier screenModifier = we2.q0(pa.y(modifier.then(hi5.c), colors.surfacePage, h83.o), 24.0F);
            MeasurePolicy columnPolicy = yf0.a(new sn(12.0F, new ka1(8)), h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = d10.w(composer, screenModifier);
            kj0.e.getClass();
            // The column node is created on first composition and reused afterwards; this start is
            // matched by the endNode after the skip button.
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
            hn2.u0(p05.K1, composer, materialized);
            wn2.e(composer, bg0.a());
            String title = jn2.f0(2131690248, composer);
            TextStyle titleStyle = AppTypography.NowPlayingTitle.style();
            y76.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String subtitle = jn2.f0(2131690247, composer);
            TextStyle subtitleStyle = AppTypography.NowPlayingMeta.style();
            y76.b(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            Modifier base = sh3.a;
            wn2.e(composer, hi5.o(base, 8.0F));
            // dirty << 9 & 0x1c00 moves the onPairing slot (bits 1-3) into SetupOptionRow's
            // onClick slot (bits 10-12). The next two rows use shifts of 6 and 3 to do the same
            // for onXtream and onPlaylist. The trailing 6 marks the icon slot as static.
            SetupOptionRow(hv0.Pairing, jn2.f0(2131690246, composer), jn2.f0(2131690245, composer), onPairing, composer, dirty << 9 & 0x1c00 | 6);
            SetupOptionRow(hv0.Xtream, jn2.f0(2131690250, composer), jn2.f0(2131690249, composer), onXtream, composer, dirty << 6 & 0x1c00 | 6);
            SetupOptionRow(hv0.Playlist, jn2.f0(2131690244, composer), jn2.f0(2131690243, composer), onPlaylist, composer, dirty << 3 & 0x1c00 | 6);
            wn2.e(composer, hi5.o(base, 8.0F));
            Alignment.Horizontal centerHorizontally = h22.R1;
            // defaults 508 sets bits 2 to 8, so PanelButton ignores the false passed for enabled
            // and resolves it to true. dirty >> 9 & 0xe moves the onSkip slot to bits 1-3.
            TextButtons.textButton(onSkip, new HorizontalAlignElement(centerHorizontally), false, null, null, null, p57.h, composer, dirty >> 9 & 0xe | 0x30000000, 508);
            wn2.e(composer, bg0.a());
            composer.endNode();
        } else {
            // Nothing changed, so the composer keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        // Both branches reach endRestartGroup; a non-null scope gets an fb0 built from the
        // original arguments and the caller's changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fb0(onPairing, onXtream, onPlaylist, onSkip, modifier, changed));
        }
    }

    public static final void SetupOptionRow(hv0 icon, String title, String description, bx1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-52010617);
        int dirty;
        // A zero slot carries no caller information, so the composer compares the argument itself,
        // the icon by ordinal. Example: SetupOptions passes 6 in this slot, marking the icon
        // static, so no comparison runs.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        // This comparison runs only when the caller left onClick's slot (bits 10-12) empty.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 tests bit 0 and the low bit of the four parameter slots, so the row re-runs when
        // any argument differs or bit 0 forces it.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ThemePalette colors = (ThemePalette) composer.consume(SurfacePalette.brush);
            Modifier base = sh3.a;
            Modifier rowModifier = we2.q0(ng2.C(15, onClick, pa.y(hi5.e(base, 1.0F), colors.surfaceCard, w05.a(12.0F)), null, false), 16.0F);
            Alignment.Vertical centerVertically = h22.O1;
            MeasurePolicy rowPolicy = b15.a(un.a, centerVertically, composer, 48);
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
            na2.a(icon.c, null, null, colors.textPrimary, composer, 48, 4);
            wn2.e(composer, hi5.o(base, 12.0F));
            MeasurePolicy columnPolicy = yf0.a(un.c, h22.Q1, composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = d10.w(composer, base);
            // A second node, the text column, opens inside the row and reuses the row's node
            // factory and setters.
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
            TextStyle titleStyle = AppTypography.ChannelTitle.style();
            // dirty >> 3 & 0xe moves title's slot (bits 4-6) to bits 1-3; description below uses a
            // shift of 6 for its bits 7-9.
            y76.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            TextStyle descriptionStyle = AppTypography.ChannelSubtitle.style();
            y76.b(description, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, dirty >> 6 & 0xe, 0, 131066);
            // The first endNode closes the text column and the second the row, reversing the order
            // they were opened.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Passing changed rather than dirty makes a re-run compare the arguments again.
            scope.updateScope(new SetupOptionRowRestart(icon, title, description, onClick, changed, 7));
        }
    }
}
