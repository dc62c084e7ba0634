/*
 * Draws the TV screen's overlay above the picture and turns remote keys into actions. The overlay
 * shows the welcome, the menu and its panels, playback errors, the channel number being typed and
 * short messages. The panels share one rule: at most one is open at a time, and the open set
 * decides what is drawn, how keys are routed and where focus goes. A single key handler on the
 * full-screen Box consumes digits, panel and zap keys itself. It gives arrow keys to an open panel
 * and passes what remains to the player's key handling.
 */
package unnamed

import android.content.SharedPreferences
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * What the TV main screen shows over the picture: the welcome, the menu and its panels (guide with
 * each channel's programme now and next, search, settings), with the menu the playing channel's
 * programme, why playback failed, the number being typed with the channel it selects, and a short
 * message.
 * Digits type a channel number, Menu/OK open the menu, up/down zap, Back closes what is open.
 */
@Composable
fun TvOverlay(
    entitled: Boolean, menuOpen: MutableState<Boolean>, welcomeVisible: MutableState<Boolean>,
    preferences: SharedPreferences, searchOpen: MutableState<Boolean>, settingsOpen: MutableState<Boolean>,
    guideOpen: MutableState<Boolean>, viewModel: qm?, buffer: MutableState<String>, active: MutableState<Boolean>,
    number: MutableIntState, message: MutableState<String?>,
) {
    val palette = SurfacePalette.brush.current as ThemePalette
    // With no view model the list is empty, so typed numbers resolve to no channel.
    val channels = viewModel?.t?.collectAsState()?.value ?: emptyList()
    val pairingOpen = remember { mutableStateOf(false) }
    // The welcome and the pairing screen count as panels, so they also block digits and zapping
    // and enable Back.
    val panels = listOf(menuOpen, settingsOpen, guideOpen, searchOpen, welcomeVisible, pairingOpen)
    // This is computed during composition, so the key handler sees the value from the last
    // recomposition.
    val panelOpen = panels.any { it.value }
    val focus = remember { FocusRequester() }
    fun open(panel: MutableState<Boolean>) {
        // The identity check leaves exactly the requested panel open and closes the others,
        // including the welcome.
        panels.forEach { it.value = it === panel }
        viewModel?.manager?.logUiToggle("ui-overlay", "tv-panel", true)
    }
    fun play(channel: Channel) {
        viewModel?.manager?.playChannel(channel, true)
        panels.forEach { it.value = false }
    }

    // Sources come with a subscription, on the TV as on the phone (whose pairing route goes through the purchase screen).
    fun openPairing() {
        // Without a subscription this shows a message instead of opening pairing.
        if (entitled) open(pairingOpen) else message.value = "Die Kopplung ist mit einem Abo verfügbar."
    }

    // Back clears everything at once: all panels, the number entry and its typed digits.
    fun close() {
        if (welcomeVisible.value) welcomeVisible.value = false
        panels.forEach { it.value = false }
        active.value = false
        buffer.value = ""
    }
    // The handler is only enabled while something is open, so otherwise Back reaches the activity
    // as usual.
    BackHandler(panelOpen || active.value, ::close)
    // While the overlay itself holds focus (a panel just opened), an arrow key moves focus into the panel.
    var selfFocused by remember { mutableStateOf(false) }
    // The player's keys (seek, play/pause) for what plays, where no branch below takes the key.
    val keyStates = remember { PlayerKeyStates() }
    val keyScope = rememberCoroutineScope()
    val seekShown = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    Box(
        Modifier.fillMaxSize().focusRequester(focus).onFocusChanged { selfFocused = it.isFocused }.focusable().onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
            val code = event.key.nativeKeyCode
            when {
                // Digits are ignored while any panel is open, so typing in search or settings does
                // not start number entry.
                code in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9 && !panelOpen -> {
                    // Only the last four digits are kept: after "1234", pressing 5 gives "2345". A
                    // leading zero drops in the number, so "007" selects 7.
                    val digits = (buffer.value + (code - KeyEvent.KEYCODE_0)).takeLast(4)
                    buffer.value = digits
                    number.intValue = digits.toInt()
                    active.value = true
                }
                // Menu toggles the menu, while Guide, Search and Settings always open their panel
                // and close the rest.
                code == KeyEvent.KEYCODE_MENU -> if (menuOpen.value) menuOpen.value = false else open(menuOpen)
                code == KeyEvent.KEYCODE_GUIDE -> open(guideOpen)
                code == KeyEvent.KEYCODE_SEARCH -> open(searchOpen)
                code == KeyEvent.KEYCODE_SETTINGS -> open(settingsOpen)
                code == KeyEvent.KEYCODE_BACK && (panelOpen || active.value) -> close()
                // The range UP..RIGHT covers the four arrow keys. Focus only moves into the panel
                // while the overlay still holds it, so later arrows navigate inside the panel.
                panelOpen && selfFocused && code in KeyEvent.KEYCODE_DPAD_UP..KeyEvent.KEYCODE_DPAD_RIGHT -> focusManager.moveFocus(FocusDirection.Enter)
                // Every other key is left unconsumed while a panel is open, so OK and arrows
                // neither open the menu nor zap.
                panelOpen -> return@onKeyEvent false
                code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER -> open(menuOpen)
                code == KeyEvent.KEYCODE_DPAD_UP || code == KeyEvent.KEYCODE_CHANNEL_UP -> viewModel?.manager?.zap(1)
                code == KeyEvent.KEYCODE_DPAD_DOWN || code == KeyEvent.KEYCODE_CHANNEL_DOWN -> viewModel?.manager?.zap(-1)
                else -> return@onKeyEvent viewModel?.manager?.let {
                    // Keys no branch above takes go to the player. They count as handled only if
                    // that handler returns true, and stay unhandled without a manager.
                    playerKeys(it, channels, seekShown, menuOpen, menuOpen, keyStates, keyScope).apply(KeyEventWrapper(event.nativeKeyEvent)) == true
                } ?: false
            }
            // Each branch that does not return early consumes the key.
            true
        },
    ) {
        // The outer padding keeps the card off the screen edge, and the inner padding keeps
        // content off the card's rounded edge.
        val panelModifier = Modifier.padding(32.dp).background(palette.surfaceCard.color(), RoundedCornerShape(16.dp)).padding(24.dp)
        val text = palette.textPrimary.color()
        when {
            // The branch order sets priority: the welcome wins over the menu, and the menu over
            // pairing, guide, search and settings.
            welcomeVisible.value -> Column(panelModifier.align(Alignment.Center), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Willkommen", color = text)
                Text("Noch keine Sender eingerichtet. Koppeln Sie Ihr Handy mit diesem Fernseher, um seine Anbieter zu übernehmen.", color = text)
                Button(onClick = {
                    welcomeVisible.value = false
                    TvMainScreen.markTvWelcomeDone(preferences)
                }) { Text("Später") }
                TextButton(onClick = ::openPairing) { Text(stringResource(R.string.pairing_screen_title)) }
            }
            // The menu leaves room below it for the Jetzt/Danach card.
            menuOpen.value -> Column(Modifier.padding(bottom = 150.dp).then(panelModifier).align(Alignment.CenterStart).verticalScroll(rememberScrollState())) {
                Text("Menü", color = text)
                TextButton(onClick = { open(guideOpen) }) { Text("Programmführer") }
                TextButton(onClick = { open(searchOpen) }) { Text("Suche") }
                TextButton(onClick = { open(settingsOpen) }) { Text("Einstellungen") }
                // The record, quality and stream-info entries only appear while a channel is
                // current.
                viewModel?.manager?.currentChannel?.let { RecordButton(it, Modifier) }
                viewModel?.manager?.let { manager -> manager.currentChannel?.let { QualityChoices(manager, it, text, ::play) } }
                viewModel?.manager?.currentChannel?.let { StreamInfoButton(it, text, Modifier) }
                TextButton(onClick = ::openPairing) { Text(stringResource(R.string.pairing_screen_title)) }
                // Picking an archive entry closes the menu.
                ArchiveList(viewModel?.manager, viewModel?.manager?.currentChannel, text) { menuOpen.value = false }
            }
            pairingOpen.value -> PairingScreens.PairingScreen(bx1 { pairingOpen.value = false }, Modifier, currentComposer, 0)
            // The guide starts at the current channel when there is one. Its selection lambdas
            // pass the item to play as a Channel, which also closes every panel.
            guideOpen.value -> ChannelList.ChannelListContent(
                viewModel?.manager?.currentChannel?.let { zy2.o(it) }, dx1 { play(it as Channel) }, bx1 { guideOpen.value = false },
                Modifier.background(palette.surfacePage.color().copy(alpha = 0.85f)), dx1 { play(it as Channel) }, currentComposer, 0,
            )
            searchOpen.value -> Column(panelModifier.align(Alignment.CenterStart).width(420.dp).fillMaxHeight()) {
                // The query lives only while the search branch is composed, so reopening search
                // starts empty.
                var query by remember { mutableStateOf("") }
                OutlinedTextField(query, { query = it }, label = { Text("Suche") })
                // A blank query matches nothing. Otherwise a channel matches when its name
                // contains the query, ignoring case, so "ard" finds "ARD alpha".
                ChannelList(channels.filter { query.isNotBlank() && it.name.contains(query, ignoreCase = true) }, text, ::play)
            }
            settingsOpen.value -> CompositionLocalProvider(LocalContentColor provides text) { Column(panelModifier.align(Alignment.CenterStart)) {
                Text("Einstellungen", color = text)
                Text(if (entitled) "Abo aktiv" else "Kein Abo aktiv", color = text)
                TextButton(onClick = {
                    val manager = viewModel?.manager ?: return@TextButton
                    message.value = "Senderliste wird aktualisiert"
                    manager.scope.launch { manager.refreshCatalog() }
                }) { Text("Sender neu laden") }
                RecordingsSection(viewModel?.manager)
                DiagnosticsSection(viewModel?.manager)
                viewModel?.manager?.let { manager ->
                    val importOn by manager.settings.enabled.collectAsState()
                    TextButton(onClick = { ExperimentalSettingChange(manager, importOn).execute() }) {
                        Text("Import über Kopplung (experimentell): " + if (importOn) "an" else "aus")
                    }
                }
            } }
        }
        val state = viewModel?.V?.stateFlow?.collectAsState()?.value
        viewModel?.manager?.playerStatus?.collectAsState() // a new status: currentChannel is read again
        // A newly tuned channel shows its name and now/next for a few seconds.
        val current = viewModel?.manager?.currentChannel
        var banner by remember { mutableStateOf(false) }
        // The effect restarts whenever the current channel changes. The banner shows for 5000 ms,
        // or not at all when no channel is current.
        LaunchedEffect(current) {
            banner = current != null
            delay(5000)
            banner = false
        }
        // A playback failure takes the place of the now/next card, even while the menu is open.
        if (state is Failed) {
            Text(PlaybackErrorText.playbackErrorMessage(state.error, false, currentComposer), Modifier.align(Alignment.Center).then(panelModifier), color = text)
        } else if (menuOpen.value || (banner && !panelOpen)) {
            NowNextInfo(viewModel?.manager?.currentChannel, text, Modifier.align(Alignment.BottomStart).then(panelModifier))
        }
        if (active.value) {
            Column(Modifier.align(Alignment.TopEnd).then(panelModifier)) {
                Text(buffer.value, color = text)
                // The typed number is one-based: 1 selects the first channel. Zero or a number
                // beyond the list shows "Kein Sender".
                Text(channels.getOrNull(number.intValue - 1)?.name ?: "Kein Sender", color = text)
            }
        }
        message.value?.let {
            Text(it, Modifier.align(Alignment.TopCenter).then(panelModifier), color = text)
            // The effect is keyed on the text, so a different message restarts the 3000 ms timer
            // before clearing.
            LaunchedEffect(it) {
                delay(3000)
                message.value = null
            }
        }
    }
    // Once every panel is closed, focus returns to the overlay so its key handler gets the
    // remote's keys again. This also runs on the first composition.
    LaunchedEffect(panelOpen) { if (!panelOpen) focus.requestFocus() }
}

@Composable
private fun ChannelList(channels: List<Channel>, color: Color, onPlay: (Channel) -> Unit) {
    LazyColumn {
        items(channels) { channel ->
            TextButton(onClick = { onPlay(channel) }) { Text(channel.name, color = color) }
        }
    }
}

/**
 * The Long's bits are read as Compose's packed colour value, not as an ARGB int.
 */
private fun Long.color() = Color(toULong())
