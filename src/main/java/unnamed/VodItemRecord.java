/*
 * Holds one catalog item as twenty final fields set once by the constructor, and builds variants
 * of it through copyWith. copyWith always carries the identity fields over (id, provider,
 * category, remote id, title) along with poster, rating and addedAt. For each of the other twelve
 * fields it picks either the stored value or a new one, based on a bit mask. toString, hashCode
 * and equals each walk all twenty fields in constructor order, so adding a field means updating
 * all four places.
 */
package unnamed;

import java.time.Instant;

public final class VodItemRecord {
   public static final VodItemRecordCompanion Companion = new VodItemRecordCompanion();
   public final long vodId;
   public final String providerId;
   /**
    * categoryId is compared null-safely in equals and hashed as 0 when null, unlike providerId,
    * remoteId and title, which equals dereferences directly.
    */
   public final Long categoryId;
   public final String remoteId;
   public final String title;
   public final Integer year;
   public final String posterUrl;
   public final String plot;
   public final Double rating;
   public final Integer durationSeconds;
   public final String containerExtension;
   public final Instant addedAt;
   public final String genreText;
   public final String director;
   public final String actors;
   public final String backdropUrl;
   public final String trailerUrl;
   public final String country;
   public final String ageRating;
   public final String language;

   /**
    * Arguments are stored as given, with no null checks or copying.
    */
   public VodItemRecord(long vodId, String providerId, Long categoryId, String remoteId, String title, Integer year, String posterUrl, String plot, Double rating, Integer durationSeconds, String containerExtension, Instant addedAt, String genreText, String director, String actors, String backdropUrl, String trailerUrl, String country, String ageRating, String language) {
      this.vodId = vodId;
      this.providerId = providerId;
      this.categoryId = categoryId;
      this.remoteId = remoteId;
      this.title = title;
      this.year = year;
      this.posterUrl = posterUrl;
      this.plot = plot;
      this.rating = rating;
      this.durationSeconds = durationSeconds;
      this.containerExtension = containerExtension;
      this.addedAt = addedAt;
      this.genreText = genreText;
      this.director = director;
      this.actors = actors;
      this.backdropUrl = backdropUrl;
      this.trailerUrl = trailerUrl;
      this.country = country;
      this.ageRating = ageRating;
      this.language = language;
   }

   // A set bit in keepMask keeps the record's current value instead of the given one.
   public static VodItemRecord copyWith(VodItemRecord record, Integer year, String plot, Integer durationSeconds, String containerExtension, String genreText, String director, String actors, String backdropUrl, String trailerUrl, String country, String ageRating, String language, int keepMask) {
      // Bit n of keepMask matches the nth constructor parameter counting from zero. So year, the
      // sixth parameter, is bit 5 (0x20) and genreText, the thirteenth, is bit 12 (0x1000). Fields
      // with no parameter here never read the mask.
      long vodId = record.vodId;
      String providerId = record.providerId;
      Long categoryId = record.categoryId;
      String remoteId = record.remoteId;
      String title = record.title;
      // Example: keepMask 0xA0 sets bits 5 and 7, so year and plot keep the record's values while
      // the other ten fields take the arguments. With keepMask 0, all twelve are replaced,
      // including by nulls.
      Integer newYear = (keepMask & 0x20) != 0 ? record.year : year;
      String posterUrl = record.posterUrl;
      String newPlot = (keepMask & 0x80) != 0 ? record.plot : plot;
      Double rating = record.rating;
      // Bit 8 (0x100) would be rating, but rating has no parameter and is copied unconditionally
      // above.
      Integer newDurationSeconds = (keepMask & 0x200) != 0 ? record.durationSeconds : durationSeconds;
      String newContainerExtension = (keepMask & 0x400) != 0 ? record.containerExtension : containerExtension;
      Instant addedAt = record.addedAt;
      String newGenreText = (keepMask & 0x1000) != 0 ? record.genreText : genreText;
      String newDirector = (keepMask & 0x2000) != 0 ? record.director : director;
      String newActors = (keepMask & 0x4000) != 0 ? record.actors : actors;
      String newBackdropUrl = (keepMask & 0x8000) != 0 ? record.backdropUrl : backdropUrl;
      String newTrailerUrl = (keepMask & 0x10000) != 0 ? record.trailerUrl : trailerUrl;
      String newCountry = (keepMask & 0x20000) != 0 ? record.country : country;
      String newAgeRating = (keepMask & 0x40000) != 0 ? record.ageRating : ageRating;
      String newLanguage = (keepMask & 0x80000) != 0 ? record.language : language;
      // The result is a fresh instance and the source record is left unchanged.
      return new VodItemRecord(vodId, providerId, categoryId, remoteId, title, newYear, posterUrl, newPlot, rating, newDurationSeconds, newContainerExtension, addedAt, newGenreText, newDirector, newActors, newBackdropUrl, newTrailerUrl, newCountry, newAgeRating, newLanguage);
   }

   @Override
   public final String toString() {
      // The labels written here are fixed text, independent of the class and field names, so
      // renaming a field does not change this output.
      StringBuilder builder = new StringBuilder("VODItemRecord(id=");
      builder.append(this.vodId);
      builder.append(", providerID=");
      builder.append(this.providerId);
      builder.append(", categoryID=");
      builder.append(this.categoryId);
      builder.append(", remoteID=");
      builder.append(this.remoteId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", year=");
      builder.append(this.year);
      // Some label/value pairs are handed to TextUtil.appendFields two at a time, in the same
      // constructor order as the single appends around them.
      TextUtil.appendFields(builder, ", posterURL=", this.posterUrl, ", plot=", this.plot);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", durationSeconds=");
      builder.append(this.durationSeconds);
      builder.append(", containerExtension=");
      builder.append(this.containerExtension);
      builder.append(", addedAt=");
      builder.append(this.addedAt);
      TextUtil.appendFields(builder, ", genreText=", this.genreText, ", director=", this.director);
      TextUtil.appendFields(builder, ", actors=", this.actors, ", backdropURL=", this.backdropUrl);
      TextUtil.appendFields(builder, ", trailerURL=", this.trailerUrl, ", country=", this.country);
      TextUtil.appendFields(builder, ", ageRating=", this.ageRating, ", language=", this.language);
      return builder.append(")").toString();
   }

   @Override
   public final int hashCode() {
      // The hash is built polynomially with multiplier 31. vodId is folded in first, then each
      // later field is added and the running total multiplied by 31. Overflow simply wraps, as int
      // arithmetic does in Java.
      int result = HashCodes.combine(Long.hashCode(this.vodId) * 31, 31, this.providerId);
      Long categoryIdValue = this.categoryId;
      // A null categoryId contributes 0 before the multiply, so a null category and a category
      // whose hash is 0 land on the same intermediate value.
      result = HashCodes.combine(HashCodes.combine((result + (categoryIdValue != null ? categoryIdValue.hashCode() : 0)) * 31, 31, this.remoteId), 31, this.title);
      Integer intValue = this.year;
      // From here each nullable field follows the same step: add its hash, or 0 if null, then
      // multiply by 31. Example: a running value of 2 with a null year becomes 62.
      result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
      String stringValue = this.posterUrl;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.plot;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      Double ratingValue = this.rating;
      result = (result + (ratingValue != null ? ratingValue.hashCode() : 0)) * 31;
      intValue = this.durationSeconds;
      result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
      stringValue = this.containerExtension;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      Instant instantValue = this.addedAt;
      result = (result + (instantValue != null ? instantValue.hashCode() : 0)) * 31;
      stringValue = this.genreText;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.director;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.actors;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.backdropUrl;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.trailerUrl;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.country;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.ageRating;
      result = (result + (stringValue != null ? stringValue.hashCode() : 0)) * 31;
      stringValue = this.language;
      // The last field is added without a trailing multiply, ending the chain. Every field that
      // equals compares feeds into this value.
      return result + (stringValue != null ? stringValue.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Same reference short-circuits before any field comparison.
      if (this == other) {
         return true;
      } else if (!(other instanceof VodItemRecord)) {
         return false;
      } else {
         VodItemRecord record = (VodItemRecord)other;
         // The primitive id is compared first, since it is the cheapest check. Each branch returns
         // at the first mismatch.
         if (this.vodId != record.vodId) {
            return false;
         } else if (!this.providerId.equals(record.providerId)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.categoryId, record.categoryId)) {
            return false;
         } else if (!this.remoteId.equals(record.remoteId)) {
            return false;
         } else if (!this.title.equals(record.title)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.year, record.year)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.posterUrl, record.posterUrl)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.plot, record.plot)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.rating, record.rating)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.durationSeconds, record.durationSeconds)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.containerExtension, record.containerExtension)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.addedAt, record.addedAt)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.genreText, record.genreText)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.director, record.director)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.actors, record.actors)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.backdropUrl, record.backdropUrl)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.trailerUrl, record.trailerUrl)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.country, record.country)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.ageRating, record.ageRating)) {
            return false;
         } else {
            // Reaching this point means all nineteen earlier fields matched, so language alone
            // decides the result.
            return Objects2.equalsNullSafe(this.language, record.language);
         }
      }
   }
}
