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

/**
 * One class backs five suspend blocks, chosen by kind. What receiver and arg1..arg4 hold depends
 * on kind, as the casts in create show.
 */
public final class FileSyncCoroutine extends SuspendBlock implements TwoArgFunction {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public Object receiver;

    public FileSyncCoroutine(final Object receiver, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final TaskContinuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * receiver is left unset here. For kinds 0 and 3, create fills it in with the scope.
     */
    public FileSyncCoroutine(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final TaskContinuation continuation, final int kind) {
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
        final TaskScope scope = (TaskScope) o;
        final TaskContinuation continuation = (TaskContinuation) o2;
        switch (kind) {
            case 0:
                return ((FileSyncCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
            case 1:
                return ((FileSyncCoroutine) this.create(continuation, scope)).invokeSuspend(instance);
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
    public final TaskContinuation create(final TaskContinuation continuation, final Object o) {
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
                return new FileSyncCoroutine((JournalExporter) this.receiver, (RedactionOptions) arg1,
                        (File) arg2, (Instant) arg3, (Canvas2) arg4, continuation, 1);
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
                    final TaskScope scope = (TaskScope) this.receiver;
                    final ExportTarget target = (ExportTarget) arg1;
                    // Both jobs are launched in the same scope and run independently. Only the
                    // second job's handle is returned.
                    RuntimeHelpers.launch(scope, null, null, new Transform2(target, (ExportSource) arg2, (ExportOption) arg3, null, 10), 3);
                    return RuntimeHelpers.launch(scope, null, null, new PlayerTask(target, (ParallelTask) arg4, null, 11), 3);
                }
                case 1: {
                    CollectionUtils.throwIfFailure(o);
                    final Companion companion = JournalSanitizer.json;
                    // The rolled file is read before the journal file. Files that do not exist are
                    // dropped here.
                    final File[] files = new File[2];
                    final PlaybackJournal journal = ((JournalExporter) this.receiver).logger;
                    files[0] = journal.rolledFile;
                    files[1] = journal.journalFile;
                    final Iterable iterable = ObjectUtils.listOf(files);
                    final ArrayList list = new ArrayList<>();
                    for (Object next : iterable) {
                        if (((File) next).exists()) {
                            list.add(next);
                        }
                    }
                    final RedactionOptions exportRequest = (RedactionOptions) arg1;
                    final File exportFile = (File) arg2;
                    final Instant since = (Instant) arg3;
                    final Canvas2 frameRender = (Canvas2) arg4;
                    // The parent directories are created so that an export path in a new folder
                    // can still be opened.
                    final File parentFile = exportFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    final FileOutputStream outputStream = new FileOutputStream(exportFile);
                    // 262144 bytes is a 256 KiB write buffer.
                    final BufferedOutputStream output = new BufferedOutputStream(outputStream, 262144);
                    long written = 0L;
                    Instant minTimestamp = null;
                    Instant maxTimestamp = null;
                    int lineCount = 0;
                    try {
                        final int size = list.size();
                        for (int index = 0; index < size; index++) {
                            final File file = (File) list.get(index);
                            // Checked again because a file can disappear between the filter above
                            // and this read.
                            if (!file.exists()) {
                                continue;
                            }
                            // A whole file whose timestamp is before since is skipped without
                            // being read. A file with no readable timestamp is still read line by
                            // line.
                            if (since != null) {
                                final Instant fileTimestamp = LogTimestampReader.fromFile(file);
                                if (fileTimestamp != null && fileTimestamp.compareTo(since) < 0) {
                                    continue;
                                }
                            }
                            final Charset charset = TextEncoding.DEFAULT;
                            final InputStreamReader streamReader = new InputStreamReader(new FileInputStream(file), charset);
                            final Closeable reader = new BufferedReader(streamReader, 8192);
                            try {
                                final Iterator iterator = ((OnceSequence) SequenceUtils.constrainOnce(new LineSequence(1, reader))).iterator();
                                // progress is reported after every 2000 written lines
                                int linesSinceProgress = 0;
                                while (iterator.hasNext()) {
                                    final String line = (String) iterator.next();
                                    if (line.length() == 0) {
                                        continue;
                                    }
                                    final Instant lineTimestamp = LogTimestampReader.fromLine(line);
                                    // When since is set, lines without a parseable timestamp are
                                    // dropped along with older ones. Without since, every
                                    // non-empty line is kept.
                                    if (since != null && (lineTimestamp == null || lineTimestamp.compareTo(since) < 0)) {
                                        continue;
                                    }
                                    final Companion sanitizer = JournalSanitizer.json;
                                    // Each line is redacted before it is written. written counts
                                    // the bytes plus the newline, so a 40-byte redacted line adds
                                    // 41.
                                    final byte[] bytes = JournalSanitizer.redactMessage(line, exportRequest).getBytes(TextEncoding.DEFAULT);
                                    output.write(bytes);
                                    output.write(10);
                                    written += (long) (bytes.length + 1);
                                    lineCount++;
                                    // min is the first timestamp seen and max the last one, so the
                                    // range is correct only if the lines are in time order.
                                    if (lineTimestamp != null) {
                                        if (minTimestamp == null) {
                                            minTimestamp = lineTimestamp;
                                        }
                                        maxTimestamp = lineTimestamp;
                                    }
                                    // Progress is reported every 2000 kept lines and blocks this
                                    // loop until the report finishes. The counter starts again at
                                    // zero for each file.
                                    if (++linesSinceProgress >= 2000) {
                                        if (frameRender != null) {
                                            BlockingRunner.runBlockingTask(new ProgressTask(frameRender, null, 5));
                                        }
                                        linesSinceProgress = 0;
                                    }
                                }
                            } catch (Throwable readError) {
                                // The reader is closed with the error attached, then the error is
                                // rethrown. On success the reader is closed just after the loop.
                                ChainCleaner.closeFinally(reader, readError);
                                throw readError;
                            }
                            reader.close();
                        }
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            ChainCleaner.closeFinally(output, error);
                        }
                    }
                    output.close();
                    // An export with no lines is deleted and reported as an error, so a returned
                    // result always has lineCount of at least 1.
                    if (lineCount == 0) {
                        exportFile.delete();
                        throw new JournalExportException("Kein Journal");
                    }
                    return new JournalExportResult(exportFile, lineCount, written, minTimestamp, maxTimestamp);
                }
                case 2: {
                    final SessionHolder2 holder = (SessionHolder2) arg1;
                    CollectionUtils.throwIfFailure(o);
                    final StateStore store = (StateStore) this.receiver;
                    // Work happens only when the source's current value equals the target value,
                    // and the session entry is either null or that same value.
                    final Object current = store.source.current();
                    final ValueHolder target = store.target;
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
                        // Each metadata long packs 8 one-byte slot controls. Groups 0 through
                        // length - 2 are scanned; the final word never is.
                        final int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // scan the map's metadata groups and drop every key other than the target's id
                            while (true) {
                                long word = metadata[group];
                                // A control byte with its top bit set and its lowest bit clear
                                // (such as 0x80 or 0xFE) matches the mask. A group made up only of
                                // such bytes gives exactly 0x8080808080808080 and is skipped.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Every group scans 8 slots except the last one: when group ==
                                    // lastGroup, ~0 >>> 31 is 1, which gives 7.
                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128 marks an occupied slot. word is
                                        // shifted right by 8 per slot to bring up the next byte.
                                        if ((word & 0xffL) < 128L) {
                                            final int index = (group << 3) + slot;
                                            final Object key = map.keys[index];
                                            final float value = map.values[index];
                                            // Every key except the target's id is removed.
                                            if (!ObjectUtils.areEqual((String) key, ((PropertyKey) target.getValue()).id)) {
                                                map.size--;
                                                final long[] meta = map.metadata;
                                                final int capacity = map.capacity;
                                                // Index 11 selects metadata word 1, with shift 24
                                                // for its byte. That byte is set to 254, the key is
                                                // cleared and size drops by one.
                                                final int metaIndex = index >> 3;
                                                final int shift = (index & 7) << 3;
                                                meta[(index - 7 & capacity) + (capacity & 7) >> 3] = meta[metaIndex] = meta[metaIndex] & ~(255L << shift)
                                                        | 254L << shift;
                                                map.keys[index] = null;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // A group of fewer than 8 slots is the last group, so the scan
                                    // ends here.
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
                    final TaskScope scope = (TaskScope) this.receiver;
                    CollectionUtils.throwIfFailure(o);
                    final RemuxSession session = (RemuxSession) arg1;
                    final String name = (String) arg2;
                    final Instant from = (Instant) arg3;
                    final Instant to = (Instant) arg4;
                    Object result;
                    try {
                        final TaskQueue queue = session.database.sessionQueries;
                        // Any Throwable from the query is turned into a Failure, which the caller
                        // sees as an empty list rather than an error.
                        result = (List) queue.driver.executeQuery(new TaskLambda(name, from, to, 8));
                    }
                    catch (Throwable t) {
                        result = new Failure(t);
                    }
                    return result instanceof Failure ? EmptyCollection.LIST : result;
                }
                default: {
                    CollectionUtils.throwIfFailure(o);
                    // The idle state is set only when all four flags are false.
                    if (!(Boolean) ((MutableProperty) this.receiver).getValue() && !(Boolean) ((MutableProperty) arg1).getValue()
                            && !(Boolean) ((MutableProperty) arg2).getValue() && !(Boolean) ((MutableProperty) arg3).getValue()) {
                        CollectionUtils.assignValue((MutableProperty) arg4, IdleState.INSTANCE);
                    }
                    return instance;
                }
            }
        }
        catch (Throwable undeclared) {
            // Checked exceptions, such as I/O errors from the file streams, are rethrown unchanged
            // even though invokeSuspend declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is erased, so the cast is never checked at run time and the throwable escapes as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
