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

// collectFilters (foundation's collectTextContextMenuData): the menu's builder scope, its entry vector and its data
// (ContextMenuData, TextContextMenuData) are imported into AppUtils2.kt as PairHolder, MutableListView and
// ExtensionHolder (the tree's classes of those names are others). The ancestor traversal and the builder nodes' visitor are not in the tree: declared only.

/** TextContextMenuComponent: an entry of the text context menu. */
interface ContextEntry

/** TextContextMenuSeparator. */
class SeparatorEntry private constructor() : ContextEntry {
    companion object {
        @JvmField
        val instance = SeparatorEntry()
    }
}

/** Compose's MutableVector: [content] holds [size] elements; [listView] caches its List view. */
class EntryVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0

    @JvmField
    var listView: List<Any?>? = null

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }

    fun isEmpty(): Boolean = size == 0
}

/** MutableVector's List view (R8 lambda kind 0). */
class ListWrapper(@JvmField val kind: Int, private val vector: EntryVector) : AbstractList<Any?>() {
    override val size: Int get() = vector.size

    override fun get(index: Int): Any? = vector.content[index]
}

/** TextContextMenuBuilderScope: the entries the builder nodes add, and the filters they set. */
class ContextMenuBuilder {
    @JvmField
    val entries = EntryVector()

    @JvmField
    val filters = EntryVector()

    @JvmName("addFilter\$foundation")
    fun addFilter(filter: (Any?) -> Any?) {
        filters.add(filter)
    }
}

/** A bound method reference: ActionDispatcher (its step 18 is the builder's addFilter). */
typealias MethodReference = ActionDispatcher

/** The builder nodes' visitor (R8 lambda: kind 10 on the builder scope, or a visitor and the filter setter); not in the tree. */
class VisitorAdapter : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    @JvmField
    val next: Any?

    constructor(kind: Int, captured: Any?) {
        this.kind = kind
        this.captured = captured
        this.next = null
    }

    constructor(visitor: VisitorAdapter, next: Any?) {
        this.kind = -1
        this.captured = visitor
        this.next = next
    }

    override fun invoke(p1: Any?): Any? =
        throw UnsupportedOperationException("VisitorAdapter.invoke: the builder node's visitor is not in the tree")
}

/** TextContextMenuBuilderModifierNode's traverse key. */
object TraverseKey {
    @JvmField
    val key: Any = "androidx.compose.foundation.text.contextmenu.TextContextMenuBuilderModifierNode"
}

/** traverseAncestors over a node's chain by traverse key. */
object NodeTraversal {
    @JvmStatic
    fun traverse(node: Transformable, key: Any, visitor: (Any?) -> Any?): Unit =
        throw UnsupportedOperationException("NodeTraversal.traverse: the modifier node chain is not in the tree")
}
