package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ch.valtevia.player.mpv.MpvPlayer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** R8 holder (Compose background and divider, an AnimationState, kotlinx.serialization builtins, the M3U setup screen, the Live tab's video area): only the members the code calls. */
object pa {
    /** animation-core's AnimationState(initialValue) (defaults mask): a Float animation state at rest. */
    @JvmStatic
    fun a(defaults: Int, initialValue: Float): Any = AnimationState(initialValue)

    /** Seconds from [since] to [now] (negative when [since] is later), millisecond precision. */
    @JvmStatic
    fun e0(now: java.time.Instant, since: java.time.Instant): Double = java.time.Duration.between(since, now).toMillis() / 1000.0

    /** Modifier.background(color, shape); [color] is a packed Color. */
    @JvmStatic
    fun y(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(brush). */
    @JvmStatic
    fun x(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** The nullable form of a serializer. */
    @JvmStatic
    fun <T : Any> M(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** The M3U setup screen (M3uSetupScreen). */
    @Composable @JvmStatic fun m(onDone: () -> Unit, onBack: () -> Unit, modifier: Modifier = Modifier, providerId: String? = null, embedded: Boolean = false) = M3uSetupScreen(onDone, onBack, modifier, providerId, embedded)

    /** material3 HorizontalDivider(modifier). */
    @JvmStatic
    fun e(modifier: Modifier?, composer: Composer, changed: Int) {
        composer.emit { HorizontalDivider(modifier ?: Modifier) }
    }

    /**
     * The Live tab's video area (PlayerVideo): [session] (media3) draws nothing of its own here,
     * [inset] is R8's defaulted 0; [onEvent] takes the video's surface (the render target).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun v(
        channel: Channel?, modifier: Modifier, player: MpvPlayer?, session: Media3Player?, backend: PlayerBackend, status: PlayerStatus,
        inset: Float, onRetry: Function0<*>?, onEvent: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.emit {
            PlayerVideo(channel, modifier, player, backend, status, onRetry?.let { { it() } }, (onEvent as Function1<RenderTarget?, *>?)?.let { { e: RenderTarget? -> it(e) } })
        }
    }
}
