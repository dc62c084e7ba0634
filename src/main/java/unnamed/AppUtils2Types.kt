@file:OptIn(InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import java.io.InputStream
import java.io.OutputStream
import java.security.cert.Certificate
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.Job

// The types AppUtils2's members use (R8 names of library classes), with the members called, each handing
// on to the real library where one does the work.

// ---- Compose: the composer under AppUtils2's name, and the calls it makes in another form

typealias ComposerScope = Composer

object ComposerConstants {
    @JvmField
    val empty: Any? = Composer.Empty
}

/** endGroup(false) closes the replace group opened by startReplaceGroup. */
fun Composer.endGroup(movable: Boolean) = endReplaceGroup()

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun <T> Composer.consume(local: ConsumableLocal<T>): T = consume(local.local)

/** The restart block a restart group's scope runs on recomposition. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(block) = updateScope(block)

/** A composition local as the merged code reads and provides it. */
class ConsumableLocal<T>(@JvmField val local: CompositionLocal<T>) {
    fun provides(value: T): ProvidedValue<T> = (local as androidx.compose.runtime.ProvidableCompositionLocal<T>).provides(value)
}

/** A composable block (content) as the merged code passes it. */
interface ComposableContent : Function2<Composer, Int, Unit>

typealias Callback1 = Function1<Any?, Any?>

typealias MutableValueState = MutableState<Any?>

object StateFactories {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableValueState = androidx.compose.runtime.mutableStateOf(value)
}

fun Snapshot.readObserver(): Callback1? = Snapshots.readObserver(this)

/** The state holder rememberState keeps (saved with the saveable state) and the host it reads. */
class ObservableState {
    @JvmField
    var host: StateHost? = null

    companion object {
        @JvmField
        val saver: Saver<ObservableState, Any> = Saver({ 0 }, { ObservableState() })
    }
}

interface StateHost

object LocalStateHost {
    @JvmField
    val local: ConsumableLocal<StateHost?> = ConsumableLocal(compositionLocalOf { null })
}

/** The init of rememberState's saveable state. */
class StateFactory(private val kind: Int) : ActionCompletion {
    override fun invoke(): Any? = ObservableState()
}

// ---- Vector icons

typealias VectorIcon = ImageVector

class VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField
    val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** A material icon's path: the fill at full alpha, bevel joins, miter 1. */
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: SolidColor, fillAlpha: Float, strokeLineJoin: Int, strokeLineMiter: Float) {
            builder.builder.addPath(nodes, fill = fill, fillAlpha = fillAlpha,
                strokeLineJoin = if (strokeLineJoin == 2) StrokeJoin.Bevel else StrokeJoin.Miter, strokeLineMiter = strokeLineMiter)
        }
    }
}

object PathDefaults {
    @JvmField
    val fillType: Int = 0
}

object Palette {
    val black: Color = Color.Black
}

fun SolidBrush(color: Color): SolidColor = SolidColor(color)

fun PathCommands(kind: Int): PathBuilder = PathBuilder()

// ---- Pointer changes as the gesture helpers read them (packed Offsets)

interface Visibility {
    fun isConsumed(): Boolean
    val previousPressed: Boolean
    val pressed: Boolean
    val type: Int
    val position: Long
    val previousPosition: Long
}

object OffsetMath {
    @JvmStatic
    fun subtract(a: Long, b: Long): Long {
        val x = Float.fromBits((a shr 32).toInt()) - Float.fromBits((b shr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(b.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

object Interpolation {
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}

// ---- TLS

object TlsUtils {
    @JvmField
    val emptyBytes: ByteArray = org.bouncycastle.tls.TlsUtils.EMPTY_BYTES

    @JvmStatic
    fun readUint8(input: InputStream): Int = org.bouncycastle.tls.TlsUtils.readUint8(input).toInt()

    @JvmStatic
    fun readUint16(input: InputStream): Int = org.bouncycastle.tls.TlsUtils.readUint16(input)

    @JvmStatic
    fun checkUint16(i: Int) = org.bouncycastle.tls.TlsUtils.checkUint16(i)

    @JvmStatic
    fun writeUint16(i: Int, output: OutputStream) = org.bouncycastle.tls.TlsUtils.writeUint16(i, output)

    /** An EC point encoding that is missing (checkPointEncoding's first test). */
    @JvmStatic
    fun allZeroes(buf: ByteArray?): Boolean = org.bouncycastle.tls.TlsUtils.isNullOrEmpty(buf)

    /** The key exchange algorithm of a cipher suite. */
    @JvmStatic
    fun categoryOf(cipherSuite: Int): Int = org.bouncycastle.tls.TlsUtils.getKeyExchangeAlgorithm(cipherSuite)

    /** writeOpaque8 (the DH key exchange copy's name). */
    @JvmStatic
    fun writeBytes(data: ByteArray, output: OutputStream) = org.bouncycastle.tls.TlsUtils.writeOpaque8(data, output)

    /** readOpaque8 of at least minLength bytes. */
    @JvmStatic
    fun readBytes(minLength: Int, input: InputStream): ByteArray = org.bouncycastle.tls.TlsUtils.readOpaque8(input, minLength)

    /** readOpaque16 of at least one byte (a DH parameter). */
    @JvmStatic
    fun readLengthPrefixed(input: InputStream): ByteArray = org.bouncycastle.tls.TlsUtils.readOpaque16(input, 1)

    /** requireSignerCredentials: the credentials must be a signer's. */
    @JvmStatic
    fun verify(credentials: ClientContext?): CertificateHolder =
        credentials as? CertificateHolder ?: throw TlsFatalAlert(80.toShort(), null, null)

    /** requireSignerCredentials for the client's credentials. */
    @JvmStatic
    fun verify(credentials: CertificateHolder?): CertificateHolder =
        credentials ?: throw TlsFatalAlert(80.toShort(), null, null)

    /**
     * verifyServerKeyExchangeSignature: bctls keeps it package-private and takes its own certificate type, and the
     * copies' certificate types carry no verifier, so this step is not in the tree.
     */
    @JvmStatic
    fun updateHandshake(context: CryptoContext, input: TlsRecordStream, certificate: Certificate2?, buffer: ByteBuilder): Unit =
        throw UnsupportedOperationException("verifyServerKeyExchangeSignature")

    /**
     * generateServerKeyExchangeSignature: bctls keeps it package-private and the copies' credentials carry no
     * signer, so this step is not in the tree.
     */
    @JvmStatic
    fun writeCertificate(context: CryptoContext, credentials: CertificateHolder?, buffer: ByteBuilder): Unit =
        throw UnsupportedOperationException("generateServerKeyExchangeSignature")
}

/** An SSL session whose peer certificates are handed out as javax certificates. */
interface PeerSession {
    fun useWrapper(): Boolean
    fun getPeerCertificates(): Array<Certificate>
}

// ---- Coroutines

object ContinuationUtils {
    @JvmStatic
    fun startOrReturn(block: Any?, receiver: Any?, completion: Continuation<Any?>): Any? =
        (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, completion)

    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> =
        continuation.intercepted()
}

object JobKey {
    @JvmField
    val key: CoroutineContext.Key<Job> = Job

    /** [key] under the name CacheRefreshCoroutine reads. */
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}

/** The producer's channel: runs a handler once it is closed. */
interface ProducerChannel : CoroutineContext.Element {
    fun invokeOnClose(handler: Callback1)
}

/** The producer's wait: suspends until resumed once, then hands the value on to the waiting continuation. */
class CancellableWaiter(private val mode: Int, private val delegate: Continuation<Any?>) {
    fun initCancellability() {}

    fun getResult(): Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

    fun resume(value: Any?) = delegate.resumeWith(Result.success(value))
}

/** Resumes the waiter when the channel closes. */
class ResumeOnClose(private val kind: Int, private val waiter: CancellableWaiter) : Callback1 {
    override fun invoke(cause: Any?): Any? {
        waiter.resume(UnitValue.INSTANCE)
        return UnitValue.INSTANCE
    }
}

// ---- JSON

typealias JsonInput = kotlinx.serialization.json.JsonDecoder

typealias JsonOutput = kotlinx.serialization.json.JsonEncoder

object ClassRefs {
    @JvmStatic
    fun kotlinClass(c: Class<*>): kotlin.reflect.KClass<*> = c.kotlin

    @JvmStatic
    fun of(c: Class<*>): kotlin.reflect.KClass<*> = c.kotlin
}

/** Compose's lerp of two packed colours, for Java callers (its JVM name has a hash). */
object ColorLerp {
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
}

// ---- Lazy layout pinning (the foundation's pinnable item, as PinnableItem)

/** The lazy layout's pinned items. */
class PinOwner {
    @JvmField
    val items: MutableList<PinnableItem> = ArrayList()
}

typealias PinnedItemList = PinOwner

var PinnableItem.index: Int
    get() = listIndex
    set(value) {
        listIndex = value
    }

val PinnableItem.parentState: MutableState<Any?> get() = parentHolder as MutableState<Any?>

var PinnableItem.parentHandle: PinnableItem?
    get() = parentItem
    set(value) {
        parentItem = value
    }

object LocalPinnable {
    @JvmField
    val local: ConsumableLocal<PinnableItem?> = ConsumableLocal(compositionLocalOf { null })
}

/** Releases the item's pins when it leaves the composition. */
class PinnableDisposer(private val kind: Int, private val item: PinnableItem) : Callback1 {
    override fun invoke(scope: Any?): Any? = object : androidx.compose.runtime.DisposableEffectResult {
        override fun dispose() {
            item.isDisposed = true
            if (item.pinCount > 0) item.removeFromOwner()
        }
    }
}

/** pinnableItem's restart block. */
class PinnableRestarter(
    private val key: Any?, private val index: Int, private val pinnedList: PinnedItemList,
    private val content: ComposableContent, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils2.pinnableItem(key, index, pinnedList, content, composer, AppUtils2.spreadBits(changed or 1))
    }
}

/** The Java-style reads and writes of a state the merged code makes. */
fun <T> MutableState<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

// ---- javax certificates of a peer

/** A java.security certificate seen as a javax.security.cert one. */
class X509CertificateAdapter(private val certificate: java.security.cert.X509Certificate) : javax.security.cert.X509Certificate() {
    override fun getEncoded(): ByteArray = certificate.encoded
    override fun verify(key: java.security.PublicKey) = certificate.verify(key)
    override fun verify(key: java.security.PublicKey, sigProvider: String) = certificate.verify(key, sigProvider)
    override fun toString(): String = certificate.toString()
    override fun getPublicKey(): java.security.PublicKey = certificate.publicKey
    override fun checkValidity() = certificate.checkValidity()
    override fun checkValidity(date: java.util.Date) = certificate.checkValidity(date)
    override fun getVersion(): Int = certificate.version - 1
    override fun getSerialNumber(): java.math.BigInteger = certificate.serialNumber
    override fun getIssuerDN(): java.security.Principal = certificate.issuerX500Principal
    override fun getSubjectDN(): java.security.Principal = certificate.subjectX500Principal
    override fun getNotBefore(): java.util.Date = certificate.notBefore
    override fun getNotAfter(): java.util.Date = certificate.notAfter
    override fun getSigAlgName(): String = certificate.sigAlgName
    override fun getSigAlgOID(): String = certificate.sigAlgOID
    override fun getSigAlgParams(): ByteArray? = certificate.sigAlgParams
}
