package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import java.util.Locale

/** The playback manager of the app object the screens read (rm.a), for the channel list. */
object LocalsHolder {
    @JvmField val playbackManager = compositionLocalWithComputedDefaultOf<PlaybackManager?> { (rm.a.currentValue as qm?)?.manager }
}

/** The channel list's colour roles, taken from the theme palette. */
class AppColors(
    @JvmField val border: Long, @JvmField val focusBorder: Long, @JvmField val accent: Long, @JvmField val cardBackground: Long,
    @JvmField val primaryText: Long, @JvmField val secondaryText: Long, @JvmField val surface: Long, @JvmField val highlightText: Long,
    @JvmField val badgeBackground: Long, @JvmField val badgeText: Long, @JvmField val badgeTextSelected: Long,
    @JvmField val positive: Long, @JvmField val warning: Long, @JvmField val muted: Long,
) {
    companion object {
        @JvmStatic
        fun of(p: ThemePalette) = AppColors(
            p.separator, p.focusFill, p.accent, p.surfaceCard, p.textPrimary, p.textSecondary, p.surfaceSunken, p.textPrimary,
            p.surfaceRaised, p.textSecondary, p.accent, p.statusOK, p.statusWarn, p.textMuted,
        )
    }
}

private fun Long.color() = Color(toULong())

/** What the channel list shows: favourites, a topic (keyword group), a tag, or a category ("Alle" = every channel). */
sealed interface FilterKind

object AllCategory : FilterKind

data class CategoryKeyAction(@JvmField val label: String) : FilterKind

data class FilterAction(@JvmField val id: String) : FilterKind

data class ChannelNameAction(@JvmField val name: String) : FilterKind

/** A tag the user sorted channels into, shown as a category of its own. */
data class CategoryFilter(@JvmField val id: String, @JvmField val name: String)

/** One entry of the filter bar: its label, how many channels it holds, its filter and an optional badge. */
data class EpgProgrammeRef(@JvmField val label: String, @JvmField val count: Int, @JvmField val filter: FilterKind, @JvmField val badge: String?)

/** A section of the filter bar; [badges] shows the entries' badges. */
class ChipGroupItem(@JvmField val label: String, @JvmField val entries: List<*>, @JvmField val badges: Boolean)

/** A category name's label and its quality badge (a HD/UHD/4K mark in the name). */
class CategoryInfo(@JvmField val label: String, @JvmField val badge: String?) {
    companion object
}

object Categories {
    private val quality = Regex("\\b(4K|UHD|FHD|HD)\\b", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun labelFor(name: String) = infoFor(name).label

    @JvmStatic
    fun infoFor(name: String) = CategoryInfo(name, quality.find(name)?.value?.uppercase(Locale.ROOT))
}

/** The category names used without a playback manager. */
object DefaultCategories {
    @JvmField val names = listOf("Alle")
}

/** kotlin.Pair as the channel list builds it (c first, d second); the same pair as [NamedColor]. */
class k04(@JvmField val c: Any?, @JvmField val d: Any?) : NamedColor(c, d)

/** The list builder of buildList. */
class kx2 : ArrayList<Any?>()

/** A sequence of the items of [source] for which [predicate] gives [keep]. */
class ro1(private val source: Sequence<Any?>, private val keep: Boolean, private val predicate: Function1<Any?, Any?>) : Sequence<Any?> {
    override fun iterator() = source.filter { predicate(it) == keep }.iterator()
}

/** rememberSaveable's initial value of the DE and HD+ switches: off. */
class InitialStateFactory(private val kind: Int) : bx1 {
    override fun b(): Any = mutableStateOf(false)
}

/** Flips the switch in [state]. */
class StateToggle(private val state: MutableState<Any?>) : bx1 {
    override fun b(): Any {
        state.value = state.value != true
        return Unit
    }
}

/** Empties [state] (closes the info panel). */
class StateClear(private val state: MutableState<Any?>) : bx1 {
    override fun b(): Any {
        state.value = null
        return Unit
    }
}

/** Whether a channel belongs to the chosen filter. */
class ChannelFilterPredicate(
    private val selection: FilterKind, private val favorites: Set<*>, private val keywordGroups: Iterable<*>,
    private val channelCategories: Map<*, *>, private val kind: Int,
) : dx1 {
    override fun a(p0: Any?): Any {
        val channel = p0 as Channel
        return when (selection) {
            AllCategory -> ChannelList.containsChannelKey(channel, favorites)
            is CategoryKeyAction -> keywordGroups.any { (it as k04).c == selection.label && channel in (it.d as List<*>) }
            is FilterAction -> (channelCategories[channel.channelId] as Set<*>?)?.contains(selection.id) == true
            is ChannelNameAction -> selection.name == "Alle" || channel.group == selection.name
        }
    }
}

/** Modifier.weight of the channel screen's row. */
object e15 {
    @JvmField val a = e15

    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.then(as2(weight, fill))
}

/** Modifier.onFocusChanged. */
object sv3 {
    /** Compose's ColorModel equals on two packed models (PlayerUtils.isDarkColor's RGB check). */
    @JvmStatic
    fun r(a: Long, b: Long): Boolean = a == b

    /** Compose's ColorModel.toString of a packed model (component count in the high half, id in the low). */
    @JvmStatic
    fun I(model: Long): String = when (model) {
        3L shl 32 -> "Rgb"
        (3L shl 32) or 1L -> "Xyz"
        (3L shl 32) or 2L -> "Lab"
        (4L shl 32) or 3L -> "Cmyk"
        else -> "Unknown"
    }

    @JvmStatic
    fun A(modifier: Modifier, onChanged: Function1<FocusState, Any?>): Modifier = modifier.onFocusChanged { onChanged(it) }

    /**
     * TVAppContent's channel/variant row (ComposeLambdaWrapper's items; ChannelRows.row): [defaults] the
     * compiled $default mask (bit 2 [modifier], bit 3 [onLongClick]).
     */
    @JvmStatic
    fun b(
        channel: Channel, selected: Boolean, modifier: Modifier?, onLongClick: ActionCompletion?, onClick: ActionCompletion,
        composer: Composer, changed: Int, defaults: Int,
    ) = ChannelRows.row(
        channel, selected, if (defaults and 4 != 0) null else modifier, if (defaults and 8 != 0) null else onLongClick, onClick, composer,
    )

    /** A Compose companion, read and dropped by InsetsPaddingNode. */
    @JvmField
    val G: x71 = object : x71 {}

    /** media3's Assertions.checkArgument, merged under this name (the batch buffer and NAL reader copies). */
    @JvmStatic
    fun g(expression: Boolean) = androidx.media3.common.util.Assertions.checkArgument(expression)

    /** media3's Assertions.checkState (the CEA reader copy in UiUtils). */
    @JvmStatic
    fun k(expression: Boolean) = androidx.media3.common.util.Assertions.checkState(expression)
}

/** FontWeight constants. */
object zt1 {
    @JvmField val X = FontWeight.SemiBold
}

/** TextStyle.copy as the compiled screens call it: the sizes as packed TextUnits, [mask] the real $default bits. */
object q86 {
    private fun unit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        lineHeight: Long, unused1: Any?, unused2: Any?, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) color.color() else style.color,
            fontSize = if (given(1)) unit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
            letterSpacing = if (given(7)) unit(letterSpacing) else style.letterSpacing,
            lineHeight = if (given(17)) unit(lineHeight) else style.lineHeight,
        )
    }

    /**
     * TextStyle(...) as the compiled screens build it (R8 dropped the unused parameters): [mask] is the real
     * constructor's \$default bits (color 0, fontSize 1, fontWeight 2, letterSpacing 7, shadow 13, textAlign 15,
     * lineHeight 17); a set bit keeps TextStyle's default.
     */
    @JvmStatic
    fun b(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, shadow: wf5?, textAlign: Int,
        lineHeight: Long, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) color.color() else androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = if (given(1)) unit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            letterSpacing = if (given(7)) unit(letterSpacing) else TextUnit.Unspecified,
            shadow = if (given(13) && shadow != null) androidx.compose.ui.graphics.Shadow(
                shadow.color.color(),
                androidx.compose.ui.geometry.Offset(Float.fromBits((shadow.offset ushr 32).toInt()), Float.fromBits(shadow.offset.toInt())),
                shadow.blurRadius,
            ) else null,
            textAlign = if (given(15)) o46(textAlign).align() else androidx.compose.ui.text.style.TextAlign.Unspecified,
            lineHeight = if (given(17)) unit(lineHeight) else TextUnit.Unspecified,
        )
    }
}

/** The preview card's frame while the video is drawn under it: a thin border, the focus ring when focused. */
class ChannelStyleProvider(
    private val accent: Long, private val focusBorder: Long, private val border: Long, private val focused: MutableState<Any?>,
) : dx1 {
    override fun a(p0: Any?): Any {
        val scope = p0 as DrawScope
        val ring = focused.value == true
        val width = with(scope) { (if (ring) 3 else 1).dp.toPx() }
        scope.drawRoundRect(
            (if (ring) focusBorder else border).color(), cornerRadius = with(scope) { CornerRadius(10.dp.toPx()) },
            style = Stroke(width),
        )
        return Unit
    }
}

/** The channel rows: name, category, the programme now on (EPG), favourite star; a click plays, "Info" opens the channel's panel. */
class ChannelRowsBuilder(
    private val channels: List<*>, private val preview: Channel?, private val favorites: Set<*>,
    private val onClick: Function1<Any?, Any?>, private val infoChannel: MutableState<Any?>, private val kind: Int,
) : dx1 {
    override fun a(p0: Any?): Any {
        (p0 as LazyListScope).items(channels.map { it as Channel }) { channel ->
            ChannelRow(channel, channel == preview, ChannelList.containsChannelKey(channel, favorites), { onClick(channel) }) {
                infoChannel.value = channel
            }
        }
        return Unit
    }
}

@Composable
private fun ChannelRow(channel: Channel, current: Boolean, favorite: Boolean, onPlay: () -> Unit, onInfo: () -> Unit) {
    val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    Row(
        Modifier.fillMaxWidth().background((if (current) colors.cardBackground else colors.surface).color(), shape)
            .border(BorderStroke(if (focused) 3.dp else 0.dp, if (focused) colors.focusBorder.color() else Color.Transparent), shape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The name plays; "Info" stands beside it, so that the D-pad's right key reaches it.
        Column(Modifier.weight(1f).onFocusChanged { focused = it.isFocused }.clickable(onClick = onPlay).padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(channel.name, color = colors.primaryText.color(), style = AppTypography.ChannelTitle.style())
            channel.group?.let { Text(it, color = colors.secondaryText.color(), style = AppTypography.ChannelSubtitle.style()) }
            rememberNowNext(channel).first?.let { Text(it.title, color = colors.secondaryText.color(), style = AppTypography.ChannelSubtitle.style()) }
        }
        if (favorite) Text("★", color = colors.accent.color())
        TextButton(onInfo) { Text("Info") }
    }
}

/** The filter bar's sections: a heading each, then its entries (label, count, badge); a click selects the entry's filter. */
class FilterRowsBuilder(
    private val sections: List<*>, private val selection: FilterKind, private val onSelect: Function1<Any?, Any?>, private val kind: Int,
) : dx1 {
    override fun a(p0: Any?): Any {
        val scope = p0 as LazyListScope
        for (section in sections.map { it as ChipGroupItem }) {
            if (section.entries.isEmpty()) continue
            scope.item { FilterHeading(section.label) }
            scope.items(section.entries.map { it as EpgProgrammeRef }) { entry ->
                FilterEntry(entry, entry.filter == selection, section.badges) { onSelect(entry.filter) }
            }
        }
        return Unit
    }
}

@Composable
private fun FilterHeading(label: String) {
    val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
    Text(label.uppercase(Locale.ROOT), Modifier.padding(top = 12.dp, bottom = 4.dp), color = colors.secondaryText.color(),
        style = AppTypography.SectionLabel.style())
}

@Composable
private fun FilterEntry(entry: EpgProgrammeRef, selected: Boolean, badges: Boolean, onClick: () -> Unit) {
    val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    Row(
        Modifier.fillMaxWidth().background(if (selected) colors.cardBackground.color() else Color.Transparent, shape)
            .border(BorderStroke(if (focused) 3.dp else 0.dp, if (focused) colors.focusBorder.color() else Color.Transparent), shape)
            .onFocusChanged { focused = it.isFocused }.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(entry.label, Modifier.weight(1f), color = (if (selected) colors.highlightText else colors.primaryText).color())
        if (badges && entry.badge != null) Text(entry.badge, color = colors.badgeText.color(), style = AppTypography.Badge.style())
        Text(entry.count.toString(), color = colors.secondaryText.color(), style = AppTypography.Badge.style())
    }
}

/** The panel of the channel chosen for info: its name and category, play, close, its archive's past programmes, its diagnostics and its detail panel (favourite, tags, family). */
object InfoPanel {
    @Composable
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @OptIn(ExperimentalFoundationApi::class)
    fun ChannelInfo(
        channel: Channel, onAction: Function1<Any?, Any?>, onDismiss: Function0<Any?>, modifier: Modifier? = null,
        compact: Boolean = false, extra: Any? = null,
    ) {
        val colors = AppColors.of(SurfacePalette.brush.current as ThemePalette)
        val manager = LocalsHolder.playbackManager.current
        // At the end side, over the preview, so that the category column stays visible.
        // Its scroll aims at whole pixels. A TV's aim (a focused child's top 30 % down the panel) fell between two: a focused
        // text field's aim stayed a fraction off and its cursor's (a line lower) was never met, so the scroll never ended
        // once a text field of the panel had the focus by keys.
        val spec = LocalBringIntoViewSpec.current
        val wholePixels = remember(spec) {
            object : BringIntoViewSpec by spec {
                override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float) =
                    Math.round(spec.calculateScrollDistance(offset, size, containerSize)).toFloat()
            }
        }
        CompositionLocalProvider(LocalBringIntoViewSpec provides wholePixels) {
            Box(Modifier.fillMaxSize().padding(48.dp), contentAlignment = Alignment.CenterEnd) {
                Column(
                    (modifier ?: Modifier).widthIn(max = 420.dp).background(colors.cardBackground.color(), RoundedCornerShape(16.dp))
                        .padding(24.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(channel.name, color = colors.primaryText.color(), style = AppTypography.NowPlayingTitle.style())
                    channel.group?.let { Text(it, color = colors.secondaryText.color()) }
                    // The panel takes the focus as it opens (on a TV the D-pad goes on from here).
                    val focus = remember { FocusRequester() }
                    TextButton({ onAction(channel) }, Modifier.focusRequester(focus)) { Text("Abspielen") }
                    LaunchedEffect(channel) { focus.requestFocus() }
                    TextButton({ onDismiss() }) { Text("Schließen") }
                    ArchiveList(manager, channel, colors.primaryText.color()) { onDismiss() }
                    // The panel's text colour for what sets none of its own (the diagnostics, the tags, the pencil).
                    CompositionLocalProvider(LocalContentColor provides colors.primaryText.color()) {
                        // Then the diagnostics (before the detail panel's new-tag field, which keeps the D-pad's keys).
                        if (manager != null) ChannelDiagnosticsSection(channel, manager)
                        // Below the archive (the D-pad reaches the programmes first; the new-tag field keeps the D-pad's keys).
                        if (manager != null) ChannelDetailPanel(channel, manager) { onDismiss() }
                    }
                }
            }
        }
    }
}

/** Fills the channel list's filters from the catalog: live category names, favourites, the channels' tags. */
fun PlaybackManager.loadChannelFilters() {
    categories.value = catalogIndex.categories("live").map { it.name }.distinct()
    favorites.value = database.read { db -> providerIds.flatMap { id -> db.favoriteKeys(id).map { "$id/$it" } }.toSet() }
    val members = database.read { it.groupMembers() }
    customCategories.value = database.read { it.groupNames() }.map { CategoryFilter(it, it) }
    channelCategories.value = members.flatMap { (tag, keys) -> keys.map { it to tag } }.groupBy({ it.first }, { it.second })
        .mapValues { it.value.toSet() }
    customCategoriesEnabled.value = members.values.any { it.isNotEmpty() }
}

/** Makes the channel a favourite, or no longer one (the favourite table of its provider). */
fun PlaybackManager.toggleFavorite(channel: Channel) {
    val providerId = channel.providerId ?: return
    val key = channel.channelKey ?: return
    database.write { it.toggleFavorite(providerId, key) }
    loadChannelFilters()
}

/** Recomposes the channel card. */
class ChannelItemUpdate(
    private val channel: Channel?, private val onClick: bx1, private val modifier: Modifier, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) = ChannelList.ChannelItem(channel, onClick, modifier, composer, sl2.J(changed or 1))
}

/** Recomposes the channel screen. */
class ChannelListUpdate(
    private val selectedKey: String?, private val onChannelClick: dx1, private val onPreviewClick: bx1, private val modifier: Modifier,
    private val onChannelAction: dx1, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) =
        ChannelList.ChannelListContent(selectedKey, onChannelClick, onPreviewClick, modifier, onChannelAction, composer, sl2.J(changed or 1))
}

/** Recomposes the filter bar. */
class GradientHolder(
    private val sections: List<*>, private val selection: FilterKind, private val onSelect: dx1, private val modifier: Modifier,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) =
        ChannelList.ChannelFilterBar(sections, selection, onSelect, modifier, composer, sl2.J(changed or 1))
}

/** Recomposes the quality badge. */
class QualityBadgeUpdate(
    private val text: String, private val selected: Boolean, private val modifier: Modifier, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) = ChannelList.QualityBadge(text, selected, modifier, composer, sl2.J(changed or 1))
}
