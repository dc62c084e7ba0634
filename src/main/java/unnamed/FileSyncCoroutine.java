/*
 * Packs five unrelated suspend blocks into one class, chosen by kind, each taking up to four
 * arguments and a receiver. invoke builds a fresh copy through create and runs that copy's
 * invokeSuspend with the Unit value. create copies the kind and the arguments; for kinds 0 and 3
 * it stores the incoming scope as the receiver, while kinds 1, 2 and 4 keep the current receiver.
 * invokeSuspend then does the kind's work: launching export jobs, running a journal export,
 * pruning a StringFloatMap, reading catalog rows or setting an idle state.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FileSyncCoroutine extends SuspendBlock implements TwoArgFunction {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Holds the coroutine scope for kinds 0 and 3, set in create, or the object passed to the
     * first constructor for kinds 1, 2 and 4.
     */
    public Object receiver;

    public FileSyncCoroutine(final Object receiver, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Used for kinds 0 and 3, whose receiver is only known once create is given the scope.
     */
    public FileSyncCoroutine(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final UnitValue instance = UnitValue.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (kind) {
            case 0:
                return ((FileSyncCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
            case 1:
                return ((FileSyncCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
            // Kind 2 and the default case drop the block's result and always report Unit.
            case 2: {
                ((FileSyncCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
                return instance;
            }
            case 3:
                return ((FileSyncCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
            default: {
                ((FileSyncCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
                return instance;
            }
        }
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        final int kind = this.kind;
        final Object arg4 = this.arg4;
        final Object arg3 = this.arg3;
        final Object arg2 = this.arg2;
        final Object arg1 = this.arg1;
        switch (kind) {
            case 0: {
                final FileSyncCoroutine coroutine = new FileSyncCoroutine((ExportTarget) arg1, (ExportSource) arg2,
                        (ExportOption) arg3, (ParallelTask) arg4, continuation, 0);
                coroutine.receiver = o;
                return coroutine;
            }
            case 1: {
                return new FileSyncCoroutine((JournalExporter) this.receiver, (SanitizerConfig) arg1,
                        (File) arg2, (Instant) arg3, (ThrottleHandle) arg4, continuation, 1);
            }
            case 2: {
                return new FileSyncCoroutine((StateStore) this.receiver, (SessionHolder2) arg1,
                        (StringFloatMap) arg2, (ValueProvider) arg3, (ScreenNavigator) arg4, continuation, 2);
            }
            case 3: {
                final FileSyncCoroutine coroutine = new FileSyncCoroutine((RemuxSession) arg1, (String) arg2,
                        (Instant) arg3, (Instant) arg4, continuation, 3);
                coroutine.receiver = o;
                return coroutine;
            }
            default: {
                return new FileSyncCoroutine((MutableProperty) this.receiver, (MutableProperty) arg1,
                        (MutableProperty) arg2, (MutableProperty) arg3, (MutableProperty) arg4, continuation, 4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final int kind = this.kind;
            final UnitValue instance = UnitValue.INSTANCE;
            final Object arg4 = this.arg4;
            final Object arg3 = this.arg3;
            final Object arg2 = this.arg2;
            final Object arg1 = this.arg1;
            switch (kind) {
                case 0: {
                    CollectionUtils.throwIfFailure(o);
                    final CoroutineScope scope = (CoroutineScope) this.receiver;
                    final ExportTarget target = (ExportTarget) arg1;
                    // Makes two launches on the same scope, a Transform2 over the target, source
                    // and option and then a PlayerTask over the target and parallel task; only the
                    // second call's result is returned.
                    RuntimeHelpers.launch(scope, null, null, new Transform2(target, (ExportSource) arg2, (ExportOption) arg3, null, 10), 3);
                    return RuntimeHelpers.launch(scope, null, null, new PlayerTask(target, (ParallelTask) arg4, null, 11), 3);
                }
                case 1:
                    // Kind 1 hands its receiver and four arguments to a JournalExportTask and
                    // returns what its invokeSuspend returns, passing the resume value on without
                    // checking it first.
                    return new JournalExportTask((JournalExporter) this.receiver, arg1, arg2, arg3, arg4).invokeSuspend(o);
                case 2: {
                    final SessionHolder2 holder = (SessionHolder2) arg1;
                    CollectionUtils.throwIfFailure(o);
                    final StateStore store = (StateStore) this.receiver;
                    final Object current = store.source.current();
                    final ValueHolder target = store.target;
                    // Pruning runs only while the source's current value equals the target's value
                    // and the session entry is either null or equal to that value; otherwise Unit
                    // is returned with nothing changed.
                    if (ObjectUtils.areEqual(current, target.getValue())
                            && ((PropertyKey) holder.session.entry.value() == null
                            || ObjectUtils.areEqual(target.getValue(), (PropertyKey) holder.session.entry.value()))) {
                        final Iterable entries = (List) ((ValueProvider) arg3).getValue();
                        final NavigatorBase navigator = (ScreenNavigator) arg4;
                        for (PropertyKey entry : (Iterable<PropertyKey>) entries) {
                            navigator.state().markComplete(entry);
                        }
                        final StringFloatMap map = (StringFloatMap) arg2;
                        final long[] metadata = map.metadata;
                        // lastGroup is the index of the final metadata word to scan; with fewer
                        // than two words, nothing is scanned.
                        final int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // scan the map's metadata groups and drop every key other than the target's id
                            while (true) {
                                long word = metadata[group];
                                // A word for which this masked test equals the constant is skipped
                                // without visiting its slots.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group has eight slots except the last. With lastGroup
                                    // 3, group 0 gives ~(0 - 3) = 2, and 2 >>> 31 = 0, so the
                                    // count is 8. Group 3 gives ~0 = -1, and -1 >>> 31 = 1, so the
                                    // count is 7.
                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A slot byte below 128 holds a key. The word shifts right
                                        // by 8 after each slot, so the next slot's byte becomes
                                        // the lowest.
                                        if ((word & 0xffL) < 128L) {
                                            final int index = (group << 3) + slot;
                                            final Object key = map.keys[index];
                                            final float value = map.values[index];
                                            if (!ObjectUtils.areEqual((String) key, ((PropertyKey) target.getValue()).id)) {
                                                map.size--;
                                                final long[] meta = map.metadata;
                                                final int capacity = map.capacity;
                                                final int metaIndex = index >> 3;
                                                final int shift = (index & 7) << 3;
                                                // Writes byte 254 into the slot's own word and
                                                // stores that same word at ((index - 7) & capacity)
                                                // + (capacity & 7) >> 3. For capacity 15 and index
                                                // 3, this is (12 + 7) >> 3 = 2, so word 0's new
                                                // value is also stored in word 2.
                                                meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[metaIndex] = meta[metaIndex] & ~(255L << shift)
                                                        | 254L << shift;
                                                map.keys[index] = null;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // A short slot count only occurs at the last group, so the
                                    // scan ends there.
                                    if (slotCount != 8) {
                                        return instance;
                                    }
                                }
                                if (group == lastGroup) {
                                    return instance;
                                }
                                group++;
                            }
                        }
                    }
                    return instance;
                }
                case 3: {
                    final CoroutineScope scope = (CoroutineScope) this.receiver;
                    CollectionUtils.throwIfFailure(o);
                    final RemuxSession session = (RemuxSession) arg1;
                    final String name = (String) arg2;
                    final Instant from = (Instant) arg3;
                    final Instant to = (Instant) arg4;
                    Object result;
                    try {
                        // Reads rows for name between from and to from the formatter's database.
                        // Any Throwable, including a failed List cast, becomes a Failure and is
                        // returned as an empty list.
                        final ConnectionPool queue = session.getForecastFormatter().database;
                        result = (List) CatalogStoresKt.read(queue, new TaskLambda(name, from, to, 8));
                    }
                    catch (Throwable t) {
                        result = new Failure(t);
                    }
                    return result instanceof Failure ? EmptyCollection.LIST : result;
                }
                default: {
                    CollectionUtils.throwIfFailure(o);
                    // IdleState is assigned only when all four flags read false; if any flag is
                    // true, arg4 keeps its value.
                    if (!(Boolean) ((MutableProperty) this.receiver).getValue() && !(Boolean) ((MutableProperty) arg1).getValue()
                            && !(Boolean) ((MutableProperty) arg2).getValue() && !(Boolean) ((MutableProperty) arg3).getValue()) {
                        CollectionUtils.assignValue((MutableProperty) arg4, IdleState.INSTANCE);
                    }
                    return instance;
                }
            }
        }
        catch (Throwable undeclared) {
            // Each Throwable, checked or not, is rethrown as it is, without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception pass without being declared; the method
     * never returns, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
