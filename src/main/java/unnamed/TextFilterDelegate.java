package unnamed;

/** emoji2's EmojiTextViewHelper as appcompat's emoji helper calls it (R8 name): all-caps and enabled. */
public interface TextFilterDelegate {
    void setAllCaps(boolean allCaps);

    void setEnabled(boolean enabled);
}
