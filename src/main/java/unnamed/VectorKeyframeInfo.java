/*
 * Pairs a vector value with an easing function for one keyframe, with value equality. The fixed
 * arc mode appears only in hashCode and toString.
 */
package unnamed;

public final class VectorKeyframeInfo {
    public final CacheEntry4 vectorValue;
    public final FloatMapper easing;

    public VectorKeyframeInfo(CacheEntry4 vectorValue, FloatMapper easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    /**
     * Compares both fields through KtUtils.areEqual. hashCode calls hashCode on both fields
     * directly, so a null field throws there.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VectorKeyframeInfo) {
            VectorKeyframeInfo info = (VectorKeyframeInfo) other;
            if (KtUtils.areEqual(vectorValue, info.vectorValue) && KtUtils.areEqual(easing, info.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = vectorValue.hashCode() * 31;
        result = (easing.hashCode() + result) * 31;
        // The arc mode is always 0.
        return Integer.hashCode(0) + result;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
    }
}
