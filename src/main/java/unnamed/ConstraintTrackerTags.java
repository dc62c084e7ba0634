/*
 * Holds the constraint-tracking log tag, built through LogTags.withPrefix.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG = LogTags.withPrefix("ConstraintTracker");
}
