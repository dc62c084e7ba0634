/*
 * Yields a stream in three stages: the prefix bytes, then the source bytes after the first
 * windowSize bytes, then optionally a closing tag decided once the source ends. While pulling from
 * the source, every byte past the matcher's limit is searched for MatchState.pattern, and match
 * stream positions are appended to the matcher's list. This includes bytes in the skipped window.
 * The matcher's limit and tail carry the scan across reads.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class TaggedInputStream extends InputStream {
   public final byte[] prefix;
   public final FilterInputStream source;
   public final int windowSize;
   public final MatchState matcher;
   public final ConditionSource closingTagCondition;
   public static final TaggedInputStreamCompanion Companion = new TaggedInputStreamCompanion();
   /**
    * Starts empty, so the first read after the prefix goes to the source.
    */
   public byte[] buffer;
   public int bufferPos;
   public int prefixPos;
   public boolean eof;
   public int totalRead;
   public byte[] tailBytes;
   public boolean tailResolved;
   public int tailPos;

   public TaggedInputStream(
      byte[] prefix, FilterInputStream source, int windowSize, MatchState matcher, ConditionSource closingTagCondition
   ) {
      super();
      this.prefix = prefix;
      this.source = source;
      this.windowSize = windowSize;
      this.matcher = matcher;
      this.closingTagCondition = closingTagCondition;
      this.buffer = new byte[0];
   }

   public final void close() throws IOException {
      this.source.close();
   }

   public final int read(byte[] target, int offset, int length) throws IOException {
      if (length == 0) {
         return 0;
      } else if (this.prefixPos < this.prefix.length) {
         int count = Math.min(length, this.prefix.length - this.prefixPos);
         System.arraycopy(this.prefix, this.prefixPos, target, offset, count);
         this.prefixPos += count;
         return count;
      } else {
         // Refills until unread data is buffered or the source has ended. A zero-length source
         // read loops again, and a chunk lying wholly inside the skipped window leaves the buffer
         // empty.
         while (this.bufferPos >= this.buffer.length && !this.eof) {
            byte[] readBuffer = new byte[131072];

            int readCount;
            try {
               readCount = this.source.read(readBuffer);
            } catch (IOException e) {
               // Setting eof before rethrowing makes later calls skip the source and go straight
               // to the closing-tag stage.
               this.eof = true;
               throw e;
            }

            if (readCount < 0) {
               this.eof = true;
            } else if (readCount != 0) {
               byte[] chunk = Arrays.copyOf(readBuffer, readCount);
               int chunkStart = this.totalRead;
               this.totalRead += readCount;
               MatchState state = this.matcher;
               ArrayList matches = state.matches;
               byte[] pattern = MatchState.pattern;
               int chunkEnd = chunk.length + chunkStart;
               // Only bytes past state.limit are scanned, so already-seen bytes are not searched
               // again; with limit 1000 and a 200-byte chunk starting at 900, fresh is
               // chunk[100..200].
               if (chunkEnd > state.limit) {
                  byte[] fresh = chunkStart >= state.limit
                     ? chunk
                     : ArrayUtils.copyRange(chunk, state.limit - chunkStart, chunk.length);
                  byte[] combined = ArrayUtils.concat(state.tail, fresh);
                  // stream position of combined[0]
                  int combinedStart = state.limit - state.tail.length;
                  if (combined.length >= pattern.length) {
                     int lastStart = combined.length - pattern.length;
                     if (lastStart >= 0) {
                        for (int start = 0; start <= lastStart; start++) {
                           boolean found = true;
                           for (int k = 0; k < pattern.length; k++) {
                              if (combined[start + k] != pattern[k]) {
                                 found = false;
                                 break;
                              }
                           }

                           if (found) {
                              int position = combinedStart + start;
                              Integer last = (Integer)CollectionUtil.lastOrNull(matches);
                              // record each match position only once, in increasing order
                              if (last == null || position > last.intValue()) {
                                 matches.add(Integer.valueOf(position));
                              }
                           }
                        }
                     }
                  }

                  state.limit = chunkEnd;
                  // keep enough trailing bytes to find a pattern split across reads
                  state.tail = ArrayUtils.copyRange(
                     combined, Math.max(0, combined.length - (pattern.length - 1)), combined.length
                  );
               }

               // A chunk ending at or before windowSize is scanned but never buffered, so those
               // bytes never reach the caller.
               if (this.totalRead <= this.windowSize) {
                  continue;
               }

               byte[] visible = (byte[])chunk;
               // For a chunk straddling the window edge, such as windowSize 100, chunkStart 80 and
               // readCount 50, only chunk[20..50] (30 bytes) is exposed.
               if (chunkStart < this.windowSize) {
                  visible = ArrayUtils.copyRange(chunk, this.windowSize - chunkStart, readCount);
               }

               this.buffer = visible;
               this.bufferPos = 0;
            }
         }

         if (this.bufferPos < this.buffer.length) {
            int count = Math.min(length, this.buffer.length - this.bufferPos);
            System.arraycopy(this.buffer, this.bufferPos, target, offset, count);
            this.bufferPos += count;
            return count;
         } else {
            // Reached only after the source has ended and the buffer is drained; the condition is
            // evaluated at most once, and its answer is kept for later calls.
            if (!this.tailResolved) {
               this.tailResolved = true;
               byte[] closing = null;
               boolean appendClosingTag = (Boolean)this.closingTagCondition.evaluate();
               if (appendClosingTag) {
                  closing = "</tv>".getBytes(TextCharsets.DEFAULT);
               }

               this.tailBytes = closing;
            }

            if (this.tailBytes != null && this.tailPos < this.tailBytes.length) {
               int count = Math.min(length, this.tailBytes.length - this.tailPos);
               System.arraycopy(this.tailBytes, this.tailPos, target, offset, count);
               this.tailPos += count;
               return count;
            } else {
               // End of stream comes only after the prefix, the windowed source bytes and any
               // closing tag have all been returned.
               return -1;
            }
         }
      }
   }

   public final int read() throws IOException {
      byte[] single = new byte[1];
      // Masks the byte to 0..255, so a byte of all ones is not mistaken for the -1 end marker.
      boolean ended = this.read(single, 0, 1) < 0;
      return ended ? -1 : single[0] & 255;
   }
}
