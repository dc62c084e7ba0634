package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's EmojiCompat as Compose's findPrecedingBreak asks it (DispatchingFunction kind 11): where
 * the emoji that covers an offset starts, -1 where none does. LongArrays.getIterator hands one out
 * once EmojiCompat has loaded.
 */
public final class BoundaryFinder {
    private final EmojiCompat emojiCompat;

    BoundaryFinder(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public int precedingBoundary(CharSequence text, int offset) {
        return emojiCompat.getEmojiStart(text, Math.max(0, offset));
    }

    /** Where the emoji that covers offset ends, -1 where none does (findFollowingBreak). */
    public int followingBoundary(CharSequence text, int offset) {
        return emojiCompat.getEmojiEnd(text, offset);
    }
}
