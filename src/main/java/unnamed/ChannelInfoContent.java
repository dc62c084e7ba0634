package unnamed;

/**
 * Column content: a row with the channel title and an optional check icon, then the now-playing
 * title, then the subtitle.
 */
public final class ChannelInfoContent implements Listener2 {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnReceiver columnReceiver = (ColumnReceiver) obj;
        k02 composer = (k02) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnReceiver.getClass();
        // The content is built only when the composer accepts these change flags. Otherwise the
        // else branch skips the whole block.
        if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
            EmptyModifier fillMaxSize = EmptyModifier.INSTANCE;
            // Padding of 12 on every side of the column.
            float padding = 12;
            vh3 paddedModifier = PolyNoiseSampler.withPadding(fillMaxSize, padding);
            // The column's children are spaced 4 apart.
            ColumnPolicy alignment = ColumnPolicies.create(new SpacedArrangement(4.0F, new Preconditions3(8)), Alignments.columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            LocalValues policy = composer.l();
            vh3 applied = ModifierResolver.resolve(composer, paddedModifier);
            ConstantsHolder.DEFAULT.getClass();
            composer.d0();
            boolean z = composer.S;
            NodeFactory factory = NodeFactories.layoutNode;
            if (z) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            ki0 setAlignment = NodeSetters.setMeasurePolicy;
            MiscUtils.ensureSlot(setAlignment, composer, alignment);
            ki0 setPolicy = NodeSetters.setLocals;
            MiscUtils.ensureSlot(setPolicy, composer, policy);
            ki0 setHash = NodeSetters.setHash;
            MiscUtils.ensureSlot(setHash, composer, hash);
            MiscUtils.ensureNotificationChannel(composer);
            ki0 setModifier = NodeSetters.setModifier;
            MiscUtils.ensureSlot(setModifier, composer, applied);
            AlignmentValue vertical = Alignments.rowAlignment;
            // The row below sets up its node in the same sequence as the column above, using its
            // own hash, locals and modifier.
            RowPolicy rowMeasure = RowPolicies.create(LayoutDistribution.shortPool, vertical, composer, 48);
            int hash2 = Long.hashCode(composer.T);
            LocalValues policy2 = composer.l();
            vh3 applied2 = ModifierResolver.resolve(composer, fillMaxSize);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            MiscUtils.ensureSlot(setAlignment, composer, rowMeasure);
            MiscUtils.ensureSlot(setPolicy, composer, policy2);
            Helpers.writeAndFlush(hash2, composer, setHash, composer);
            MiscUtils.ensureSlot(setModifier, composer, applied2);
            Session3 titleStyle = TextStyles.ChannelTitle.style();
            long titleColor = this.colors.titleColor;
            TextElements.text(this.channelTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            // The weighted spacer takes all remaining width, which pushes the indicator to the end
            // of the row.
            FloatMath.addSpacer(composer, new WeightElement(1.0F, true));
            // Both branches open and close with distinct keys, so the two shapes of this row stay
            // separate.
            if (this.showIndicator) {
                composer.Z(-1909414302);
                IconImage checkIcon = androidx.compose.material.icons.rounded.CheckKt.getCheck(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
                long contentColor = this.colors.iconColor;
                // The check icon is 18 square and uses the palette's icon color.
                float indicatorSize = 18;
                IconElements.icon(checkIcon, null, SizeModifiers.size(fillMaxSize, indicatorSize), contentColor, composer, 432, 0);
                composer.p(false);
            } else {
                composer.Z(-1909169650);
                composer.p(false);
            }
            composer.p(true);
            String str = this.nowPlayingTitle;
            // A null title falls back to a string resource.
            if (str == null) {
                str = StringHelpers.applySettings(composer, -871763265, 2131689922, composer, false);
            } else {
                composer.Z(-871763544);
                composer.p(false);
            }
            Session3 nowPlayingStyle = TextStyles.NowPlayingTitle.style();
            // The color tests the field, not str. A fallback title is therefore drawn in the
            // placeholder color, and a real title in the title color.
            TextElements.text(str, null, this.nowPlayingTitle != null ? this.colors.titleColor : this.colors.placeholderColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nowPlayingStyle, composer, 0, 0, 131066);
            Session3 subtitleStyle = TextStyles.ChannelSubtitle.style();
            long subtitleColor = this.colors.subtitleColor;
            TextElements.text(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        return UnitValue.INSTANCE;
    }
}
