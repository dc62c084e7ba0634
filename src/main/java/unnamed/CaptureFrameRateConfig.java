/*
 * Immutable value holding a capture frame rate and a temporal layer count, with equality over both
 * fields, a hash mixing both, and a labelled text form.
 */
package unnamed;

public final class CaptureFrameRateConfig implements VideoConfig {

    public final float captureFrameRate;
    public final int temporalLayerCount;

    /**
     * Arguments come in the opposite order to the fields: the int count first, then the float
     * rate.
     */
    public CaptureFrameRateConfig(int i, float f) {
        this.captureFrameRate = f;
        this.temporalLayerCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CaptureFrameRateConfig.class != obj.getClass()) {
            return false;
        }
        CaptureFrameRateConfig captureFrameRateConfig = (CaptureFrameRateConfig) obj;
        return this.captureFrameRate == captureFrameRateConfig.captureFrameRate && this.temporalLayerCount == captureFrameRateConfig.temporalLayerCount;
    }

    @Override
    public final int hashCode() {
        return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.temporalLayerCount;
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
    }
}
