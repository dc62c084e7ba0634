package unnamed

import android.os.SystemClock
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The Updater steps under the names some Java layouts use: the same as hn2.u0 / hn2.t0. */
object MiscUtils {
    /** Whether the event's Key is the one of a platform key code (Compose's Key(nativeKeyCode) equality). */
    @JvmStatic
    fun isKeyCode(keyCode: Int, event: android.view.KeyEvent): Boolean =
        KeyEventUtils.getKey(event) == androidx.compose.ui.input.key.Key(keyCode).keyCode

    /** invalidateMeasurement for a Modifier.Node copy (the text node): Compose's, not in the tree. */
    @JvmStatic
    fun g0(node: ComposableNode) {
        throw UnsupportedOperationException("MiscUtils.g0: the node's measurement invalidation is not in the tree")
    }

    /** Compose's Rect(offset, size) (Painter's layer bounds): both packed as two floats, x/width in the high 32 bits. */
    @JvmStatic
    fun toRect(offset: Long, size: Long): Rect2 {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect2(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }

    /** MAYO's m_vec_add: dst[dstOff..] ^= src[srcOff..] over len words. */
    @JvmStatic
    fun xorShiftedLongs(len: Int, srcOff: Int, dstOff: Int, src: kotlin.LongArray, dst: kotlin.LongArray) {
        for (i in 0 until len) {
            dst[dstOff + i] = dst[dstOff + i] xor src[srcOff + i]
        }
    }

    @JvmStatic
    fun <T> ensureSlot(setter: Function2<*, T, Unit>, composer: Composer, value: T) = hn2.u0(setter, composer, value)

    @JvmStatic
    fun ensureNotificationChannel(composer: Composer) = hn2.t0(composer)

    /** The same Updater steps under the names the number entry (NowPlayingContent) uses. */
    @JvmStatic
    fun <T> set(setter: Function2<*, T, Unit>, composer: Composer, value: T) = hn2.u0(setter, composer, value)

    @JvmStatic
    fun markUpdated(composer: Composer) = hn2.t0(composer)

    /** The same Updater steps under the names PlayerScreenLambda's layout node uses. */
    @JvmStatic
    fun <T> setNodeValue(setter: Function2<*, T, Unit>, composer: Composer, value: T) = hn2.u0(setter, composer, value)

    @JvmStatic
    fun applyNodeUpdates(composer: Composer) = hn2.t0(composer)

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) as its packed value. */
    @JvmStatic
    fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        ConstraintsPacking.pack(minWidth, maxWidth, minHeight, maxHeight)

    /** Rethrows a failed coroutine result (kotlin.ResultKt.throwOnFailure). */
    @JvmStatic
    fun throwIfFailure(result: Any?) = CoroutineUtils.throwIfFailure(result)

    /** bctls's SignatureScheme.from: the scheme code of a signature and hash algorithm pair. */
    @JvmStatic
    fun toIntFromPair(algorithm: AlgId): Int =
        org.bouncycastle.tls.SignatureScheme.from(algorithm.hashType, algorithm.signatureType)

    /** bctls's SignatureScheme.getCryptoHashAlgorithm: the crypto hash algorithm of a scheme. */
    @JvmStatic
    fun hashAlgorithmFromCode(signatureScheme: Int): Int =
        org.bouncycastle.tls.SignatureScheme.getCryptoHashAlgorithm(signatureScheme)

    /** kotlin's javaObjectType of the referenced class (the boxed class of a primitive). */
    @JvmStatic
    fun javaObjectType(ref: ClassReference): Class<*> = (ref.jClass as Class<*>).kotlin.javaObjectType

    /** kotlin's ResultKt.throwOnFailure under the name BackgroundWork's bodies call (as ResultChecks). */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)

    /** The node's layout invalidation (invalidateMeasurement), as OffsetElement calls it: its body is not in the tree. */
    @JvmStatic
    fun invalidate(node: NodeImpl): Unit =
        throw UnsupportedOperationException("MiscUtils.invalidate: the node's invalidation is not in the tree")

    /** The permission check appcompat's TwilightManager makes (PermissionChecker.checkSelfPermission; 0 is granted). */
    @JvmStatic
    fun checkPermissionOp(context: android.content.Context, permission: String): Int =
        androidx.core.content.PermissionChecker.checkSelfPermission(context, permission)

    /** TouchBoundsExpansion(start, top, end, bottom) as its packed value: 15 bits each. */
    @JvmStatic
    fun packLongs(start: Int, top: Int, end: Int, bottom: Int): Long =
        minOf(start, 0x7FFF).toLong() or (minOf(top, 0x7FFF).toLong() shl 15) or
            (minOf(end, 0x7FFF).toLong() shl 30) or (minOf(bottom, 0x7FFF).toLong() shl 45)

    // --- the player's keys (KeyEventHandler, KeyEventHandler2) ---
    /** Seconds one seek key moves; keys pressed in a row add up and are sought once, [SEEK_SETTLE_MS] after the last. */
    const val SEEK_STEP_SECONDS = 10L
    const val SEEK_SETTLE_MS = 600L

    /** The time of the player's last key (uptime ms), from which its controls stay shown a while. */
    @JvmStatic
    fun markTimeNow(lastInput: MutableLongState) {
        lastInput.longValue = SystemClock.uptimeMillis()
    }

    /** The player's pending state set to the status given with the time it was set: CoroutineUtils' own. */
    @JvmStatic
    fun setStateWithNanoTime(state: MutableProperty, status: StateMarker) = CoroutineUtils.setStateWithNanoTime(state, status)

    /** OK / play-pause: shows the controls and pauses or resumes; a live channel is not paused. */
    @JvmStatic
    fun applyPlaybackToggle(manager: PlaybackManager, live: Boolean, controlsVisible: MutableProperty, lastInput: MutableLongState) {
        controlsVisible.setValue(true)
        markTimeNow(lastInput)
        if (!live) manager.togglePause()
    }

    /**
     * A seek key: shows the controls, adds one step (forward or back) to the pending offset and, once no further seek
     * key came for [SEEK_SETTLE_MS], seeks by the whole offset ([PlaybackManager.seekBy]); [seeking] is set meanwhile.
     * A film or episode ([vod]) is sought; a live channel only where its stream can be sought ([seekable]).
     */
    @JvmStatic
    fun seekByStep(
        manager: PlaybackManager, vod: Boolean, scope: CoroutineScope, seekable: Boolean, pendingSeek: MutableProperty,
        controlsVisible: MutableProperty, offset: MutableLongState, lastInput: MutableLongState, seeking: MutableProperty,
        forward: Boolean,
    ) {
        if (!vod && !seekable) return
        controlsVisible.setValue(true)
        markTimeNow(lastInput)
        offset.longValue += if (forward) SEEK_STEP_SECONDS else -SEEK_STEP_SECONDS
        seeking.setValue(true)
        (pendingSeek.value as? Job)?.cancel()
        pendingSeek.setValue(scope.launch {
            delay(SEEK_SETTLE_MS)
            val seconds = offset.longValue
            offset.longValue = 0L
            seeking.setValue(false)
            if (seconds != 0L) manager.seekBy(seconds)
        })
    }

    // --- the channel list's keys (KeyEventHandler) ---
    /**
     * Channel up/down: selects the channel [step] places from [current] in [channels], with wrap-around as
     * [PlaybackManager.zap] (a current channel not in the list starts at the first), hands it to [onSelect], keeps its
     * position in [position] and stamps [selectedAt] (uptime) so its details show a while.
     */
    @JvmStatic
    fun selectNextItem(
        vod: Boolean, channels: List<*>, onSelect: Transform, selectedAt: MutableLongState, current: Channel?,
        position: MutableLongState, step: Int,
    ) {
        if (channels.isEmpty()) return
        val index = channels.indexOfFirst {
            it is Channel && it.channelKey == current?.channelKey && it.providerId == current?.providerId
        }
        val next = if (index >= 0) (index + step).mod(channels.size) else 0
        select(channels, next, onSelect, position)
        markTimeNow(selectedAt)
    }

    /**
     * OK after typed digits: selects the channel at the typed position (1-based) as TvOverlay's number entry does (none
     * there: nothing) and clears the typed number.
     */
    @JvmStatic
    fun selectByNumber(vod: Boolean, channels: List<*>, onSelect: Transform, typed: MutableProperty, position: MutableLongState) {
        val number = (typed.value as String).toIntOrNull()
        typed.setValue("")
        if (number != null && number in 1..channels.size) select(channels, number - 1, onSelect, position)
    }

    private fun select(channels: List<*>, index: Int, onSelect: Transform, position: MutableLongState) {
        position.longValue = index.toLong()
        onSelect.apply(channels[index])
    }
}
