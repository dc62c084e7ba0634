/*
 * java.util.logging handler that forwards records to Android's Log through a shared instance.
 * publish maps the record level to a Log priority, picks a tag, and appends any stack trace. It
 * then writes the text line by line in pieces of at most 4000 characters. close and flush do
 * nothing.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
    public static final LogcatHandler instance = new LogcatHandler();

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord record) {
        record.getClass();
        CopyOnWriteArraySet configuredLoggers = LogTags.configuredLoggers;
        String loggerName = record.getLoggerName();
        loggerName.getClass();
        // Levels above INFO use 5 (Log.WARN), INFO uses 4 (Log.INFO), and anything below, such as
        // FINE, uses 3 (Log.DEBUG).
        int priority = 3;
        if (record.getLevel().intValue() > Level.INFO.intValue()) {
            priority = 5;
        } else if (record.getLevel().intValue() == Level.INFO.intValue()) {
            priority = 4;
        }
        String message = record.getMessage();
        message.getClass();
        Throwable thrown = record.getThrown();
        // A per-logger entry in LogTags.tagOverrides takes precedence over the truncated logger
        // name.
        String tag = (String) LogTags.tagOverrides.get(loggerName);
        if (tag == null) {
            // logcat tags are limited to 23 characters
            tag = StringUtil.take(loggerName, 23);
        }
        // Records whose tag and priority Log.isLoggable rejects are dropped before any string
        // work.
        if (Log.isLoggable(tag, priority)) {
            if (thrown != null) {
                StringBuilder stringBuilder = new StringBuilder(message);
                stringBuilder.append('\n');
                stringBuilder.append(Log.getStackTraceString(thrown));
                message = stringBuilder.toString();
            }
            int messageLength = message.length();
            int chunkStartIndex = 0;
            // Each newline-separated line is written on its own, in 4000-character pieces: a
            // 9000-character line prints as 4000, 4000 and 1000. The +1 skips the newline, an
            // empty line prints as an empty entry, and an empty message prints nothing.
            while (chunkStartIndex < messageLength) {
                int nextLineBreakIndex = StringUtil.indexOf(message, '\n', chunkStartIndex, 4);
                if (nextLineBreakIndex == -1) {
                    nextLineBreakIndex = messageLength;
                }
                int chunkEndIndex = chunkStartIndex;
                while (true) {
                    int actualChunkEndIndex = Math.min(nextLineBreakIndex, chunkEndIndex + 4000);
                    String substring = message.substring(chunkEndIndex, actualChunkEndIndex);
                    Log.println(priority, tag, substring);
                    if (actualChunkEndIndex >= nextLineBreakIndex) {
                        chunkStartIndex = actualChunkEndIndex + 1;
                        break;
                    }
                    chunkEndIndex = actualChunkEndIndex;
                }
            }
        }
    }
}
