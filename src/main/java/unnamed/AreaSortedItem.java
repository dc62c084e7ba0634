/*
 * A BaseItem that records whether its support value passes SupportCheck for the config's mode. It
 * also stores the pixel area of its track format and is ordered by that area alone.
 */
package unnamed;

public final class AreaSortedItem extends BaseItem implements Comparable {
    public final int isMatch;
    public final int area;

    public AreaSortedItem(int groupIndex, RequestBatch group, int trackIndex, ThumbnailConfig config, int support) {
        super(groupIndex, group, trackIndex);
        this.isMatch = SupportCheck.isSupported(support, config.mode) ? 1 : 0;
        TrackFormat format = this.format;
        int width = format.width;
        // The area stays -1 if width or height is -1, so -1 sorts below every positive area. For
        // example, 1920 by 1080 gives 2073600, while 1920 by -1 gives -1.
        int area = -1;
        if (width != -1) {
            int height = format.height;
            if (height != -1) {
                area = width * height;
            }
        }
        this.area = area;
    }

    @Override
    public final int getMatchFlag() {
        return this.isMatch;
    }

    @Override
    public final boolean isCompatible(BaseItem item) {
        AreaSortedItem o = (AreaSortedItem) item;
        // Returns false for every argument, but the cast still throws ClassCastException if the
        // item is not an AreaSortedItem.
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        AreaSortedItem o = (AreaSortedItem) obj;
        return Integer.compare(this.area, o.area);
    }
}
