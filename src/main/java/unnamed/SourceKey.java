/*
 * Value key whose equals and hashCode cover the scope key, the source name and the mode. key and
 * mode are dereferenced in hashCode, so only sourceName may be null there.
 */
package unnamed;

/**
 * Key of a source name together with its scope and playback mode.
 */
public final class SourceKey extends KeyBase {
    public final ScopeKey key;
    public final String sourceName;
    public final PlaybackMode mode;

    public SourceKey(ScopeKey key, String sourceName, PlaybackMode mode) {
        this.key = key;
        this.sourceName = sourceName;
        this.mode = mode;
    }

    /**
     * mode is compared with ==, so two modes match only when they are the same instance.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SourceKey) {
                SourceKey sourceKey = (SourceKey) other;
                if (this.key.equals(sourceKey.key) && KtUtils.areEqual(sourceName, sourceKey.sourceName) && mode == sourceKey.mode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds key, sourceName (0 when null) and mode with multiplier 31, consistent with equals.
     */
    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        result = (result + (sourceName != null ? sourceName.hashCode() : 0)) * 31;
        return mode.hashCode() + result;
    }
}
