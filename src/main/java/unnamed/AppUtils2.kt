/*
 * Collects mostly independent static helpers in the companion of an abstract class whose
 * subclasses supply setPlaying and setMuted. The helpers form separate clusters: reading, writing
 * and checking TLS key-exchange group parameters; feeding values big-endian into a Digest2;
 * Compose helpers that keep values in remembered slots and launch effects; Json-format guards for
 * kotlinx.serialization; starting a coroutine in place and waiting for a channel to close;
 * before/after predicates and packed-float geometry for pointer-style changes; rebuilding a
 * hash-tree node from a one-time signature and an authentication path; and two vector icons built
 * on first request. The only shared mutable state is the two icon cache fields, each written once
 * by its getter and read by later calls.
 */
package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.channels.FileChannel
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import javax.security.cert.X509Certificate
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
// The tree's TimeoutFailure, SuspendState, BufferedStream, TreeNode, PairHolder, MutableListView and ExtensionHolder
// are other classes (AppUtils2Joins.kt).
import kotlinx.coroutines.TimeoutCancellationException as TimeoutFailure
import unnamed.Asn1InputStream as BufferedStream
import unnamed.SuspendMarker as SuspendState
import unnamed.XmssNode as TreeNode
import unnamed.ContextMenuBuilder as PairHolder
import unnamed.EntryVector as MutableListView
import unnamed.ContextMenuData as ExtensionHolder

abstract class AppUtils2 {
    companion object {
        /** The request headers a download sends (HttpFetch's GET): the playlist download's. */
        @JvmStatic
        fun setDefaultHeaders(connection: java.net.HttpURLConnection) = ConnectionSetup.setDefaultHeaders(connection)

        /**
         * Cache for getLanguageIcon: null until the first call builds the icon, then returned by
         * every later call.
         */
        @JvmField
        var languageIcon: VectorIcon? = null

        /**
         * Cache for getReplayIcon, filled the same way as languageIcon.
         */
        @JvmField
        var replayIcon: VectorIcon? = null

        /**
         * Reads a curve-type byte that must be 3, else an alert with code 40 is thrown, then a
         * 16-bit group id. The id comes back as KeyParameters only when ColorUtil.isSupportedGroup
         * accepts it and the session either has no supportedGroups list or the list contains it;
         * any other id ends in an alert with code 47. writePacket emits the same two fields in the
         * same order.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readPacket(context: CryptoContext, stream: InputStream): KeyParameters {
            if (TlsUtils.readUint8(stream) != 3) {
                throw TlsFatalAlert(40.toShort(), null, null)
            }
            val namedGroup = TlsUtils.readUint16(stream)
            if (ColorUtil.isSupportedGroup(namedGroup)) {
                val groups = context.securityParameters().supportedGroups

                // A null list is treated as accepting every group that passes the local check
                // above.
                if (groups == null || ByteArrays.contains(namedGroup, groups)) {
                    return KeyParameters(namedGroup)
                }
            }

            throw TlsFatalAlert(47.toShort(), null, null)
        }

        /**
         * Returns an ObservableState that survives recomposition and saved instance state. The
         * StateFactory is remembered in its own slot so the same initializer instance reaches
         * rememberSaveable each time, and with no inputs the saved value is keyed only by its
         * position in the composition. host is reassigned from the composition local on every
         * call, so a new provider value reaches the existing state without recreating it.
         */
        @JvmStatic
        fun rememberState(composer: ComposerScope): ObservableState {
            composer.startReplaceGroup(1967007413)
            val inputs = arrayOfNulls<Any>(0)
            var factory = composer.rememberedValue()
            // The empty marker means this slot was never written, so the factory is created only
            // on the first composition.
            if (factory === ComposerConstants.empty) {
                factory = StateFactory(10)
                composer.updateRememberedValue(factory)
            }
            val init = factory as ActionCompletion
            val state = SaveableHelpers.rememberSaveable(inputs, ObservableState.saver, init, composer, 384) as ObservableState
            state.host = composer.consume(LocalStateHost.local) as StateHost
            composer.endGroup(false)
            return state
        }

        /**
         * Runs block at once on the caller's thread with coroutine as its continuation, then tries
         * to complete coroutine with what the block returned. The suspension marker comes back
         * when the block suspended or when completion still waits for children; otherwise the
         * unboxed completion value is returned or the failure's cause is thrown.
         */
        @JvmStatic
        fun invokeAndResume(coroutine: ScopedCoroutine, ignoreTimeout: Boolean, receiver: Any?, block: SuspendBlock): Any? {
            // Ordinary throwables become a Failure so they go through tryComplete like any result,
            // while a CoroutineDispatcherException completes the coroutine with its reason and
            // rethrows that reason immediately.
            val result: Any? = try {
                if (block !is BaseLambda) {
                    ContinuationUtils.startOrReturn(block, receiver, coroutine)
                } else {
                    LambdaChecks.checkArity(2, block)
                    block.invoke(receiver, coroutine)
                }
            } catch (e: CoroutineDispatcherException) {
                val reason = e.reason
                coroutine.completeWith(Failure(reason, false))
                throw reason
            } catch (e: Throwable) {
                Failure(e, false)
            }

            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (result !== suspended) {
                val state = coroutine.tryComplete(result)
                // waitingChildren means the coroutine is not done yet, so the caller gets the
                // suspension marker just as if the block had suspended.
                if (state !== JobStates.waitingChildren) {
                    coroutine.afterUndispatchedCompletion()
                    // Example: with ignoreTimeout false and a TimeoutFailure whose coroutine is
                    // this one, a block that returned 7 yields 7 instead of the timeout; every
                    // other failure throws its cause.
                    if (state is Failure) {
                        if (!ignoreTimeout) {
                            val cause = state.cause
                            // a timeout raised by this very coroutine hands back the block's own result
                            if (cause is TimeoutFailure && cause.coroutine === coroutine) {
                                if (result is Failure) {
                                    throw result.cause
                                }
                                return result
                            }
                        }
                        throw state.cause
                    }
                    return JobStates.unbox(state)
                }
            }
            return suspended
        }

        /**
         * Formats whole seconds as m:ss, or as h:mm:ss once there is at least one hour, using
         * Locale.ROOT so the digits don't follow the device locale. Negative input is clamped to
         * zero in each part and gives 0:00. Example: 3725 gives hours 1, minutes 125 / 60 = 2 and
         * seconds 5, so 1:02:05; 125 gives 2:05, and the leading minutes are never zero-padded.
         */
        @JvmStatic
        fun formatDuration(seconds: Int): String {
            val hours = if (seconds < 0) 0 else seconds / 3600
            val minutes = ((if (seconds < 0) 0 else seconds) % 3600) / 60
            val secs = (if (seconds < 0) 0 else seconds) % 60
            if (hours > 0) {
                val l = Locale.ROOT
                return String.format(l, "%d:%02d:%02d",
                    *arrayOf(hours as Any, minutes as Any, secs as Any)
                )
            } else {
                val l = Locale.ROOT
                return String.format(l, "%d:%02d",
                    *arrayOf(minutes as Any, secs as Any)
                )
            }
        }

        /**
         * Feeds the short high byte first; widening to Int, ushr 8 and toByte keep only bits 8 to
         * 15 for the first byte. Example: 0x1234 feeds 0x12 and then 0x34.
         */
        @JvmStatic
        fun updateShort(s: Short, digest: Digest2) {
            digest.update((s.toInt() ushr 8).toByte())
            digest.update(s.toByte())
        }

        /**
         * Same big-endian order for an Int: 0x01020304 feeds 01, 02, 03, 04, with toByte
         * discarding the bits above each shifted byte.
         */
        @JvmStatic
        fun updateInt(i: Int, digest: Digest2) {
            digest.update((i ushr 24).toByte())
            digest.update((i ushr 16).toByte())
            digest.update((i ushr 8).toByte())
            digest.update(i.toByte())
        }

        /** Compose's updateChangedFlags under the name ComposeFunction calls: the same bit spread as [spreadBits]. */
        @JvmStatic
        fun updateChangedFlags(i: Int): Int = spreadBits(i)

        /**
         * Treats the Int as 3-bit groups: bits at positions 0, 3, 6 and so on, plus bit 31, pass
         * through unchanged, and in each group's upper pair the high bit is copied down onto the
         * low bit and kept only if the low bit was set too. So a pair with only the high bit
         * becomes only the low bit, and a pair with both set keeps both. Example: 0b100 gives
         * lowBits 0 and highBits 0b100, so 0b010; 0b110 stays 0b110; 0b010 stays 0b010.
         */
        @JvmStatic
        fun spreadBits(i: Int): Int {
            val lowBits = 0x12492492 and i
            val highBits = 0x24924924 and i
            return (i and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }

        /**
         * Always throws; index must be a valid position in input, since the message reads
         * input[index] to show the character actually found.
         */
        @JvmStatic
        fun throwUnexpectedChar(index: Int, input: String, expected: String) {
            throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")
        }

        /**
         * Writes the curve-type byte 3 followed by the group id as a 16-bit value, the layout
         * readPacket expects. A group that ColorUtil.isSupportedGroup rejects raises an alert with
         * code 80 before anything is written.
         */
        @JvmStatic
        fun writePacket(config: KeyParameters, stream: ByteArrayOutputStream) {
            val namedGroup = config.namedGroup
            if (!ColorUtil.isSupportedGroup(namedGroup)) {
                throw TlsFatalAlert(80.toShort(), null, null)
            } else {
                val empty = TlsUtils.emptyBytes
                stream.write(3)
                TlsUtils.checkUint16(namedGroup)
                TlsUtils.writeUint16(namedGroup, stream)
            }
        }

        /**
         * Composable that remembers a PinnableItem for key and pinnedList, keeps its index
         * current, tracks the enclosing pinnable parent, and provides the item to content through
         * LocalPinnable. dirty starts from the caller's changed flags and fills in, by asking the
         * composer, each parameter pair the caller left at zero. When the group ends with a
         * restart scope, the scope's block re-invokes this function with the same arguments.
         */
        @JvmStatic
        fun pinnableItem(key: Any?, index: Int, pinnedList: PinnedItemList, content: ComposableContent, composer: ComposerScope, changed: Int) {
            composer.startRestartGroup(872548579)
            var dirty: Int
            // Each parameter owns a bit pair: key in bits 1 to 2 (mask 6), index in 4 to 5 (0x30),
            // pinnedList in 7 to 8 (0x180), content in 10 to 11 (0xc00). Inside a pair the higher
            // value marks changed and the lower marks same, so key gives 4 when changed and 2 when
            // not.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(key)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(pinnedList)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // Masking with 0x493 keeps bit 0 and the low bit of each pair; the result equals 1170
            // (0x492) only when all four parameters are marked same and bit 0 is clear, and only
            // then may the body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val invalid = composer.changed(key) or composer.changed(pinnedList)
                var itemValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                // A new key or pinnedList discards the remembered item with its pin state, while a
                // new index only updates the existing item.
                if (invalid || itemValue === empty) {
                    itemValue = PinnableItem(key, pinnedList)
                    composer.updateRememberedValue(itemValue)
                }
                val item = itemValue as PinnableItem
                item.index = index
                val parentState = item.parentState
                val local = LocalPinnable.local
                val parent = composer.consume(local) as PinnableItem?
                val snapshot = Snapshots.currentSnapshot()
                val observer: Callback1?
                if (snapshot != null) {
                    observer = snapshot.readObserver()
                } else {
                    observer = null
                }
                // parentState is read and written between makeCurrent and restoreCurrent, and the
                // finally block restores the previous snapshot and observer even if setValue
                // throws.
                val previous = Snapshots.makeCurrent(snapshot)
                try {
                    if (parent !== (parentState.getValue() as PinnableItem?)) {
                        parentState.setValue(parent)
                        // move an existing pin over to the new parent
                        if (item.pinCount > 0) {
                            // While its own pinCount is above zero the item holds one pin on its
                            // parent: the old parent's handle is released, the new parent pinned,
                            // and the new parent stored as the handle.
                            val handle = item.parentHandle
                            handle?.release()
                            parent?.pin()
                            item.parentHandle = parent
                        }
                    }
                } finally {
                    Snapshots.restoreCurrent(snapshot, previous, observer)
                }
                val itemChanged = composer.changed(item)
                var disposer = composer.rememberedValue()
                // The disposer is recreated whenever item changes identity, so the disposable
                // effect keyed on item always refers to the current one.
                if (itemChanged || disposer === empty) {
                    disposer = PinnableDisposer(2, item)
                    composer.updateRememberedValue(disposer)
                }
                Effects.disposableEffect(item, disposer as Callback1, composer)
                // (dirty shr 6) and 0x70 moves content's pair from bits 10 to 11 down to bits 4 to
                // 5, where the provider call takes the flags for its content parameter; 8 is ORed
                // in as a fixed flag.
                ByteArrays.provideLocal(local.provides(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            // When a restart scope exists, the restarter replays the call with the caller's
            // original changed flags rather than dirty.
            if (scope != null) {
                scope.updateBlock = PinnableRestarter(key, index, pinnedList, content, changed)
            }
        }

        /**
         * Returns decoder when it is a JsonInput; otherwise Errors.fail gets the message prefix
         * and the decoder's Kotlin class, and null comes back only if that call returns.
         */
        @JvmStatic
        fun asJsonDecoder(decoder: Decoder): JsonInput? {
            val input: JsonInput?
            if (decoder is JsonInput) {
                input = decoder
            } else {
                input = null
            }
            if (input != null) {
                return input
            }
            Errors.fail("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ",
                ClassRefs.kotlinClass(decoder.javaClass))
            return null
        }

        /**
         * Same guard for encoders: a JsonOutput returns quietly, anything else hands the prefix
         * and the encoder's class to Errors.fail.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            if ((if (encoder is JsonOutput) encoder else null) != null) {
                return
            }
            Errors.fail("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ",
                ClassRefs.kotlinClass(encoder.javaClass))
        }

        /**
         * Suspends the producer until channel closes, then runs onClose. The caller must be the
         * producer's own coroutine, checked by comparing the job in the current context with
         * channel; any other caller goes to Checks.illegalState and neither suspends nor runs
         * onClose. The waiter is made cancellable and is resumed by the callback registered
         * through invokeOnClose.
         */
        @JvmStatic
        suspend fun awaitClose(channel: ProducerChannel, onClose: ActionCompletion) {
            if (coroutineContext.get(JobKey.key) !== channel) {
                Checks.illegalState("awaitClose() can only be invoked from the producer context")
                return
            }
            // finally runs onClose whether the wait ends through the close callback or through an
            // exception thrown out of the suspension, such as cancellation.
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(continuation))
                    waiter.initCancellability()
                    channel.invokeOnClose(ResumeOnClose(2, waiter))
                    // getResult's value decides the outcome of
                    // suspendCoroutineUninterceptedOrReturn: the suspension marker suspends the
                    // caller, any other value returns at once.
                    waiter.getResult()
                }
            } finally {
                onClose.invoke()
            }
        }

        /**
         * Feeds the whole array in one call, from offset 0 for bs.size bytes.
         */
        @JvmStatic
        fun updateBytes(bs: ByteArray, digest: Digest2) {
            digest.update(bs, 0, bs.size)
        }

        /**
         * Reads previousPressed and pressed as a before/after pair: true only for the step where
         * pressed turns from false to true and the change is not consumed.
         */
        @JvmStatic
        fun isFullyVisible(change: Visibility): Boolean {
            return !change.isConsumed() && !change.previousPressed && change.pressed
        }

        /**
         * Same rising edge as isFullyVisible, but true whether or not the change was consumed.
         */
        @JvmStatic
        fun isOnScreen(change: Visibility): Boolean {
            return !change.previousPressed && change.pressed
        }

        /**
         * Falling edge: pressed turns from true to false, and the change is not consumed.
         */
        @JvmStatic
        fun isHidden(change: Visibility): Boolean {
            return !change.isConsumed() && change.previousPressed && !change.pressed
        }

        /**
         * Falling edge regardless of consumption; isHidden is this test plus the not-consumed
         * check.
         */
        @JvmStatic
        fun isEndingState(change: Visibility): Boolean {
            return change.previousPressed && !change.pressed
        }

        /**
         * Rejects an encoding made only of zero bytes, then, for every group other than 29 and 30,
         * one whose first byte is not 4; both rejections throw an alert with code 47. Groups 29
         * and 30 get only the all-zero check.
         */
        @JvmStatic
        fun validateFrame(encoded: ByteArray, namedGroup: Int) {
            if (TlsUtils.allZeroes(encoded)) {
                throw TlsFatalAlert(47.toShort(), null, null)
            }

            if (namedGroup != 29 && namedGroup != 30 && encoded[0].toInt() != 4) {
                throw TlsFatalAlert(47.toShort(), null, null)
            }
        }

        /**
         * Fills three remembered slots in order: a collector keyed on the context and flow, a
         * MutableValueState created once from initial, and a producer keyed on the collector.
         * launchedEffect keyed on flow and context runs the producer, so a new flow restarts
         * collection while the same state object keeps its last value. initial is read only while
         * the state slot is empty, so a different initial on later calls has no effect.
         */
        @JvmStatic
        fun collectAsState(flow: FlowSource, initial: Any?, composer: ComposerScope, changed: Int, defaults: Int): MutableValueState {
            val context = EmptyContext.instance
            val invalid = composer.changedInstance(context) or composer.changedInstance(flow)
            var collector = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (invalid || collector === empty) {
                collector = CollectIntoState(context, flow, null, 3)
                composer.updateRememberedValue(collector)
            }
            val block = collector as SuspendBlock
            var stateValue = composer.rememberedValue()
            if (stateValue === empty) {
                stateValue = StateFactories.mutableStateOf(initial)
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableValueState
            val blockChanged = composer.changedInstance(block)
            var producer = composer.rememberedValue()
            if (blockChanged || producer === empty) {
                producer = ProduceIntoState(block, state, null, 1)
                composer.updateRememberedValue(producer)
            }
            Effects.launchedEffect(flow, context, producer as SuspendBlock, composer)
            return state
        }

        /**
         * Passes the source's current value as initial, so the first frame shows that value before
         * collection starts.
         */
        @JvmStatic
        fun collectStateFlowAsState(flow: StateSource, composer: ComposerScope): MutableValueState {
            return collectAsState(flow, flow.getValue(), composer, 0, 0)
        }

        /**
         * Traverses node's subtree with a visitor that fills a PairHolder with entries and with
         * filter callbacks (addFilter bound as a method reference), then builds the visible list.
         * Separators never go through the filters; any other entry is kept only if every filter
         * returns true. Example with no filters: [sep, A, sep, sep, B, sep] drops the leading sep,
         * keeps A and one sep, skips the next sep because last is a separator, keeps B and the
         * final sep, and the trailing removal leaves [A, sep, B].
         */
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
                // atStart drops separators ahead of the first non-separator examined; it turns
                // false at that entry even when a filter rejects it.
                if (!atStart || entry !== separator) {
                    var accepted = false
                    // last moves only to kept entries, so a rejected entry between two separators
                    // still makes the second a repeat: [A, sep, X, sep, B] with X rejected gives
                    // [A, sep, B].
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
            // A view already stored on result is reused; otherwise one ListWrapper is created and
            // stored there.
            var view = result.listView
            if (view == null) {
                view = ListWrapper(0, result)
                result.listView = view
            }
            return ExtensionHolder(view)
        }

        /**
         * Looks up display id 0 through DisplayManager and returns true only if that display
         * reports HDR and its supported HDR types include the value 1; a missing service, a
         * missing display or a non-HDR display all give false.
         */
        @JvmStatic
        fun supportsHdr(context: Context): Boolean {
            val systemService = context.getSystemService(Context.DISPLAY_SERVICE)
            val displayManager = systemService as DisplayManager?
            val display = displayManager?.getDisplay(0)
            if (display?.isHdr == true) {
                val supportedHdrTypes = display.hdrCapabilities.supportedHdrTypes

                for (i in supportedHdrTypes) {
                    if (i == 1) {
                        return true
                    }
                }

                return false
            }

            return false
        }

        /**
         * Estimates a byte count for the stream. Streams that carry their own limit return it, a
         * ByteArrayInputStream returns available(), and a FileInputStream returns its channel size
         * when that is below Int.MAX_VALUE. Everything else, including a file of at least
         * Int.MAX_VALUE bytes or an IOException from size(), falls back to the runtime's maximum
         * heap capped at Int.MAX_VALUE.
         */
        @JvmStatic
        fun availableBytes(stream: InputStream): Int {
            return if (stream is BufferedStream) {
                stream.limit
            } else if (stream is LimitedStream) {
                stream.limit
            } else if (stream is ByteArrayInputStream) {
                stream.available()
            } else {
                if (stream is FileInputStream) {
                    try {
                        val channel: FileChannel? = stream.channel
                        // A null channel substitutes Int.MAX_VALUE, which fails the strict
                        // less-than test below and so also reaches the fallback.
                        val size: Long = if (channel != null) channel.size() else Int.MAX_VALUE.toLong()
                        if (size < Int.MAX_VALUE.toLong()) {
                            return size.toInt()
                        }
                    } catch (e: IOException) {
                        // fall back to the memory limit below
                    }
                }
                val maxMemory: Long = Runtime.getRuntime().maxMemory()
                if (maxMemory > Int.MAX_VALUE.toLong()) Int.MAX_VALUE else maxMemory.toInt()
            }
        }

        /**
         * Expands a range of value's bytes, most significant first, into two output bytes each
         * through BitOps.table. startIndex counts bytes from the top of value and endIndex is
         * exclusive, so 2 * (endIndex - startIndex) bytes are written from destOffset. Example:
         * startIndex 2 and endIndex 5 walk byteIndex 5, 4, 3 and write 6 bytes; 0 and 8 cover all
         * eight bytes and write 16; nothing is written unless endIndex exceeds startIndex.
         */
        @JvmStatic
        fun writeBitsToBytes(value: Long, dest: ByteArray, destOffset: Int, startIndex: Int, endIndex: Int) {
            var byteIndex = 7 - startIndex
            val lastIndex = 8 - endIndex
            var offset = destOffset
            if (lastIndex <= byteIndex) {
                while (true) {
                    // Shifting by byteIndex * 8 and masking with 0xff isolates one byte; the table
                    // entry's bits 8 to 15 go to dest[offset] and its low 8 bits to dest[offset +
                    // 1].
                    val pair = BitOps.table[(value shr (byteIndex shl 3) and 0xffL).toInt()]
                    val next = offset + 1
                    dest[offset] = (pair shr 8).toByte()
                    offset += 2
                    dest[next] = pair.toByte()
                    if (byteIndex == lastIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }

        /**
         * Builds the rounded language icon once on a 24 by 24 viewport with a solid black fill,
         * stores it in languageIcon and returns the stored icon on later calls. Every shape is a
         * subpath of one path, begun by moveTo and ended by close, and the path is added with a
         * single addPath call.
         */
        @JvmStatic
        fun getLanguageIcon(): VectorIcon {
            val cached = languageIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidBrush(Palette.black)
            val path = PathCommands(1)
            path.moveTo(11.99f, 2.0f)
            path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
            path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
            path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
            path.close()
            path.moveTo(18.92f, 8.0f)
            path.horizontalLineToRelative(-2.95f)
            path.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
            path.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
            path.close()
            path.moveTo(12.0f, 4.04f)
            path.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
            path.horizontalLineToRelative(-3.82f)
            path.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
            path.close()
            path.moveTo(4.26f, 14.0f)
            path.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
            path.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f)
            path.horizontalLineToRelative(3.38f)
            path.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
            path.reflectiveCurveToRelative(0.06f, 1.34f, 0.14f, 2.0f)
            path.lineTo(4.26f, 14.0f)
            path.close()
            path.moveTo(5.08f, 16.0f)
            path.horizontalLineToRelative(2.95f)
            path.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
            path.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
            path.close()
            path.moveTo(8.03f, 8.0f)
            path.lineTo(5.08f, 8.0f)
            path.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
            path.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
            path.close()
            path.moveTo(12.0f, 19.96f)
            path.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
            path.horizontalLineToRelative(3.82f)
            path.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
            path.close()
            path.moveTo(14.34f, 14.0f)
            path.lineTo(9.66f, 14.0f)
            path.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
            path.reflectiveCurveToRelative(0.07f, -1.35f, 0.16f, -2.0f)
            path.horizontalLineToRelative(4.68f)
            path.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
            path.reflectiveCurveToRelative(-0.07f, 1.34f, -0.16f, 2.0f)
            path.close()
            path.moveTo(14.59f, 19.56f)
            path.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
            path.horizontalLineToRelative(2.95f)
            path.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
            path.close()
            path.moveTo(16.36f, 14.0f)
            path.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
            path.reflectiveCurveToRelative(-0.06f, -1.34f, -0.14f, -2.0f)
            path.horizontalLineToRelative(3.38f)
            path.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
            path.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f)
            path.horizontalLineToRelative(-3.38f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
            val icon = builder.build()
            languageIcon = icon
            return icon
        }

        /**
         * Same build-once pattern as getLanguageIcon, for a single closed subpath cached in
         * replayIcon.
         */
        @JvmStatic
        fun getReplayIcon(): VectorIcon {
            val cached = replayIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Replay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidBrush(Palette.black)
            val path = PathCommands(1)
            path.moveTo(12.0f, 5.0f)
            path.verticalLineTo(2.21f)
            path.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f)
            path.lineToRelative(-3.8f, 3.79f)
            path.curveToRelative(-0.2f, 0.2f, -0.2f, 0.51f, 0.0f, 0.71f)
            path.lineToRelative(3.79f, 3.79f)
            path.curveToRelative(0.32f, 0.31f, 0.86f, 0.09f, 0.86f, -0.36f)
            path.verticalLineTo(7.0f)
            path.curveToRelative(3.73f, 0.0f, 6.68f, 3.42f, 5.86f, 7.29f)
            path.curveToRelative(-0.47f, 2.27f, -2.31f, 4.1f, -4.57f, 4.57f)
            path.curveToRelative(-3.57f, 0.75f, -6.75f, -1.7f, -7.23f, -5.01f)
            path.curveToRelative(-0.07f, -0.48f, -0.49f, -0.85f, -0.98f, -0.85f)
            path.curveToRelative(-0.6f, 0.0f, -1.08f, 0.53f, -1.0f, 1.13f)
            path.curveToRelative(0.62f, 4.39f, 4.8f, 7.64f, 9.53f, 6.72f)
            path.curveToRelative(3.12f, -0.61f, 5.63f, -3.12f, 6.24f, -6.24f)
            path.curveTo(20.84f, 9.48f, 16.94f, 5.0f, 12.0f, 5.0f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
            val icon = builder.build()
            replayIcon = icon
            return icon
        }

        /**
         * Converts the session's peer certificates into the javax.security.cert form. When
         * useWrapper is true each java.security X509Certificate is wrapped in an adapter;
         * otherwise it is re-parsed from its encoded bytes. Certificates of other types are
         * skipped and the array is trimmed to those converted, so 3 peers with 1 non-X509 yield 2
         * entries. An exception during conversion becomes SSLPeerUnverifiedException with its
         * message, while one from getPeerCertificates propagates unchanged.
         */
        @JvmStatic
        @Throws(SSLPeerUnverifiedException::class)
        fun peerCertificateChain(session: PeerSession): Array<X509Certificate?> {
            val wrap = session.useWrapper()
            val peerCertificates = session.getPeerCertificates()
            val length = peerCertificates.size
            val certificates = arrayOfNulls<X509Certificate>(length)
            var count = 0
            try {
                count = 0
                for (certificate in peerCertificates) {
                    if (certificate is java.security.cert.X509Certificate) {
                        if (wrap) {
                            certificates[count] = X509CertificateAdapter(certificate)
                        } else {
                            certificates[count] = X509Certificate.getInstance(certificate.encoded)
                        }
                        count++
                    }
                }
            } catch (e: Exception) {
                throw SSLPeerUnverifiedException(e.message)
            }
            if (count >= length) {
                return certificates
            }
            val trimmed = arrayOfNulls<X509Certificate>(count)
            System.arraycopy(certificates, 0, trimmed, 0, count)
            return trimmed
        }

        /**
         * Recomputes a tree node from a one-time signature over message and an authentication
         * path. message must be exactly digestSize bytes and signature non-null; otherwise
         * Checks.illegalArgument or Checks.nullPointer is called and null returned if that call
         * returns. The steps are: split message into base-16 digits, append checksum digits,
         * finish each hash chain to rebuild the one-time public key, compress it into the leaf,
         * then hash with authPath[level] for each of height levels.
         */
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
                            // Digits are base 16, as the 15 - digit terms and log2(16) show; a
                            // message digit d leaves 15 - d chain steps to finish here.
                            val digits = OneTimeSigner.toBaseW(message, messageChains)
                            var checksum = 0
                            for (i in 0 until messageChains) {
                                checksum += 15 - (digits[i] as Int)
                            }
                            // The checksum is left-aligned into whole bytes before its own digits
                            // are taken. Example: checksumChains 3 needs 4 * 3 = 12 bits, so it is
                            // shifted by 8 - 12 % 8 = 4 and written as ceil(12 / 8) = 2 bytes,
                            // from which 3 digits are read.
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
                                // Chain i starts from signature value i at position digits[i] and
                                // runs 15 - digits[i] steps under an address whose chainAddress is
                                // i, giving public key element i.
                                publicKey[i] = signer.chain(SigUtils.copyArrays(otsSignature.values)[i], digits[i] as Int,
                                    15 - (digits[i] as Int), chainAddress)
                            }
                            val key = OtsChains(params, publicKey, 0)
                            val nodes = arrayOfNulls<TreeNode>(2)
                            // compressKey reduces all chain ends to the leaf node under
                            // leafAddress; nodes[0] then holds the current node as the loop
                            // climbs.
                            nodes[0] = TreeHashing.compressKey(signer, key, leafAddress)
                            // climb the tree along the authentication path
                            for (level in 0 until height) {
                                val tree = nodeAddress.treeAddress
                                val keyAndMask = nodeAddress.keyAndMask
                                // Bit level of leafIndex picks the side: 0 makes the current node
                                // the left input and authPath[level] the right, 1 the reverse.
                                // Example: leafIndex 5 is 101, so the node is right at level 0,
                                // left at level 1 and right at level 2.
                                val bit = Math.floor((leafIndex / (1 shl level)).toDouble()) % 2.0
                                val layer = nodeAddress.layerAddress
                                // The parent's treeIndex is treeIndex / 2, taken after subtracting
                                // 1 on the right-hand branch, and treeHeight is set to the level
                                // being hashed.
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
                                    // The hashed node is rebuilt with height one above the
                                    // returned height and a copy of its value before it becomes
                                    // the next current node.
                                    val nodeHeight = node.height + 1
                                    val value = SigUtils.copyBytes(node.value)
                                    nodes[1] = TreeNode(value, nodeHeight)
                                } else {
                                    val builder = TreeAddressBuilder()
                                    builder.layerAddress = layer
                                    builder.treeAddress = tree
                                    builder.treeHeight = level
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

        /**
         * Returns true when TlsUtils.categoryOf(i) is 16, 17, 18, 19, 20, 24 or 26, and false for
         * any other category.
         */
        @JvmStatic
        fun isNumericType(i: Int): Boolean {
            val category = TlsUtils.categoryOf(i)
            if (category != 24 && category != 26) {
                when (category) {
                    16, 17, 18, 19, 20 -> {
                    }
                    else -> return false
                }
            }

            return true
        }

        /**
         * Appends the numeric value in parentheses to the name: 0 gives host_name(0), any other
         * value such as 5 gives UNKNOWN(5).
         */
        @JvmStatic
        fun hostNameToString(s: Short): String {
            val name: String
            if (s.toInt() == 0) {
                name = "host_name"
            } else {
                name = "UNKNOWN"
            }

            return name + "(" + s + ")"
        }

        /**
         * position and padding hold two Floats packed with x in the high 32 bits and y in the low
         * 32, while bounds holds two Ints the same way, width high and height low. Padding applies
         * only when change.type is 1; for other types the factor is 0 and the box is exactly 0 to
         * width by 0 to height, with both edges counted as inside. Example: width 100, type 1,
         * padding x 10 gives an x range of -10 to 110, so x 105 is inside and x -11 outside; with
         * another type x 105 is outside.
         */
        @JvmStatic
        fun isOutsideBounds(change: Visibility, bounds: Long, padding: Long): Boolean {
            val i = if (change.type == 1) 1 else 0
            val position = change.position
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val padX = Float.fromBits((padding shr 32).toInt())
            val factor = i.toFloat()
            val slopX = padX * factor
            val slopY = Float.fromBits((padding and 0xffffffffL).toInt()) * factor
            return (x > (bounds shr 32).toInt() + slopX) or (x < -slopX) or (y < -slopY) or
                (y > (bounds and 0xffffffffL).toInt() + slopY)
        }

        /**
         * Blends two Shadow values at fraction: color through ColorUtil.lerpColor, blur radius and
         * each offset component through Interpolation.lerp. The offset is unpacked as Float bits,
         * x from the high 32 bits and y from the low 32, interpolated separately and repacked the
         * same way; y is masked to 32 bits so its sign extension doesn't spill into x.
         */
        @JvmStatic
        fun interpolateRect(start: Shadow, stop: Shadow, fraction: Float): Shadow {
            val none = Shadow.None
            val color = ColorUtil.lerpColor(fraction, start.color, stop.color)
            val startOffset = start.offset
            val stopOffset = stop.offset
            val x = Interpolation.lerp(Float.fromBits((startOffset shr 32).toInt()), Float.fromBits((stopOffset shr 32).toInt()), fraction)
            val y = Interpolation.lerp(Float.fromBits((startOffset and 0xffffffffL).toInt()), Float.fromBits((stopOffset and 0xffffffffL).toInt()),
                fraction)
            val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
            val blur = Interpolation.lerp(start.blurRadius, stop.blurRadius, fraction)
            return Shadow(blur, color, offset)
        }

        /**
         * Returns position minus previousPosition as a packed offset from OffsetMath.subtract, or
         * 0L when the change is consumed and ignoreConsumed is false; 0L packs two 0.0f values,
         * whose raw bits are zero. With ignoreConsumed true the delta comes back even for a
         * consumed change.
         */
        @JvmStatic
        fun computeDuration(change: Visibility, ignoreConsumed: Boolean): Long {
            val previous = change.previousPosition
            val delta = OffsetMath.subtract(change.position, previous)
            return if (!ignoreConsumed && change.isConsumed()) 0L else delta
        }
    }

    abstract fun setPlaying(playing: Boolean)

    abstract fun setMuted(muted: Boolean)
}
