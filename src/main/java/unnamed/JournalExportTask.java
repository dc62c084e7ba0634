/*
 * Writes the journal export file. It reads the rolled and then the current journal file, using
 * only those that exist, and writes each kept line, redacted with the sanitizer config, followed
 * by a newline. Empty lines are dropped. When a start instant is given, it also drops whole files
 * whose last timestamp is earlier and lines with no timestamp or an earlier one. Along the way it
 * counts lines and bytes, keeps the first and last timestamp written, and reports progress every
 * 2000 lines of a file. With no line written it deletes the file and throws
 * JournalExportException; otherwise it returns an ExportResult.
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

/**
 * The journal export's writer (case 1 of FileSyncCoroutine, moved out; JournalExporter's j20):
 * the rolled and the current journal file, lines since the period's start, each redacted
 * (JournalSanitizer) into the export file.
 */
public final class JournalExportTask {
    /**
     * Cast back in invokeSuspend: arg1 is the SanitizerConfig, arg2 the export File, arg3 the
     * start Instant (null exports everything) and arg4 a ThrottleHandle, or null for no progress
     * reports.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * The JournalExporter whose logger supplies the two journal files.
     */
    public Object receiver;

    public JournalExportTask(final JournalExporter receiver, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public final Object invokeSuspend(final Object o) throws Throwable {
            final Object arg4 = this.arg4;
            final Object arg3 = this.arg3;
            final Object arg2 = this.arg2;
            final Object arg1 = this.arg1;
                    CoroutineUtils.throwIfFailure(o);
                    // The rolled file comes first, so its lines come before the current file's
                    // lines in the export.
                    final File[] files = new File[2];
                    final PlaybackJournal journal = ((JournalExporter) this.receiver).logger;
                    files[0] = journal.rolledFile;
                    files[1] = journal.journalFile;
                    final Iterable iterable = Objects2.listOf(files);
                    final ArrayList list = new ArrayList<>();
                    for (Object next : iterable) {
                        if (((File) next).exists()) {
                            list.add(next);
                        }
                    }
                    final SanitizerConfig exportRequest = (SanitizerConfig) arg1;
                    final File exportFile = (File) arg2;
                    final Instant since = (Instant) arg3;
                    final ThrottleHandle frameRender = (ThrottleHandle) arg4;
                    // The result of mkdirs is not checked, so a directory that cannot be created
                    // surfaces as the FileOutputStream's exception.
                    final File parentFile = exportFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    final FileOutputStream outputStream = new FileOutputStream(exportFile);
                    final BufferedOutputStream output = new BufferedOutputStream(outputStream, 262144);
                    // Counts encoded bytes plus one per newline. For example, a line redacted to
                    // "abc" adds 4.
                    long written = 0L;
                    Instant minTimestamp = null;
                    Instant maxTimestamp = null;
                    int lineCount = 0;
                    try {
                        final int size = list.size();
                        for (int index = 0; index < size; index++) {
                            final File file = (File) list.get(index);
                            // Checked again because the list was filtered before any file is
                            // opened.
                            if (!file.exists()) {
                                continue;
                            }
                            // A file whose last timestamp is before since is skipped without being
                            // read. If no last timestamp is found, the file is read and filtered
                            // line by line.
                            if (since != null) {
                                final Instant fileTimestamp = LogTimestampReader.readLastInstant(file);
                                if (fileTimestamp != null && fileTimestamp.compareTo(since) < 0) {
                                    continue;
                                }
                            }
                            final Charset charset = Charsets.DEFAULT;
                            final InputStreamReader streamReader = new InputStreamReader(new FileInputStream(file), charset);
                            final Closeable reader = new BufferedReader(streamReader, 8192);
                            try {
                                final Iterator iterator = ((OnceSequence) SequenceUtils.once(new RowProducer(1, reader))).iterator();
                                // progress is reported after every 2000 written lines
                                int linesSinceProgress = 0;
                                while (iterator.hasNext()) {
                                    final String line = (String) iterator.next();
                                    if (line.length() == 0) {
                                        continue;
                                    }
                                    final Instant lineTimestamp = LogTimestampReader.parseInstant(line);
                                    // With a start instant, lines whose timestamp cannot be parsed
                                    // are dropped as well. Without one, every non-empty line is
                                    // kept.
                                    if (since != null && (lineTimestamp == null || lineTimestamp.compareTo(since) < 0)) {
                                        continue;
                                    }
                                    // Redaction comes before encoding, so written counts the bytes
                                    // of the redacted text.
                                    final byte[] bytes = JournalSanitizer.redactMessage(line, exportRequest).getBytes(Charsets.DEFAULT);
                                    output.write(bytes);
                                    output.write(10);
                                    written += (long) (bytes.length + 1);
                                    lineCount++;
                                    // minTimestamp is the first timestamped line written and
                                    // maxTimestamp the last one, in writing order. They are not
                                    // compared, so lines out of order do not change which is kept.
                                    if (lineTimestamp != null) {
                                        if (minTimestamp == null) {
                                            minTimestamp = lineTimestamp;
                                        }
                                        maxTimestamp = lineTimestamp;
                                    }
                                    if (++linesSinceProgress >= 2000) {
                                        if (frameRender != null) {
                                            BlockingRunner.run(new ProgressTask(frameRender, null, 5));
                                        }
                                        linesSinceProgress = 0;
                                    }
                                }
                            } catch (Throwable readError) {
                                // Closes the reader, attaching any close error to readError, and
                                // rethrows. The outer catch then closes the output stream the same
                                // way.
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
                    // Closing flushes the 256 KiB buffer before the line count is checked.
                    output.close();
                    // When no line is kept, the file is deleted, so no empty export file is left
                    // behind.
                    if (lineCount == 0) {
                        exportFile.delete();
                        throw new JournalExportException("Kein Journal");
                    }
                    return new ExportResult(exportFile, lineCount, written, minTimestamp, maxTimestamp);
    }
}
