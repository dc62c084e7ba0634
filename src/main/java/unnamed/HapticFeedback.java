package unnamed;

/** Compose's HapticFeedback (no member is called through it; ViewHapticFeedback performs). */
public interface HapticFeedback {
}
