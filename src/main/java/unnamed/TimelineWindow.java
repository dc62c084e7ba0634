/*
 * Describes one window of a media timeline as mutable fields that setWindow fills and that equals
 * and hashCode compare. A static block builds EMPTY_TIMELINE, the media item used by new windows
 * and whenever setWindow gets null. Every window's uid is the shared PLACEHOLDER_OBJECT. Liveness
 * is not stored; it is derived from whether a manifest holder is set.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {

  /** Placeholder object used as the window uid. */
  public static final Object PLACEHOLDER_OBJECT = new Object();

  /** Placeholder media item for a window. */
  public static final MediaItem EMPTY_TIMELINE;

  static {
    // Builds the default media item from fixed parts, adding a local configuration only when
    // Uri.EMPTY is non-null.
    PositionHolder localPositionHolder = new PositionHolder();
    new ProtocolUtils();
    List localList = Collections.EMPTY_LIST;
    Defaults5 localDefaults5 = BuilderFactory.DEFAULTS;
    BatchResult localAdInfo = BatchResult.EMPTY;
    TimelineBuilder localTimelineBuilder = new TimelineBuilder();
    MetadataDefaults localMetadataDefaults = MetadataDefaults.INSTANCE;
    Uri emptyUri = Uri.EMPTY;
    LocalConfiguration localConfiguration;
    if (emptyUri != null) {
      localConfiguration = new LocalConfiguration(emptyUri, null, null, localList, localAdInfo, -9223372036854775807L);
    } else {
      localConfiguration = null;
    }
    // Created once at class load and shared by every window that has no media item of its own.
    EMPTY_TIMELINE =
        new MediaItem(
            "androidx.media3.common.Timeline",
            new MetadataHolder(localPositionHolder),
            localConfiguration,
            new ManifestHolder(localTimelineBuilder),
            Tags.NONE,
            localMetadataDefaults);
    IntSequences.of(1, 2, 3, 4, 5);
    IntSequences.of(6, 7, 8, 9, 10);
    Integer.toString(11, Character.MAX_RADIX);
    Integer.toString(12, Character.MAX_RADIX);
    Integer.toString(13, Character.MAX_RADIX);
  }

  /** A UID to identify the window. */
  public Object uid = PLACEHOLDER_OBJECT;

  /** The {@link MediaItem} associated with the window. */
  public MediaItem mediaItem = EMPTY_TIMELINE;

  /**
   * Opaque value passed to setWindow; this class only compares and hashes it.
   */
  public Object tag;

  /**
   * Set only through setWindow, with no checks or conversion.
   */
  public long presentationStartTimeMs;

  public long windowStartTimeMs;

  public long elapsedRealtimeEpochOffsetMs;

  public boolean isSeekable;

  /**
   * Stored independently of isLive, which looks only at manifestHolder.
   */
  public boolean isDynamic;

  /** Whether this window is live. */
  public boolean isLive() {
    // True exactly when a manifest holder is set, so a null manifest passed to setWindow makes
    // this false whatever isDynamic says.
    return manifestHolder != null;
  }

  /**
   * Stored as passed to setWindow.
   */
  public long defaultPositionUs;

  public long durationUs;

  /** The index of the first period that belongs to this window. */
  public int firstPeriodIndex;

  /** The index of the last period that belongs to this window. */
  public int lastPeriodIndex;

  /**
   * Stored as passed to setWindow and compared like every other field.
   */
  public long positionInFirstPeriodUs;

  public ManifestHolder manifestHolder;

  /**
   * Every setWindow call resets this to false.
   */
  public boolean isPlaceholder;

  /** Sets the data held by this window. */
  public void setWindow(
      MediaItem mediaItem,
      Object tag,
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long elapsedRealtimeEpochOffsetMs,
      boolean isSeekable,
      boolean isDynamic,
      ManifestHolder manifest,
      long defaultPositionUs,
      long durationUs,
      long positionInFirstPeriodUs) {
    // The uid goes back to the placeholder, so any uid assigned earlier is discarded.
    uid = PLACEHOLDER_OBJECT;
    // A null item falls back to EMPTY_TIMELINE, which keeps mediaItem non-null for hashCode.
    this.mediaItem = mediaItem != null ? mediaItem : EMPTY_TIMELINE;
    if (mediaItem != null) {
        LocalConfiguration lc = mediaItem.localConfiguration;
    }
    this.tag = tag;
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.manifestHolder = manifest;
    this.defaultPositionUs = defaultPositionUs;
    this.durationUs = durationUs;
    // Both period indices return to 0, so after setWindow the window covers the single period at
    // index 0.
    this.firstPeriodIndex = 0;
    this.lastPeriodIndex = 0;
    this.positionInFirstPeriodUs = positionInFirstPeriodUs;
    this.isPlaceholder = false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires exactly the TimelineWindow class; null and every other type are unequal.
    if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
      return false;
    }

    TimelineWindow that = (TimelineWindow) obj;
    // Every field takes part, with objects compared through Objects.equals so that two null tags
    // or two null manifests count as equal.
    return Objects.equals(uid, that.uid)
        && Objects.equals(mediaItem, that.mediaItem)
        && Objects.equals(tag, that.tag)
        && Objects.equals(manifestHolder, that.manifestHolder)
        && presentationStartTimeMs == that.presentationStartTimeMs
        && windowStartTimeMs == that.windowStartTimeMs
        && elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs
        && isSeekable == that.isSeekable
        && isDynamic == that.isDynamic
        && isPlaceholder == that.isPlaceholder
        && defaultPositionUs == that.defaultPositionUs
        && durationUs == that.durationUs
        && firstPeriodIndex == that.firstPeriodIndex
        && lastPeriodIndex == that.lastPeriodIndex
        && positionInFirstPeriodUs == that.positionInFirstPeriodUs;
  }

  @Override
  public int hashCode() {
    // Starts from 7 and folds in each field with multiplier 31, in the same order that equals
    // compares them.
    int result = 7;
    // uid and mediaItem are hashed without null checks, relying on the defaults and setWindow to
    // keep them non-null.
    result = 31 * result + uid.hashCode();
    result = 31 * result + mediaItem.hashCode();
    result = 31 * result + (tag == null ? 0 : tag.hashCode());
    result = 31 * result + (manifestHolder == null ? 0 : manifestHolder.hashCode());
    // Each long folds its high 32 bits into its low 32; 2^32 + 5 contributes 1 ^ 5 = 4.
    result = 31 * result + (int) (presentationStartTimeMs ^ (presentationStartTimeMs >>> 32));
    result = 31 * result + (int) (windowStartTimeMs ^ (windowStartTimeMs >>> 32));
    result = 31 * result + (int) (elapsedRealtimeEpochOffsetMs ^ (elapsedRealtimeEpochOffsetMs >>> 32));
    // Booleans contribute 1 or 0.
    result = 31 * result + (isSeekable ? 1 : 0);
    result = 31 * result + (isDynamic ? 1 : 0);
    result = 31 * result + (isPlaceholder ? 1 : 0);
    result = 31 * result + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
    result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
    result = 31 * result + firstPeriodIndex;
    result = 31 * result + lastPeriodIndex;
    result = 31 * result + (int) (positionInFirstPeriodUs ^ (positionInFirstPeriodUs >>> 32));
    return result;
  }
}
