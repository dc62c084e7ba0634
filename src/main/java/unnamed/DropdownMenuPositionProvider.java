/*
 * Places a dropdown popup next to an anchor inside a window. The constructor turns the content
 * offset's x and y, plus a 48 dp margin, into pixel-based candidate resolvers once.
 * calculatePosition tries the horizontal candidates and then the vertical ones in order and keeps
 * the first that fits. It then packs x and y into one long, reports it to the callback and returns
 * it.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements PositionProvider {

    public final long contentOffset;

    public final Density density;
    public final int verticalMarginPx;
    public final PositionCallback onPositionCalculated;
    public final EdgeAnchor horizontalStart;
    public final EdgeAnchor horizontalEnd;
    public final SideAnchor verticalAbove;
    public final SideAnchor verticalBelow;
    public final OffsetAnchor horizontalStartAlt;
    public final OffsetAnchor horizontalEndAlt;
    public final OffsetAnchor horizontalCenter;
    public final MarginAnchor verticalTop;
    public final MarginAnchor verticalBottom;

    public DropdownMenuPositionProvider(long contentOffset, Density density, PositionCallback onPositionCalculated) {
        // Converted to pixels once; at density 2 this is 96 px, kept clear at the top and bottom
        // of the window.
        int verticalMargin = density.roundToPx(48.0F);

        this.contentOffset = contentOffset;
        this.density = density;
        this.verticalMarginPx = verticalMargin;
        this.onPositionCalculated = onPositionCalculated;

        // The offset packs two float bit patterns: x in the high word, y in the low word.
        int contentOffsetXPx = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        this.horizontalStart = new EdgeAnchor(DeviceHelper.topBias, DeviceHelper.topBias, contentOffsetXPx);
        this.horizontalEnd = new EdgeAnchor(DeviceHelper.bottomBias, DeviceHelper.bottomBias, contentOffsetXPx);
        this.verticalAbove = new SideAnchor(Side.ABOVE);
        this.verticalBelow = new SideAnchor(Side.BELOW);

        // The low word gives y, which feeds the vertical candidates below.
        int contentOffsetYPx = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 4294967295L)));
        this.horizontalStartAlt = new OffsetAnchor(DeviceHelper.leftBias, DeviceHelper.rightBias, contentOffsetYPx);
        this.horizontalEndAlt = new OffsetAnchor(DeviceHelper.rightBias, DeviceHelper.leftBias, contentOffsetYPx);
        this.horizontalCenter = new OffsetAnchor(DeviceHelper.centerBias, DeviceHelper.leftBias, contentOffsetYPx);
        this.verticalTop = new MarginAnchor(DeviceHelper.leftBias, verticalMargin);
        this.verticalBottom = new MarginAnchor(DeviceHelper.rightBias, verticalMargin);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The resolver fields are derived from contentOffset and density, so only the four
        // constructor inputs are compared, with the callback compared by identity.
        return other instanceof DropdownMenuPositionProvider that
                && (this.contentOffset == that.contentOffset && Objects2.equal(this.density, that.density))
                && (this.verticalMarginPx == that.verticalMarginPx && this.onPositionCalculated == that.onPositionCalculated);
    }

    @Override
    public long calculatePosition(AnchorRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        // windowSize packs the width in the high word and the height in the low word, and
        // popupContentSize is packed the same way.
        int windowWidth = (int) (windowSize >> 32);
        // An anchor center x left of mid-window picks verticalAbove, otherwise verticalBelow; e.g.
        // a width of 1080 and a center x of 400 pick verticalAbove.
        SideAnchor verticalAnchor = (int) (anchorBounds.getCenter() >> 32) < windowWidth / 2 ?
                this.verticalAbove : this.verticalBelow;
        List<? extends PositionResolver> horizontalResolvers = Objects2.asList(
                new PositionResolver[]{this.horizontalStart, this.horizontalEnd, verticalAnchor});
        int verifiedWidth = 0;

        for (int i = 0, size = horizontalResolvers.size(); i < size; i++) {
            PositionResolver resolver = horizontalResolvers.get(i);
            verifiedWidth = resolver.resolve(anchorBounds, windowSize, (int) (popupContentSize >> 32), layoutDirection);
            // A candidate fits if x is non-negative and its right edge stays within the width, and
            // the last candidate is taken regardless. E.g. a 300 px popup at x 900 in a 1080 px
            // window ends at 1200 and is rejected.
            if (i == horizontalResolvers.size() - 1
                    || (verifiedWidth >= 0 && verifiedWidth + (int) (popupContentSize >> 32) <= windowWidth)) {
                break;
            }
        }

        int windowHeight = (int) (windowSize & 4294967295L);
        MarginAnchor marginAnchor = (int) (anchorBounds.getCenter() & 4294967295L) < windowHeight / 2 ?
                this.verticalTop : this.verticalBottom;
        List<? extends IndexResolver> verticalResolvers = Objects2.asList(
                new IndexResolver[]{this.horizontalStartAlt, this.horizontalEndAlt, this.horizontalCenter, marginAnchor});
        int verifiedHeight = 0;

        for (int i = 0, size = verticalResolvers.size(); i < size; i++) {
            IndexResolver resolver = verticalResolvers.get(i);
            verifiedHeight = resolver.resolve(anchorBounds, windowSize, (int) (popupContentSize & 4294967295L));
            if (i == verticalResolvers.size() - 1) {
                break;
            }
            // A vertical fit must keep the margin clear at both ends: with a margin of 96, a
            // height of 2000 and a 500 px popup, y 1500 ends at 2000, past 1904, so the next
            // candidate is tried.
            if (verifiedHeight >= this.verticalMarginPx &&
                    (verifiedHeight + (int) (popupContentSize & 4294967295L) <= windowHeight - this.verticalMarginPx)) {
                break;
            }
        }
        // x goes into the high word, and masking y stops a negative y from setting the high bits.
        long position = (long) verifiedWidth << 32 | (long) verifiedHeight & 4294967295L;
        this.onPositionCalculated.invoke(anchorBounds, BinaryFieldOps.packOffset(position, popupContentSize));
        return position;
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.contentOffset) * 31;
        hash = (this.density.hashCode() + hash) * 31;
        return this.onPositionCalculated.hashCode() + HashHelpers.mixInt(this.verticalMarginPx, hash, 31);
    }

    @Override
    public String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffset.toString(this.contentOffset) +
                ", density=" + this.density + ", verticalMargin=" + this.verticalMarginPx + ", onPositionCalculated=" +
                this.onPositionCalculated + ')';
    }
}
