/*
 * Turns one fetched record into a flat row list, and records the record's id in a shared
 * insertion-ordered set. Mode 0 reads a SeriesRecord and any other mode reads a Record. Every row
 * starts with the prefix and the timestamp, and addedAt becomes epoch seconds or null. The two
 * modes use different column orders and counts: 18 values for mode 0 and 19 for the others.
 */
package unnamed;

import java.time.Instant;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class RowMapper implements Transform {
   public final LinkedHashSet collected;
   public final String prefix;
   public final long timestamp;
   public final int mode;

   public RowMapper(LinkedHashSet collected, String prefix, long timestamp, int mode) {
      this.mode = mode;
      this.collected = collected;
      this.prefix = prefix;
      this.timestamp = timestamp;
   }

   @Override
   public final Object apply(Object result) {
      int mode = this.mode;
      long timestamp = this.timestamp;
      Collection collected = this.collected;
      switch (mode) {
         case 0: {
            SeriesRecord genre = (SeriesRecord) result;

            // getClass fails fast with a NullPointerException when the result is null, before
            // anything is added to the set.
            genre.getClass();
            // Because collected is a LinkedHashSet, repeated ids are stored once and the
            // first-seen order is kept.
            collected.add(genre.id);
            Instant updatedAt = genre.addedAt;
            Long updatedSeconds = updatedAt != null ? Long.valueOf(updatedAt.getEpochSecond()) : null;
            // Column positions are fixed; the nulls hold the 13th and 15th slots, so whoever reads
            // the row can rely on indices.
            return Objects2.listOf(new Object[]{this.prefix, timestamp, genre.id, genre.title, genre.posterUrl, genre.plot, genre.year, genre.genreText, genre.director, genre.actors, genre.backdropUrl, genre.trailerUrl, null, genre.ageRating, null, genre.rating, genre.episodeRunTime, updatedSeconds});
         }
         default: {
            Record item = (Record) result;

            item.getClass();
            collected.add(item.id);
            Instant updatedAt = item.addedAt;
            Long updatedSeconds = updatedAt != null ? Long.valueOf(updatedAt.getEpochSecond()) : null;
            // The Record layout differs from the series layout, for example year comes before
            // posterUrl, and the 9th and 19th slots are null.
            return Objects2.listOf(new Object[]{this.prefix, timestamp, item.id, item.title, item.year, item.posterUrl, item.plot, item.rating, null, item.containerExtension, updatedSeconds, item.genreText, item.director, item.actors, item.backdropUrl, item.trailerUrl, item.country, item.ageRating, null});
         }
      }

   }
}
