package unnamed;

/** StallDetector's companion. */
public final class StallDetectorCompanion {
}
