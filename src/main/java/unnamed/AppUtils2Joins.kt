package unnamed

import java.io.FilterInputStream
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException

// Joins for AppUtils2's library members (invokeAndResume: kotlinx's startUndispatched; availableBytes: BouncyCastle's
// StreamUtil.findLimit). AppUtils2.kt imports kotlinx's TimeoutCancellationException as TimeoutFailure, SuspendMarker
// as SuspendState and Asn1InputStream as BufferedStream: the tree's classes of those names are others.

// The types invokeAndResume names (written for it; they come in with it).

/** A scoped coroutine as an undispatched start completes it. */
interface ScopedCoroutine : Continuation<Any?> {
    fun completeWith(state: Any?)
    fun tryComplete(state: Any?): Any?
    fun afterUndispatchedCompletion()
}

typealias BaseLambda = io0

operator fun io0.invoke(receiver: Any?, completion: Any?): Any? = (this as Function2<Any?, Any?, Any?>).invoke(receiver, completion)

object LambdaChecks {
    @JvmStatic
    fun checkArity(arity: Int, block: Any?) = kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity)
}

object JobStates {
    /** The state a completing job takes while it waits for its children. */
    @JvmField
    val waitingChildren: Any = Any()

    @JvmStatic
    fun unbox(state: Any?): Any? = state
}

fun Failure(cause: Throwable, handled: Boolean): Failure = Failure(cause)

val CoroutineDispatcherException.reason: Throwable get() = cause

/** The coroutine whose timeout raised this exception (kotlinx keeps it in an internal field). */
val TimeoutCancellationException.coroutine: Job? get() = TimeoutCoroutine.of(this)

/** BouncyCastle's LimitedInputStream, as availableBytes names it. */
typealias LimitedStream = LimitedInputStream

/** BouncyCastle's ASN1InputStream (R8 name) as availableBytes reads it: a stream with its length limit. */
open class Asn1InputStream(input: InputStream, @JvmField val limit: Int) : FilterInputStream(input)

// decodeSignatureSpan (BouncyCastle's XMSSVerifierUtil.getRootNodeFromSignature, WOTS+'s public key from a signature
// inlined): the addresses are the copies' XMSSAddress builder (Prng) and OTS/L-tree address (ExtendedHeader), its
// node XmssNode (imported as TreeNode: the tree's TreeNode is the ASN.1 tagged object). WOTS+'s chain and the L-tree
// and node hashing are package-private in bcprov and not in the tree: declared only.

/** XMSSAddress.Builder (the kind is the address type). */
typealias AddressBuilder = Prng

var Prng.layerAddress: Int
    get() = layer
    set(value) { layer = value }

var Prng.treeAddress: Long
    get() = tree
    set(value) { tree = value }

/** The OTS (or L-tree) address: the first of the three type-specific words. */
var Prng.otsAddress: Int
    get() = serialNumber
    set(value) { serialNumber = value }

var Prng.chainAddress: Int
    get() = notBefore
    set(value) { notBefore = value }

var Prng.hashAddress: Int
    get() = notAfter
    set(value) { notAfter = value }

/** OTSHashAddress and LTreeAddress (R8 merged them: three words after the common ones). */
typealias OtsAddress = ExtendedHeader
typealias LeafAddress = ExtendedHeader

val ExtendedHeader.layerAddress: Int get() = layer
val ExtendedHeader.treeAddress: Long get() = tree
val ExtendedHeader.otsAddress: Int get() = serialNumber
val ExtendedHeader.hashAddress: Int get() = notAfter

/** HashTreeAddress.Builder. */
class TreeAddressBuilder {
    @JvmField var layerAddress: Int = 0
    @JvmField var treeAddress: Long = 0L
    @JvmField var treeHeight: Int = 0
    @JvmField var treeIndex: Int = 0
    @JvmField var keyAndMask: Int = 0
}

/** HashTreeAddress: a node's height and index in its tree. */
class TreeAddress(builder: TreeAddressBuilder) {
    @JvmField val layerAddress: Int = builder.layerAddress
    @JvmField val treeAddress: Long = builder.treeAddress
    @JvmField val treeHeight: Int = builder.treeHeight
    @JvmField val treeIndex: Int = builder.treeIndex
    @JvmField val keyAndMask: Int = builder.keyAndMask
}

/** WOTSPlusParameters: the digest size and the chain counts (len, len1, len2) for w = 16. */
class SignerParams(
    @JvmField val digestSize: Int,
    @JvmField val chainCount: Int,
    @JvmField val messageChains: Int,
    @JvmField val checksumChains: Int,
)

/** WOTSPlus (WotsHashFunction is the BDS key copy's view of it): its parameters, chain and base-w digits. */
class OneTimeSigner(@JvmField val params: Any?) {
    fun chain(startHash: ByteArray?, startIndex: Int, steps: Int, address: OtsAddress): ByteArray? =
        throw UnsupportedOperationException("OneTimeSigner.chain: WOTSPlus.chain is not in the tree")

    companion object {
        @JvmStatic
        fun toBaseW(message: ByteArray, outLength: Int): MutableList<Any?> =
            throw UnsupportedOperationException("OneTimeSigner.toBaseW: WOTSPlus.convertToBaseW is not in the tree")
    }
}

/** WOTSPlusSignature: the chains' values. */
class OtsSignature(@JvmField val values: Array<ByteArray>)

/** XMSSReducedSignature: the one-time signature and the authentication path (XmssNode). */
class ReducedSignature(@JvmField val otsSignature: OtsSignature?, @JvmField val authPath: List<Any?>)

/** WOTSPlusPublicKeyParameters: the public key's chain ends. */
class OtsChains(@JvmField val params: SignerParams, @JvmField val publicKey: Array<ByteArray?>, @JvmField val kind: Int)

/** XMSSNodeUtil: lTree and randomizeHash. */
object TreeHashing {
    @JvmStatic
    fun compressKey(signer: OneTimeSigner, key: OtsChains, address: LeafAddress): XmssNode =
        throw UnsupportedOperationException("TreeHashing.compressKey: XMSSNodeUtil.lTree is not in the tree")

    @JvmStatic
    fun hashPair(signer: OneTimeSigner, left: XmssNode?, right: XmssNode?, address: TreeAddress): XmssNode =
        throw UnsupportedOperationException("TreeHashing.hashPair: XMSSNodeUtil.randomizeHash is not in the tree")
}

/** XMSSUtil, handing on to bcprov's. */
object SigUtils {
    @JvmStatic
    fun log2(value: Int): Int = org.bouncycastle.pqc.crypto.xmss.XMSSUtil.log2(value)

    @JvmStatic
    fun toBytes(size: Int, value: Int): ByteArray =
        org.bouncycastle.pqc.crypto.xmss.XMSSUtil.toBytesBigEndian(value.toLong(), size)

    @JvmStatic
    fun copyBytes(bytes: ByteArray): ByteArray = org.bouncycastle.pqc.crypto.xmss.XMSSUtil.cloneArray(bytes)

    @JvmStatic
    fun copyArrays(arrays: Array<ByteArray>): Array<ByteArray> = org.bouncycastle.pqc.crypto.xmss.XMSSUtil.cloneArray(arrays)
}
