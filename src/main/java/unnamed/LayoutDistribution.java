/*
 * Static helpers that compute start offsets for a row of item sizes within a total length, either
 * centred as a group or with equal gaps between items. The boolean flag fills positions from the
 * last item backwards. The class also holds several shared pools.
 */
package unnamed;

public abstract class LayoutDistribution {
    public static final IntPool shortPool = new IntPool(3);
    public static final IntPool longPool = new IntPool(2);
    public static final DefaultPool codecPool = new DefaultPool();
    public static final SubscriptionUpdateParams sizePool = new SubscriptionUpdateParams(9);
    public static final BoundedPool rectPool = new BoundedPool(9);

    public static void distributeStart(int i, int[] iArr, int[] iArr2, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // Half the free space goes before the group; for example, a total of 100 with sizes 20 and
        // 30 gives f 25, so the offsets are 25 and 45.
        float f = (i - i2) / 2.0f;
        if (!z) {
            int i4 = 0;
            while (i4 < iArr.length) {
                int i5 = iArr[i4];
                iArr2[i4] = Math.round(f);
                f += i5;
                i4++;
            }
            return;
        }
        // Walking from the last index means the last item gets the first offset, which mirrors the
        // order.
        for (int length2 = iArr.length - 1; -1 < length2; length2--) {
            int i6 = iArr[length2];
            iArr2[length2] = Math.round(f);
            f += i6;
        }
    }

    public static void distributeSpaced(int i, int[] iArr, int[] iArr2, boolean z) {
        if (iArr.length == 0) {
            return;
        }
        int i2 = 0;
        for (int i3 : iArr) {
            i2 += i3;
        }
        // Free space is split over length minus one gaps, with at least one gap; for example, a
        // total of 100 with sizes 20, 20 and 20 gives a gap of 20 and offsets 0, 40 and 80.
        float fMax = (float) (i - i2) / Math.max(iArr.length - 1, 1);
        // With one item in reversed order, the item starts after all the free space, which pushes
        // it to the far end.
        float f = (z && iArr.length == 1) ? fMax : 0.0f;
        if (!z) {
            int i4 = 0;
            while (i4 < iArr.length) {
                int i5 = iArr[i4];
                iArr2[i4] = Math.round(f);
                f += i5 + fMax;
                i4++;
            }
            return;
        }
        for (int length = iArr.length - 1; -1 < length; length--) {
            int i6 = iArr[length];
            iArr2[length] = Math.round(f);
            f += i6 + fMax;
        }
    }
}
