/*
 * Keeps an append-only JSON-lines journal in a logs directory, with one rolled-over file beside
 * it. log captures the current time and hands a task to a single-thread executor, so journal work
 * runs one task at a time in submission order, and flush waits for that queue. writeBytes opens
 * the file lazily, appends, and rotates once the tracked size passes the limit; prune moves lines
 * older than ten days into the rolled file. The fields bytesWritten, oldestEntry and ready mirror
 * the journal file: rotate and prune clear them, and open rebuilds them.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PlaybackJournal {

    public static final LogTimestampReader Companion = new LogTimestampReader();

    /**
     * Formats instants in UTC with milliseconds; with a zero offset the XXX part prints as Z, so
     * every ts value ends in Z.
     */
    public static final DateTimeFormatter timestampFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    /**
     * Source of the current time for new entries and for the age check in prune; its now() result
     * is cast to Instant.
     */
    public final ActionCompletion clock;
    public final boolean debugLogging;
    public final ScheduledExecutorService executor;
    public final File journalFile;
    public final String label;
    public final File logDir;
    public final long maxBytes;
    public final File rolledFile;
    /**
     * Byte count of the journal as tracked here: set from the file length by open, raised on each
     * append, and zeroed by rotate and prune.
     */
    public long bytesWritten;
    public PlaybackRecoveryController logger;
    /**
     * Instant of the first entry in the journal, or null when it is empty; prune measures the
     * journal's age from it.
     */
    public Instant oldestEntry;
    /**
     * True once open has succeeded; writeBytes and prune retry open while it is false, and write
     * nothing if that fails again.
     */
    public boolean ready;

    /**
     * Wraps s in double quotes and escapes it as a JSON string: a quote, a backslash, a newline, a
     * return or a tab each gets a two-character escape, so a"b becomes "a\"b".
     */
    public static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('\"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\"') {
                sb.append("\\\"");
            } else if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else if (Objects2.compare((int) c, 32) >= 0) {
                sb.append(c);
            } else {
                Object[] formatArgs = Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1);
                String escaped = String.format("\\u%04x", Arrays.copyOf(formatArgs, formatArgs.length));
                sb.append(escaped);
            }
        }
        sb.append('\"');
        return sb.toString();
    }

    // Bits of defaults select default values for the omitted arguments.
    public PlaybackJournal(File file, String label, long maxBytes, boolean debugLogging, int defaults) {
        // Only bits 2, 4 and 64 of defaults are read: bit 2 clears the label, bit 4 sets a limit
        // of 20971520 bytes (20 MiB), and bit 64 turns debug logging off.
        SystemClock2 systemClock = new SystemClock2(3);
        String labelOrDefault = (defaults & 2) != 0 ? null : label;
        long maxBytesOrDefault = (defaults & 4) != 0 ? 20971520L : maxBytes;
        boolean debugOrDefault = (defaults & 64) != 0 ? false : debugLogging;
        this.label = labelOrDefault;
        this.maxBytes = maxBytesOrDefault;
        this.clock = systemClock;
        this.debugLogging = debugOrDefault;
        // One worker thread runs every journal task, so file writes, rotation and pruning never
        // overlap.
        ScheduledExecutorService journalExecutor = Executors.newSingleThreadScheduledExecutor(new JournalThreadFactory(0));
        this.executor = journalExecutor;
        File logsDir = new File(file, "logs");
        this.logDir = logsDir;
        this.journalFile = new File(logsDir, "playback-journal.jsonl");
        this.rolledFile = new File(logsDir, "playback-journal-1.jsonl");
        // Queues one task to run at once and another to run every 24 hours, both on the same
        // worker and behind any tasks queued earlier.
        journalExecutor.execute(new JournalTask(this, 1));
        journalExecutor.scheduleAtFixedRate(new JournalTask(this, 0), 24L, 24L, TimeUnit.HOURS);
    }

    public final void open() {
        try {
            this.logDir.mkdirs();
            // A rolled file with the dotted name is renamed to the rolled name, but only when no
            // file with that name exists yet.
            File oldRolledFile = new File(this.logDir, "playback-journal.1.jsonl");
            if (oldRolledFile.exists() && !this.rolledFile.exists()) {
                oldRolledFile.renameTo(this.rolledFile);
            }
            if (!this.journalFile.exists()) {
                this.journalFile.createNewFile();
            }
            long length = this.journalFile.length();
            this.bytesWritten = length;
            Instant firstInstant;
            // An empty file has no first entry, so the age check in prune only starts once
            // something has been written.
            if (length <= 0) {
                firstInstant = null;
            } else {
                firstInstant = LogTimestampReader.readFirstInstant(this.journalFile);
            }
            this.oldestEntry = firstInstant;
            // Set before the label entry is written, so a failure in that write is caught below
            // and flips it back to false.
            this.ready = true;
            String label = this.label;
            // With a label, each open appends a journal-open entry whose message is the label, and
            // that entry counts toward the size limit.
            if (label != null) {
                Instant instant = (Instant) this.clock.now();
                byte[] entry = buildEntry("journal-open", instant, label, null);
                FileOutputStream fileOutputStream = new FileOutputStream(this.journalFile, true);
                try {
                    fileOutputStream.write(entry);
                } catch (Throwable th) {
                    // The stream is closed with the original error kept as the primary one before
                    // rethrowing; the outer catch then logs it.
                    ChainCleaner.closeSuppressed(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                this.bytesWritten += entry.length;
                if (this.oldestEntry == null) {
                    this.oldestEntry = instant;
                }
            }
        } catch (Exception e) {
            Log.e("neverlag-journal", "Journal-Datei nicht beschreibbar: " + this.journalFile.getPath() + " (" + e + ")");
            this.ready = false;
        }
    }

    /**
     * Appends one encoded entry; instant becomes oldestEntry only when the journal was empty.
     */
    public final void writeBytes(byte[] bytes, Instant instant) {
        if (this.debugLogging) {
            String text = new String(bytes, Charsets.UTF8);
            CharSequence trimmed = "";
            // Drop trailing whitespace before logging
            for (int i = text.length() - 1; i >= 0; i--) {
                // If every character is whitespace, the logged text stays empty.
                if (!Geometry.isWhitespace(text.charAt(i))) {
                    trimmed = text.subSequence(0, i + 1);
                    break;
                }
            }
            Log.i("neverlag-journal", trimmed.toString());
        }
        // Opens lazily; if open fails again, the entry is dropped after the debug log above.
        if (!this.ready) {
            open();
        }
        if (this.ready) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(this.journalFile, true);
                try {
                    fileOutputStream.write(bytes);
                } catch (Throwable th) {
                    ChainCleaner.closeSuppressed(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
                long total = this.bytesWritten + bytes.length;
                this.bytesWritten = total;
                if (this.oldestEntry == null) {
                    this.oldestEntry = instant;
                }
                // Rotation happens after the write, so the rolled file can end above maxBytes.
                // With the default limit, 20971500 tracked bytes plus a 40-byte entry gives
                // 20971540, which is over the limit and rotates.
                if (total > this.maxBytes) {
                    rotate();
                }
            } catch (Exception e) {
                Log.e("neverlag-journal", "Journal-Schreibfehler: " + e);
            }
        }
    }

    /**
     * Keeps one generation: the previous rolled file is deleted, the journal becomes the rolled
     * file, and open creates an empty journal and refills the counters.
     */
    public final void rotate() {
        this.ready = false;
        this.bytesWritten = 0L;
        this.oldestEntry = null;
        this.rolledFile.delete();
        this.journalFile.renameTo(this.rolledFile);
        open();
        Log.i("neverlag-journal", "Journal gerollt (Grösse > " + this.maxBytes + " Byte)");
    }

    // Moves entries older than ten days into the rolled file, then checks the size limit.
    public final void prune() {
        if (!this.ready) {
            open();
        }
        if (this.ready) {
            Instant instant = (Instant) this.clock.now();
            Instant oldest = this.oldestEntry;
            // With no oldest entry the age is zero, and a clock reading earlier than that entry
            // also gives zero instead of a negative age.
            long age = oldest == null ? 0L : Math.max(0L, instant.toEpochMilli() - oldest.toEpochMilli());
            // The limit of 864000000 ms is ten days; an oldest entry eleven days old gives
            // 950400000 and starts the split.
            if (age > 864000000) {
                File rolled = this.rolledFile;
                File journal = this.journalFile;
                // The mirror is cleared here because open, below, recomputes it from whatever
                // journal file results.
                this.ready = false;
                this.bytesWritten = 0L;
                this.oldestEntry = null;
                Instant cutoff = instant.minusMillis(864000000L);
                // Both halves are written to .roll files first, so the real files are replaced
                // only after every line has been read.
                File rolledTemp = new File(this.logDir, "playback-journal-1.jsonl.roll");
                File journalTemp = new File(this.logDir, "playback-journal.jsonl.roll");
                long archivedBytes = 0L;
                try {
                    Charset charset = Charsets.UTF8;
                    BufferedWriter archiveWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(rolledTemp), charset), 8192);
                    try {
                        BufferedWriter keepWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalTemp), charset), 8192);
                        try {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(journal), charset), 8192);
                            try {
                                Iterator it = SequenceUtils.wrap(new RowProducer(1, bufferedReader)).iterator();
                                while (it.hasNext()) {
                                    String line = (String) it.next();
                                    // Lines whose timestamp can't be parsed, or whose timestamp
                                    // lies at or after the cutoff, stay in the journal.
                                    Instant lineInstant = LogTimestampReader.parseInstant(line);
                                    if (lineInstant != null && lineInstant.compareTo(cutoff) < 0) {
                                        archiveWriter.write(line);
                                        archiveWriter.write("\n");
                                        byte[] lineBytes = line.getBytes(Charsets.UTF8);
                                        // Counts UTF-8 bytes plus the newline; the total decides
                                        // whether anything was archived and is reported in the log
                                        // message.
                                        archivedBytes += lineBytes.length + 1;
                                    } else {
                                        keepWriter.write(line);
                                        keepWriter.write("\n");
                                    }
                                }
                            } catch (Throwable th) {
                                ChainCleaner.closeSuppressed(bufferedReader, th);
                                throw th;
                            }
                            bufferedReader.close();
                        } catch (Throwable th) {
                            ChainCleaner.closeSuppressed(keepWriter, th);
                            throw th;
                        }
                        keepWriter.close();
                    } catch (Throwable th) {
                        ChainCleaner.closeSuppressed(archiveWriter, th);
                        throw th;
                    }
                    archiveWriter.close();
                    // With archived lines, the rolled file is replaced by them and its earlier
                    // contents are dropped; with none, the old rolled file is kept.
                    if (archivedBytes > 0) {
                        rolled.delete();
                        rolledTemp.renameTo(rolled);
                    } else {
                        rolledTemp.delete();
                    }
                    journal.delete();
                    journalTemp.renameTo(journal);
                } catch (Exception e) {
                    Log.e("neverlag-journal", "Journal-Alters-Roll fehlgeschlagen: " + e);
                    rolledTemp.delete();
                    journalTemp.delete();
                }
                open();
                Log.i("neverlag-journal", "Journal gerollt (Alter > 10 Tage): " + archivedBytes + " Byte archiviert");
            }
            // The size limit is checked even when no age split happened.
            if (this.bytesWritten > this.maxBytes) {
                rotate();
            }
        }
    }

    public final void setLogLevel(ControllerConfig controllerConfig) {
        // OFF clears the global recovery controller. Any other level builds a new controller,
        // publishes it globally, wires its sinks, and queues a follow-up task on the journal
        // thread.
        PlaybackRecoveryController playbackRecoveryController = controllerConfig == ControllerConfig.OFF ? null : new PlaybackRecoveryController(controllerConfig);
        AppGlobals.recoveryController = playbackRecoveryController;
        if (playbackRecoveryController != null) {
            ZeroSink2 zeroSink2 = new ZeroSink2(17, this);
            // Each sink field is assigned while holding the controller's lock object.
            synchronized (playbackRecoveryController.lock) {
                playbackRecoveryController.mediaState = zeroSink2;
            }
        }
        if (playbackRecoveryController != null) {
            // The forwarding sink reads AppGlobals.decisionSink on each call, so it follows later
            // changes to that field and drops decisions while it is null.
            DecisionSink converterFunction = decision -> { DecisionSink sink = AppGlobals.decisionSink; if (sink != null) sink.accept(decision); };
            synchronized (playbackRecoveryController.lock) {
                playbackRecoveryController.decisionSink = converterFunction;
            }
        }
        this.executor.execute(new DnsRunnable(this, playbackRecoveryController, controllerConfig, 7));
    }

    public final void log(String kind, String message, Double value) {
        // The timestamp is taken on the caller's thread before queueing, so an entry keeps the
        // time of the call even when the worker runs it later.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, kind, (Instant) this.clock.now(), message, value, 1);
        this.executor.execute(dispatchRunnable);
    }

    // Blocks until every entry queued before this call is written.
    public final void flush() throws Exception {
        // Works because the single worker runs tasks in submission order; get rethrows an
        // interruption or a failure of the empty task.
        this.executor.submit(() -> { }).get();
    }

    /**
     * Builds one JSON line with keys kind, msg and ts, plus value only when the value is non-null,
     * ends it with a newline, and returns it as UTF-8 bytes.
     */
    public static byte[] buildEntry(String kind, Instant instant, String message, Double value) {
        StringBuilder sb = new StringBuilder(128);
        sb.append("{\"kind\":");
        sb.append(escapeJson(kind));
        sb.append(",\"msg\":");
        PatternMatcher patternMatcher = LogRedactor.CREDENTIALS_PATTERN;
        // The message passes through three redaction patterns in a fixed order (credentials, then
        // secret query parameters, then stream URLs), each applied to the previous result.
        String withoutCredentials = LogRedactor.CREDENTIALS_PATTERN.replaceAll(message, new MatchReplacer(17));
        String withoutQuerySecrets = LogRedactor.QUERY_SECRET_PATTERN.replaceAll(withoutCredentials, new MatchReplacer(18));
        String redacted = LogRedactor.STREAM_URL_PATTERN.replaceAll(withoutQuerySecrets, new MatchReplacer(19));
        sb.append(escapeJson(redacted));
        sb.append(",\"ts\":");
        String timestamp = timestampFormatter.format(instant);
        sb.append(escapeJson(timestamp));
        if (value != null) {
            // The value is multiplied by 1000, passed to ColorUtil.round and divided by 1000,
            // which keeps three decimal places.
            double rounded = ColorUtil.round(value.doubleValue() * 1000.0) / 1000.0;
            sb.append(",\"value\":");
            sb.append(rounded);
        }
        sb.append("}\n");
        String entry = sb.toString();
        Charset charset = Charsets.UTF8;
        byte[] bytes = entry.getBytes(charset);
        return bytes;
    }
}
