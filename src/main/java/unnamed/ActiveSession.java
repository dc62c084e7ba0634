/*
 * Tracks one live playback session as mutable counters and stream details, and turns it into an
 * immutable StreamSessionRecord through snapshot. Callers update the public fields directly while
 * the session runs. snapshot reads those fields at a given instant and computes the elapsed time
 * and the average ratio instead of exposing ratioSum and ratioCount. Equality, hashing and
 * toString cover every field, including pendingServerDrop and lastCheckpoint, which the snapshot
 * leaves out.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

public final class ActiveSession {
   /**
    * Set once per instance from a random UUID in the constructor, so two sessions built from
    * identical arguments get distinct ids in practice and compare unequal.
    */
   public final String sessionId;
   public final String providerId;
   public final String providerName;
   public final String channelKey;
   public final String channelName;
   public final AreaKind kind;
   public final Instant startedAt;
   /**
    * Event counters start at zero and are changed only by callers writing the fields; snapshot
    * copies them as they stand at call time.
    */
   public int reconnectCount;
   public int underrunCount;
   public int presentationGapCount;
   public int relayReconnects;
   public boolean usedFallback;
   /**
    * Running total paired with ratioCount; snapshot divides one by the other, so both must be
    * updated together or the reported average is skewed.
    */
   public double ratioSum;
   public int ratioCount;
   /**
    * Stream details start null and stay null until a caller fills them in; snapshot passes a null
    * through unchanged.
    */
   public String deliveryPattern;
   public String resolution;
   public String videoCodec;
   /**
    * Boxed so null can mean the value has not been set yet, distinct from true or false.
    */
   public Boolean hardwareDecoded;
   public String endpoint;
   public String quality;
   /**
    * pendingServerDrop and lastCheckpoint take part in equals, hashCode and toString but are not
    * carried into the snapshot record.
    */
   public boolean pendingServerDrop;
   public Instant lastCheckpoint;

   /**
    * endpoint, quality and lastCheckpoint come from the caller; every counter starts at zero,
    * usedFallback and pendingServerDrop at false, and the four stream details at null.
    */
   public ActiveSession(String providerId, String providerName, String channelKey, String channelName, AreaKind kind, Instant startedAt, String endpoint, String quality, Instant lastCheckpoint) {
      super();
      String generatedId = UUID.randomUUID().toString();
      this.sessionId = generatedId;
      this.providerId = providerId;
      this.providerName = providerName;
      this.channelKey = channelKey;
      this.channelName = channelName;
      this.kind = kind;
      this.startedAt = startedAt;
      this.reconnectCount = 0;
      this.underrunCount = 0;
      this.presentationGapCount = 0;
      this.relayReconnects = 0;
      this.usedFallback = false;
      this.ratioSum = 0.0;
      this.ratioCount = 0;
      this.deliveryPattern = null;
      this.resolution = null;
      this.videoCodec = null;
      this.hardwareDecoded = null;
      this.endpoint = endpoint;
      this.quality = quality;
      this.pendingServerDrop = false;
      this.lastCheckpoint = lastCheckpoint;
   }

   /**
    * Builds the record with the caller's status and the time from startedAt to now in seconds,
    * derived from whole milliseconds: a now 90250 ms after startedAt gives 90.25, and a now
    * earlier than startedAt gives a negative value.
    */
   public final StreamSessionRecord snapshot(StreamSessionRecord.Coded status, Instant now) {
      Instant startedAt = this.startedAt;
      long elapsedMillis = Duration.between(startedAt, now).toMillis();
      double elapsedSeconds = (double)elapsedMillis / 1000.0;
      String sessionId = this.sessionId;
      String providerId = this.providerId;
      String providerName = this.providerName;
      String channelKey = this.channelKey;
      String channelName = this.channelName;
      int reconnectCount = this.reconnectCount;
      int underrunCount = this.underrunCount;
      int presentationGapCount = this.presentationGapCount;
      int relayReconnects = this.relayReconnects;
      Double averageRatio;
      // With no samples the average is null rather than a division by zero; ratioSum 2.4 over
      // ratioCount 3 gives 0.8.
      if (this.ratioCount > 0) {
         averageRatio = this.ratioSum / this.ratioCount;
      } else {
         averageRatio = null;
      }

      String deliveryPattern = this.deliveryPattern;
      String resolution = this.resolution;
      String videoCodec = this.videoCodec;
      Boolean hardwareDecoded = this.hardwareDecoded;
      boolean usedFallback = this.usedFallback;
      String endpoint = this.endpoint;
      String quality = this.quality;
      AreaKind kind = this.kind;
      // Argument order must match the StreamSessionRecord constructor; many neighbouring arguments
      // are Strings, so a swap would still compile.
      return new StreamSessionRecord(
         sessionId,
         providerId,
         providerName,
         channelKey,
         channelName,
         startedAt,
         elapsedSeconds,
         status,
         reconnectCount,
         underrunCount,
         presentationGapCount,
         relayReconnects,
         averageRatio,
         deliveryPattern,
         resolution,
         videoCodec,
         hardwareDecoded,
         usedFallback,
         endpoint,
         quality,
         kind
      );
   }

   /**
    * Compares all 22 fields, mutable counters included, so two sessions are equal only while their
    * current counts also match.
    */
   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof ActiveSession)) {
         return false;
      } else {
         ActiveSession other = (ActiveSession)object;
         if (!og2.k(this.sessionId, other.sessionId)) {
            return false;
         } else if (!og2.k(this.providerId, other.providerId)) {
            return false;
         } else if (!og2.k(this.providerName, other.providerName)) {
            return false;
         } else if (!og2.k(this.channelKey, other.channelKey)) {
            return false;
         } else if (!og2.k(this.channelName, other.channelName)) {
            return false;
         } else if (this.kind != other.kind) {
            return false;
         } else if (!og2.k(this.startedAt, other.startedAt)) {
            return false;
         } else if (this.reconnectCount != other.reconnectCount) {
            return false;
         } else if (this.underrunCount != other.underrunCount) {
            return false;
         } else if (this.presentationGapCount != other.presentationGapCount) {
            return false;
         } else if (this.relayReconnects != other.relayReconnects) {
            return false;
         } else if (this.usedFallback != other.usedFallback) {
            return false;
         } else if (Double.compare(this.ratioSum, other.ratioSum) != 0) {
            return false;
         } else if (this.ratioCount != other.ratioCount) {
            return false;
         } else if (!og2.k(this.deliveryPattern, other.deliveryPattern)) {
            return false;
         } else if (!og2.k(this.resolution, other.resolution)) {
            return false;
         } else if (!og2.k(this.videoCodec, other.videoCodec)) {
            return false;
         } else if (!og2.k(this.hardwareDecoded, other.hardwareDecoded)) {
            return false;
         } else if (!og2.k(this.endpoint, other.endpoint)) {
            return false;
         } else if (!og2.k(this.quality, other.quality)) {
            return false;
         } else if (this.pendingServerDrop != other.pendingServerDrop) {
            return false;
         } else {
            return og2.k(this.lastCheckpoint, other.lastCheckpoint);
         }
      }
   }

   /**
    * Folds the fields in the same order as equals, with multiplier 31, so equal sessions hash
    * alike; because the counters are included, the hash changes whenever a counter does, which
    * matters if a session is kept in a hash-based collection.
    */
   @Override
   public int hashCode() {
      // sessionId is dereferenced directly here, as are kind, startedAt and lastCheckpoint below,
      // so hashCode throws NullPointerException if any of them is null.
      int namesHash = FormatUtils.e(
         FormatUtils.e(FormatUtils.e(FormatUtils.e(this.sessionId.hashCode() * 31, 31, this.providerId), 31, this.providerName), 31, this.channelKey),
         31,
         this.channelName
      );
      int kindHash = (this.kind.hashCode() + namesHash) * 31;
      int startedHash = (this.startedAt.hashCode() + kindHash) * 31;
      int reconnectHash = IntHashes.c(this.reconnectCount, startedHash, 31);
      int underrunHash = IntHashes.c(this.underrunCount, reconnectHash, 31);
      int gapHash = IntHashes.c(this.presentationGapCount, underrunHash, 31);
      int fallbackHash = BooleanHashes.g(IntHashes.c(this.relayReconnects, gapHash, 31), 31, this.usedFallback);
      int ratioSumHash = FormatUtils.a(this.ratioSum, fallbackHash, 31);
      int ratioCountHash = IntHashes.c(this.ratioCount, ratioSumHash, 31);
      String deliveryPattern = this.deliveryPattern;
      // From deliveryPattern through quality, a null field adds 0 before the running value is
      // multiplied by 31.
      int deliveryHash = (ratioCountHash + (deliveryPattern == null ? 0 : deliveryPattern.hashCode())) * 31;
      String resolution = this.resolution;
      int resolutionHash = (deliveryHash + (resolution == null ? 0 : resolution.hashCode())) * 31;
      String videoCodec = this.videoCodec;
      int codecHash = (resolutionHash + (videoCodec == null ? 0 : videoCodec.hashCode())) * 31;
      Boolean hardwareDecoded = this.hardwareDecoded;
      int decodedHash = (codecHash + (hardwareDecoded == null ? 0 : hardwareDecoded.hashCode())) * 31;
      String endpoint = this.endpoint;
      int endpointHash = (decodedHash + (endpoint == null ? 0 : endpoint.hashCode())) * 31;
      String quality = this.quality;
      int dropHash = BooleanHashes.g((endpointHash + (quality != null ? quality.hashCode() : 0)) * 31, 31, this.pendingServerDrop);
      // lastCheckpoint is added last with no final multiply, closing the chain.
      return this.lastCheckpoint.hashCode() + dropHash;
   }

   /**
    * Renders every field in declaration order as "Active(id=..., ...)", with ratioSum and
    * ratioCount shown raw rather than as an average.
    */
   @Override
   public String toString() {
      String sessionId = this.sessionId;
      String providerId = this.providerId;
      String providerName = this.providerName;
      String channelKey = this.channelKey;
      String channelName = this.channelName;
      AreaKind kind = this.kind;
      Instant startedAt = this.startedAt;
      int reconnectCount = this.reconnectCount;
      int underrunCount = this.underrunCount;
      int presentationGapCount = this.presentationGapCount;
      int relayReconnects = this.relayReconnects;
      boolean usedFallback = this.usedFallback;
      double ratioSum = this.ratioSum;
      int ratioCount = this.ratioCount;
      String deliveryPattern = this.deliveryPattern;
      String resolution = this.resolution;
      String videoCodec = this.videoCodec;
      Boolean hardwareDecoded = this.hardwareDecoded;
      String endpoint = this.endpoint;
      String quality = this.quality;
      boolean pendingServerDrop = this.pendingServerDrop;
      Instant lastCheckpoint = this.lastCheckpoint;
      StringBuilder builder = Helpers.buildFour("Active(id=", sessionId, ", providerID=", providerId, ", providerName=");
      Helpers.appendFour(builder, providerName, ", channelKey=", channelKey, ", channelName=");
      builder.append(channelName);
      builder.append(", kind=");
      builder.append(kind);
      builder.append(", startedAt=");
      builder.append(startedAt);
      builder.append(", reconnectCount=");
      builder.append(reconnectCount);
      builder.append(", underrunCount=");
      FormatUtils.w(underrunCount, presentationGapCount, ", presentationGapCount=", ", relayReconnects=", builder);
      builder.append(relayReconnects);
      builder.append(", usedFallback=");
      builder.append(usedFallback);
      builder.append(", ratioSum=");
      builder.append(ratioSum);
      builder.append(", ratioCount=");
      builder.append(ratioCount);
      Helpers.appendFour(builder, ", deliveryPattern=", deliveryPattern, ", resolution=", resolution);
      builder.append(", videoCodec=");
      builder.append(videoCodec);
      builder.append(", hardwareDecoded=");
      builder.append(hardwareDecoded);
      Helpers.appendFour(builder, ", endpoint=", endpoint, ", quality=", quality);
      builder.append(", pendingServerDrop=");
      builder.append(pendingServerDrop);
      builder.append(", lastCheckpoint=");
      builder.append(lastCheckpoint);
      builder.append(")");
      return builder.toString();
   }
}
