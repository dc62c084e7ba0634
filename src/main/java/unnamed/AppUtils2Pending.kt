package unnamed

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import kotlin.coroutines.Continuation

/**
 * Members of AppUtils2 (R8 merged them there) moved out unchanged; they wait for the types they name: toChannelFlow
 * (Compose's snapshotFlow, the member ChannelSyncFlow.kt writes at top level) for CoroutineTask.kt's case 14, its body
 * (held out); collectFilters for the text context menu's collector, entry vector and node traversal (PairHolder,
 * MutableListView and ExtensionHolder name other classes here); decodeSignatureSpan for XMSS's WOTS+ chain, L-tree and
 * node hashing (package-private in BouncyCastle; TreeNode is the ASN.1 tagged object). invokeAndResume and
 * availableBytes are back in AppUtils2.kt.
 */
object AppUtils2Pending {
        @JvmStatic
        fun toChannelFlow(action: ActionCompletion): ProducerFlow {
            val task = CoroutineTask(action, null)
            return ProducerFlow(0, task)
        }

        @JvmStatic
        fun collectFilters(node: Transformable): ExtensionHolder {
            val holder = PairHolder()
            val addFilter = MethodReference(1, holder, PairHolder::class.java, "addFilter", "addFilter\$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 18)
            val visitor = VisitorAdapter(10, holder)
            val combined = VisitorAdapter(visitor, addFilter)
            NodeTraversal.traverse(node, TraverseKey.key, combined)
            val result = MutableListView()
            val entries = holder.entries
            val content = entries.content
            val size = entries.size
            var index = 0
            var atStart = true
            var last: ContextEntry? = null
            var separator: SeparatorEntry
            // skip leading and repeated separators, and entries rejected by a filter
            while (true) {
                separator = SeparatorEntry.instance
                if (index >= size) {
                    break
                }
                val entry = content[index] as ContextEntry
                if (!atStart || entry !== separator) {
                    var accepted = false
                    // last is the last accepted entry, not the last one seen. A separator after a
                    // rejected entry is still dropped if the entry accepted before it was a
                    // separator.
                    if (entry !== separator || last !== separator) {
                        var passes = true
                        if (entry !== separator) {
                            val filters = holder.filters
                            val filterContent = filters.content
                            val filterCount = filters.size
                            for (i in 0 until filterCount) {
                                if (!((filterContent[i] as Callback1).invoke(entry) as Boolean)) {
                                    passes = false
                                    break
                                }
                            }
                        }
                        if (passes) {
                            result.add(entry)
                            atStart = false
                            last = entry
                            accepted = true
                        }
                    }
                    if (!accepted) {
                        atStart = false
                    }
                }
                index++
            }
            // drop a trailing separator
            if ((if (!result.isEmpty()) result.content[result.size - 1] else null) as ContextEntry? === separator) {
                result.removeAt(result.size - 1)
            }
            var view = result.listView
            if (view == null) {
                view = ListWrapper(0, result)
                result.listView = view
            }
            return ExtensionHolder(view)
        }

        @JvmStatic
        fun decodeSignatureSpan(signer: OneTimeSigner, height: Int, message: ByteArray, signature: ReducedSignature?, address: OtsAddress, leafIndex: Int): TreeNode? {
            val length = message.size
            val params = signer.params as SignerParams
            val digestSize = params.digestSize
            if (length == digestSize) {
                if (signature != null) {
                    val authPath = signature.authPath
                    val otsAddress = address.otsAddress
                    val treeAddress = address.treeAddress
                    val layerAddress = address.layerAddress
                    val leafBuilder = AddressBuilder(0)
                    leafBuilder.layerAddress = layerAddress
                    leafBuilder.treeAddress = treeAddress
                    leafBuilder.otsAddress = otsAddress
                    val leafAddress = LeafAddress(leafBuilder)
                    val treeBuilder = TreeAddressBuilder()
                    treeBuilder.layerAddress = layerAddress
                    treeBuilder.treeAddress = treeAddress
                    treeBuilder.treeIndex = otsAddress
                    var nodeAddress = TreeAddress(treeBuilder)
                    val otsSignature = signature.otsSignature
                    val messageLength = message.size
                    val chainCount = params.chainCount
                    val messageChains = params.messageChains
                    val checksumChains = params.checksumChains
                    if (messageLength == digestSize) {
                        if (otsSignature != null) {
                            val digits = OneTimeSigner.toBaseW(message, messageChains)
                            // Each base-16 digit adds 15 minus itself to the checksum; for
                            // example, digits 3 and 15 add 12 and 0.
                            var checksum = 0
                            for (i in 0 until messageChains) {
                                checksum += 15 - (digits[i] as Int)
                            }
                            // Left-aligns the checksum in its bytes. log2(16) is 4, so with 3
                            // checksum chains the shift is 8 - 12 % 8 = 4, and toBytes gets
                            // ceil(12 / 8) = 2 bytes.
                            val shifted = checksum shl (8 - SigUtils.log2(16) * checksumChains % 8)
                            digits.addAll(OneTimeSigner.toBaseW(SigUtils.toBytes(Math.ceil(SigUtils.log2(16) * checksumChains / 8.0).toInt(), shifted), checksumChains))
                            val publicKey = arrayOfNulls<ByteArray>(chainCount)
                            var chainAddress = address
                            // finish each hash chain from the signature value to the public key
                            for (i in 0 until chainCount) {
                                val builder = AddressBuilder(1)
                                builder.layerAddress = chainAddress.layerAddress
                                builder.treeAddress = chainAddress.treeAddress
                                builder.otsAddress = chainAddress.otsAddress
                                builder.chainAddress = i
                                builder.hashAddress = chainAddress.hashAddress
                                builder.keyAndMask = chainAddress.keyAndMask
                                chainAddress = OtsAddress(builder)
                                // The start index is the digit and the step count is 15 minus the
                                // digit, so start plus steps is always 15 for every chain.
                                publicKey[i] = signer.chain(SigUtils.copyArrays(otsSignature.values)[i], digits[i] as Int,
                                    15 - (digits[i] as Int), chainAddress)
                            }
                            val key = OtsChains(params, publicKey, 0)
                            val nodes = arrayOfNulls<TreeNode>(2)
                            nodes[0] = TreeHashing.compressKey(signer, key, leafAddress)
                            // climb the tree along the authentication path
                            for (level in 0 until height) {
                                val tree = nodeAddress.treeAddress
                                val keyAndMask = nodeAddress.keyAndMask
                                // Bit `level` of leafIndex decides the side. 0 puts the current
                                // node on the left and the path node on the right; 1 swaps them.
                                // For example, leafIndex 6 gives bits 0, 1, 1 for levels 0 to 2.
                                val bit = Math.floor((leafIndex / (1 shl level)).toDouble()) % 2.0
                                val layer = nodeAddress.layerAddress
                                var treeIndex = nodeAddress.treeIndex
                                if (bit == 0.0) {
                                    val builder = TreeAddressBuilder()
                                    builder.layerAddress = layer
                                    builder.treeAddress = tree
                                    builder.treeHeight = level
                                    builder.treeIndex = treeIndex / 2
                                    builder.keyAndMask = keyAndMask
                                    nodeAddress = TreeAddress(builder)
                                    val node = TreeHashing.hashPair(signer, nodes[0], authPath[level] as TreeNode, nodeAddress)
                                    nodes[1] = node
                                    val nodeHeight = node.height + 1
                                    val value = SigUtils.copyBytes(node.value)
                                    nodes[1] = TreeNode(value, nodeHeight)
                                } else {
                                    val builder = TreeAddressBuilder()
                                    builder.layerAddress = layer
                                    builder.treeAddress = tree
                                    builder.treeHeight = level
                                    // For a non-negative odd treeIndex, (treeIndex - 1) / 2 equals
                                    // treeIndex / 2, so both branches address the same parent.
                                    treeIndex--
                                    builder.treeIndex = treeIndex / 2
                                    builder.keyAndMask = keyAndMask
                                    nodeAddress = TreeAddress(builder)
                                    val node = TreeHashing.hashPair(signer, authPath[level] as TreeNode, nodes[0], nodeAddress)
                                    nodes[1] = node
                                    val nodeHeight = node.height + 1
                                    val value = SigUtils.copyBytes(node.value)
                                    nodes[1] = TreeNode(value, nodeHeight)
                                }
                                nodes[0] = nodes[1]
                            }
                            return nodes[0]
                        }
                        Checks.nullPointer("signature == null")
                        return null
                    }
                    Checks.illegalArgument("size of messageDigest needs to be equal to size of digest")
                    return null
                }
                Checks.nullPointer("signature == null")
                return null
            }
            Checks.illegalArgument("size of messageDigest needs to be equal to size of digest")
            return null
        }
}
