package unnamed

import androidx.compose.runtime.Composer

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
}
