package unnamed

import ch.valtevia.player.mpv.MpvPlayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.material3.FilterChip
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.padding overloads (their JVM names are mangled). Java passes 0 for the defaulted sides. */
object we2 {
    /** padding(all). */
    @JvmStatic
    fun q0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun r0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with the $default mask of the real call. */
    @JvmStatic
    fun s0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        r0(modifier, horizontal, vertical)

    /** padding(start, top, end, bottom) with the $default mask of the real call. */
    @JvmStatic
    fun u0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun t0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        u0(modifier, start, top, end, bottom, 0)

    /** The full-screen frame's insets: safeDrawingPadding(). */
    @JvmStatic
    fun P0(modifier: Modifier): Modifier = modifier.safeDrawingPadding()

    /**
     * The app's dialog frame (the pairing question, the TV's notices, the update): a dimmed full-size layer that keeps
     * touches from the screen behind it, with [content] centred on a card of its own.
     */
    @JvmStatic
    fun g(modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) {
        composer.emit {
            val card = Color((SurfacePalette.brush.current as ThemePalette).surfaceCard.toULong())
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)).pointerInput(Unit) {}, contentAlignment = Alignment.Center) {
                Column(
                    (modifier ?: Modifier).padding(24.dp).widthIn(max = 640.dp).semantics { dialog() }
                        .background(card, RoundedCornerShape(16.dp)).padding(32.dp),
                ) { (content as @Composable () -> Unit)() }
            }
        }
    }

    /** A clickable card: a surface running [onClick], its [content] stacked with the card padding. */
    @JvmStatic
    fun i(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, shape: Any?, elevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        composer.emit {
            Surface(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, selected = selected) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) { (content as @Composable () -> Unit)() }
            }
        }
    }

    /** A section heading. */
    @JvmStatic
    fun l(text: String, modifier: Modifier?, topPadding: Float, composer: Composer, changed: Int, default: Int) {
        composer.emit {
            Text(text, (modifier ?: Modifier).padding(start = 16.dp, top = topPadding.dp, end = 16.dp, bottom = 4.dp),
                style = AppTypography.ChannelTitle.style())
        }
    }

    /** A single-line text field showing [hint] while empty, with the keyboard options and actions given (the tester-code entry). */
    @JvmStatic
    fun n(
        text: String, onValueChange: dx1, hint: String, modifier: Modifier?, keyboardOptions: gp2, keyboardActions: ep2,
        composer: Composer, changed: Int, default: Int,
    ) {
        composer.emit {
            OutlinedTextField(
                value = text, onValueChange = { onValueChange.a(it) }, modifier = modifier ?: Modifier,
                placeholder = { Text(hint) }, keyboardOptions = keyboardOptions.options,
                keyboardActions = keyboardActions.actions, singleLine = true,
            )
        }
    }

    /** A text button running [onClick]. */
    @JvmStatic
    fun m(text: String, onClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        composer.emit {
            Button(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) { Text(text) }
        }
    }

    /** Modifier.clickable(onClick) (focusable, so OK/Enter on the D-pad clicks too). */
    @JvmStatic
    fun N0(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable { onClick.invoke() }

    /** A channel's logo mark: a round badge with the name's first letter, [size] wide. */
    @JvmStatic
    fun ChannelLogo(name: String, logo: String?, modifier: Modifier?, size: Float, composer: Composer, changed: Int, default: Int) {
        composer.emit {
            Box((modifier ?: Modifier).size(size.dp).background(Color.Gray, CircleShape), contentAlignment = Alignment.Center) {
                Text(name.take(1).uppercase(), color = Color.White)
            }
        }
    }

    /**
     * The playing video in a card: the TV main screen draws it under its overlays (v16), so the card leaves
     * its area clear.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PlayerView(player: MpvPlayer, media3: Media3Player, engine: PlayerBackend?, modifier: Modifier, composer: Composer, changed: Int) {
        composer.emit { Box(modifier) }
    }

    /** A switch chip (DE, HD+) toggled by [onClick]. */
    @JvmStatic
    fun QualityChip(changed: Int, default: Int, onClick: Function0<*>, composer: Composer, modifier: Modifier?, label: String, selected: Boolean) {
        composer.emit {
            FilterChip(selected, { onClick.invoke() }, { Text(label) }, modifier ?: Modifier)
        }
    }

    /** kotlinx's emitAll(channel, consume) onto the R8 FlowCollector dq1. Declared only: nothing built collects Room's flow (CoroutineTask case 6). */
    @JvmStatic
    fun I(collector: dq1, channel: h30, consume: Boolean, completion: kotlin.coroutines.Continuation<Any?>): Any? =
        throw UnsupportedOperationException("we2.I: emitAll onto the R8 FlowCollector dq1 is not in the tree")
}
