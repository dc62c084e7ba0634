/*
 * An Easing that returns f minus an offset worked out from f3 and the size of f2.
 */
package unnamed;

public final class SoftKneeCurve implements Easing {
    @Override
    public final float ease(float f, float f2, float f3) {
        float fabs = Math.abs((f + f2) - f);
        float f4 = (f3 * 0.3f) - (fabs * 0.0f);
        boolean z = false;
        if (fabs <= f3) {
            z = true;
        }
        // The offset is 0.3*f3, except when |f2| lies between 0.7*f3 and f3, where it is f3-|f2|.
        // For example, f=10, f2=9, f3=10 gives offset 1 and returns 9.
        return f - (z ? ((f3 - f4) < fabs ? (f3 - fabs) : f4) : f4);
    }
}
