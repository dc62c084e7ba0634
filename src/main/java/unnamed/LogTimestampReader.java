/*
 * Scans a text file line by line for a "ts" string field and parses its value as an Instant.
 * readFirstInstant stops at the first line whose timestamp parses, while readLastInstant reads the
 * whole file and keeps the last one parsed in file order. Both return null for a missing file or
 * when no line yields an Instant. Each opens a buffered reader with Charsets.DEFAULT and closes it
 * on normal exit, or through ChainCleaner.closeFinally when iteration throws.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.Iterator;

public final class LogTimestampReader {

   public static Instant readFirstInstant(File file) throws IOException {
      if (!file.exists()) {
         return null;
      } else {
         Charset charset = Charsets.DEFAULT;
         InputStreamReader streamReader = new InputStreamReader(new FileInputStream(file), charset);
         Closeable closeable = new BufferedReader(streamReader, 8192);
         Instant instant = null;

         try {
            Iterator lines = ((OnceSequence)SequenceUtils.once(new RowProducer(1, closeable))).iterator();

            while(lines.hasNext()) {
               String line = (String)lines.next();
               // Lines without a parsable timestamp give null and the loop goes on to the next
               // line.
               instant = parseInstant(line);
               if (instant != null) {
                  break;
               }
            }
         } catch (Throwable e) {
            // Rethrowing inside a try whose finally closes the reader closes it together with the
            // original throwable before that throwable propagates, so the plain close below is not
            // reached.
            try {
               throw e;
            } finally {
               ChainCleaner.closeFinally(closeable, e);
            }
         }

         // Reached only when iteration ended or broke off without throwing.
         closeable.close();
         return instant;
      }
   }

   public static Instant readLastInstant(File file) throws IOException {
      if (!file.exists()) {
         return null;
      } else {
         Charset charset = Charsets.DEFAULT;
         InputStreamReader streamReader = new InputStreamReader(new FileInputStream(file), charset);
         Closeable closeable = new BufferedReader(streamReader, 8192);
         Instant last = null;

         try {
            Iterator lines = ((OnceSequence)SequenceUtils.once(new RowProducer(1, closeable))).iterator();

            while(lines.hasNext()) {
               String line = (String)lines.next();
               // A later line that does not parse leaves the earlier value, so the result is the
               // last valid timestamp, not necessarily the last line.
               Instant parsed = parseInstant(line);
               if (parsed != null) {
                  last = parsed;
               }
            }
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               ChainCleaner.closeFinally(closeable, e);
            }
         }

         closeable.close();
         return last;
      }
   }

   public static Instant parseInstant(String line) {
      // For a line containing "ts":"X", keyIndex points at the quote before ts, and start =
      // keyIndex + 6 skips the six characters of the key pattern and lands on X.
      int keyIndex = StringSearch.indexOf(line, "\"ts\":\"", 0, false, 6);
      if (keyIndex >= 0) {
         int start = keyIndex + 6;
         // The value ends at the next quote.
         int end = StringSearch.indexOfChar(line, '"', start, 4);
         // A missing closing quote makes the line yield null.
         if (end >= 0) {
            try {
               // Instant.parse takes ISO-8601 instant text; any other text ends in null through
               // the catch.
               return Instant.parse(line.substring(start, end));
            } catch (DateTimeParseException e) {
               return null;
            }
         }
      }

      return null;
   }
}
