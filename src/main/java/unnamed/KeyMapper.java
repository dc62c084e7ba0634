package unnamed;

/** EmojiCompat's emoji metadata under its R8 name, as the metadata trie reads it: the code point at an index. */
public abstract class KeyMapper {
    public abstract int keyFor(int index);
}
