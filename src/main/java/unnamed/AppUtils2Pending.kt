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
 * MutableListView and ExtensionHolder name other classes here). invokeAndResume, availableBytes and
 * decodeSignatureSpan are back in AppUtils2.kt.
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

}
