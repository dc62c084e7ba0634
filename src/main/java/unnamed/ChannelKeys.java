package unnamed;

import java.util.regex.Pattern;

/**
 * The channel family key rules TaskRunnable case 10 applies (quality passes, split, separators,
 * qualifier, groups). Their patterns and the group table are not in the tree, so normalize throws
 * and no rule is reached; the built catalog keys channels with NameNormalizer and Channel.familyKey.
 */
public final class ChannelKeys {
    /** Not in the tree. */
    public static final RegexPattern BASE_PATTERN = null;
    /** A play-services default R8 merged under this name (ChannelController's third constructor's key): not in the tree. */
    public static final Object DEFAULT = null;
    public static final Rule PRIMARY = new Rule();
    public static final Rule SECONDARY = new Rule();
    public static final Rule SPLIT = new Rule();
    public static final Rule SEPARATORS = new Rule();
    public static final Rule SPACES = new Rule();
    public static final Rule TRAILING = new Rule();
    public static final Rule QUALIFIER = new Rule();

    private ChannelKeys() {
    }

    public static String normalize(String name) {
        throw new UnsupportedOperationException("channel key rules are not in the tree");
    }

    public static String groupOf(String name) {
        throw new UnsupportedOperationException("channel groups are not in the tree");
    }

    /** One key rule; its pattern is not in the tree. */
    public static final class Rule {
        public Pattern nativePattern;

        public String apply(String key) {
            throw new UnsupportedOperationException("channel key rules are not in the tree");
        }

        public String replaceAll(String key, String replacement) {
            throw new UnsupportedOperationException("channel key rules are not in the tree");
        }
    }
}
