/*
 * Composes the body of a channel card inside a column scope. It builds a padded column holding a
 * row with the channel title, a spacer and an optional check icon, followed by the now-playing
 * line and the subtitle. Colors come from the ChannelPalette and text styles from AppTypography.
 * Each layout node follows the same emission order: startReusableNode, then createNode or useNode
 * depending on whether the composer is inserting, then the measure policy, locals, composite hash
 * and modifier setters, then the children, and finally endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChannelInfoContent implements Function3 {
    public final String nowPlayingTitle;
    public final ChannelPalette colors;
    public final String subtitle;
    public final String channelTitle;
    public final boolean showIndicator;

    public ChannelInfoContent(String nowPlayingTitle, ChannelPalette colors, String subtitle, String channelTitle, boolean showIndicator) {
        this.nowPlayingTitle = nowPlayingTitle;
        this.colors = colors;
        this.subtitle = subtitle;
        this.channelTitle = channelTitle;
        this.showIndicator = showIndicator;
    }

    /**
     * Called as a Function3 with the column receiver, the Composer and the changed-flags integer,
     * and it returns UnitValue.INSTANCE on both paths.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnReceiver = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Throws NullPointerException if the receiver is null; otherwise the receiver is not used.
        columnReceiver.getClass();
        // shouldExecute decides from the flags whether this pass must emit; when it does not,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier fillMaxSize = Modifier.Companion;
            float padding = 12;
            // fillMaxSize holds the bare Modifier.Companion, so the column's only decoration is
            // the 12-unit padding. The same value is reused below as the base for the row and the
            // icon.
            Modifier paddedModifier = PolyNoiseSampler.withPadding(fillMaxSize, padding);
            MeasurePolicy alignment = yf0.a(new sn(4.0F, new ka1(8)), h22.Q1, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap policy = composer.getCurrentCompositionLocalMap();
            Modifier applied = ModifierResolver.resolve(composer, paddedModifier);
            ConstantsHolder.DEFAULT.getClass();
            composer.startReusableNode();
            boolean z = composer.getInserting();
            Function0 factory = NodeFactories.LAYOUT;
            // On the first composition a node is built from NodeFactories.LAYOUT; on later passes
            // the existing node is reused and only the setters run.
            if (z) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setAlignment = NodeSetters.setMeasurePolicy;
            MiscUtils.ensureSlot(setAlignment, composer, alignment);
            Function2 setPolicy = NodeSetters.setLocals;
            MiscUtils.ensureSlot(setPolicy, composer, policy);
            Function2 setHash = NodeSetters.setHash;
            MiscUtils.ensureSlot(setHash, composer, hash);
            MiscUtils.ensureNotificationChannel(composer);
            Function2 setModifier = NodeSetters.setModifier;
            MiscUtils.ensureSlot(setModifier, composer, applied);
            Alignment.Vertical vertical = h22.O1;
            // The inner row gets its own measure policy, hash, locals and modifier through the
            // same setters, and it reuses the same layout factory.
            MeasurePolicy rowMeasure = b15.a(un.a, vertical, composer, 48);
            int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap policy2 = composer.getCurrentCompositionLocalMap();
            Modifier applied2 = ModifierResolver.resolve(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MiscUtils.ensureSlot(setAlignment, composer, rowMeasure);
            MiscUtils.ensureSlot(setPolicy, composer, policy2);
            // Helpers.writeAndFlush applies setHash with the row's hash2, the same step the column
            // does through ensureSlot.
            Helpers.writeAndFlush(hash2, composer, setHash, composer);
            MiscUtils.ensureSlot(setModifier, composer, applied2);
            TextStyle titleStyle = AppTypography.ChannelTitle.style();
            long titleColor = this.colors.titleColor;
            TextElements.text(this.channelTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            FloatMath.addSpacer(composer, new as2(1.0F, true));
            // The indicator branch and the empty else branch open replace groups with different
            // keys, so toggling showIndicator swaps that group instead of mismatching slots.
            if (this.showIndicator) {
                composer.startReplaceGroup(-1909414302);
                ImageVector checkIcon = androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                long contentColor = this.colors.iconColor;
                float indicatorSize = 18;
                // The check icon is given size 18 through SizeModifiers.size and is tinted with
                // iconColor.
                IconElements.icon(checkIcon, null, SizeModifiers.size(fillMaxSize, indicatorSize), contentColor, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1909169650);
                composer.endReplaceGroup();
            }
            // Closes the row opened by the second startReusableNode; the last endNode closes the
            // column.
            composer.endNode();
            String str = this.nowPlayingTitle;
            // A null nowPlayingTitle is replaced by text from StringHelpers.applySettings and
            // drawn in placeholderColor, while a real title uses titleColor. The else branch opens
            // an empty group to keep the slots balanced.
            if (str == null) {
                str = StringHelpers.applySettings(composer, -871763265, 2131689922, composer, false);
            } else {
                composer.startReplaceGroup(-871763544);
                composer.endReplaceGroup();
            }
            TextStyle nowPlayingStyle = AppTypography.NowPlayingTitle.style();
            TextElements.text(str, null, this.nowPlayingTitle != null ? this.colors.titleColor : this.colors.placeholderColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nowPlayingStyle, composer, 0, 0, 131066);
            TextStyle subtitleStyle = AppTypography.ChannelSubtitle.style();
            long subtitleColor = this.colors.subtitleColor;
            TextElements.text(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
