/*
 * Builds one request item per format in a batch and flags which formats count as native. It first
 * sets a pixel budget: the smallest native pixel count among the formats that nearly cover the
 * target box, where the box is maxSize if set and otherwise the config's default width and height.
 * It then marks each format whose pixel count is at or below that budget.
 */
package unnamed;

import android.graphics.Point;

public final class ImageRequestFactory implements RequestBatchFactory {
    public final ThumbnailConfig config;
    public final String tag;
    public final int[] offsets;
    public final Point maxSize;

    public ImageRequestFactory(ThumbnailConfig thumbnailConfig, String tag, int[] offsets, Point maxSize) {
        this.config = thumbnailConfig;
        this.tag = tag;
        this.offsets = offsets;
        this.maxSize = maxSize;
    }

    @Override // unnamed.RequestBatchFactory
    public final BatchResult createRequests(int batchIndex, RequestBatch batch, int[] counts) {
        // batchIndex must be a valid index into offsets, or this throws
        // ArrayIndexOutOfBoundsException.
        int offset = this.offsets[batchIndex];
        ThumbnailConfig config = this.config;
        Point reusableSize = this.maxSize;
        int maxWidth = reusableSize != null ? reusableSize.x : config.defaultWidth;
        int maxHeight = reusableSize != null ? reusableSize.y : config.defaultHeight;
        boolean preserveOrientation = config.preserveOrientation;
        int nativeBudget = Integer.MAX_VALUE;
        // If either bound is Integer.MAX_VALUE, no budget is searched, the budget stays at
        // MAX_VALUE, and every format is flagged onNative.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            nativeBudget = Integer.MAX_VALUE;
            for (int formatIndex = 0; formatIndex < batch.size; formatIndex++) {
                Format format = batch.formats[formatIndex];
                int nativeW = format.width;
                int nativeH = format.height;
                if (nativeW > 0 && nativeH > 0) {
                    int targetW, targetH;
                    // With preserveOrientation, a format whose landscape-or-portrait shape differs
                    // from the box has the box's width and height swapped before fitting.
                    boolean disrespectsOrient = preserveOrientation && (nativeW > nativeH) != (maxWidth > maxHeight);
                    if (disrespectsOrient) {
                        targetW = maxHeight;
                        targetH = maxWidth;
                    } else {
                        targetW = maxWidth;
                        targetH = maxHeight;
                    }
                    // Fits the format's aspect ratio inside the box, rounding up. A 1920×1080
                    // format in a 1280×1280 box gives (1280, ceil(1080·1280/1920)) = (1280, 720).
                    Point fitted = nativeW * targetH >= nativeH * targetW
                            ? new Point(targetW, DivisionUtil.divideCeil(nativeH * targetW, nativeW))
                            : new Point(DivisionUtil.divideCeil(nativeW * targetH, nativeH), targetH);
                    int productWidth = format.width;
                    int nativePixels = productWidth * nativeH;
                    // A format qualifies when both its sides reach at least 98% of the fitted size
                    // (truncated). The smallest qualifying pixel count becomes the budget.
                    if (productWidth >= (int) (fitted.x * 0.98f) && nativeH >= (int) (fitted.y * 0.98f) && nativePixels < nativeBudget) {
                        nativeBudget = nativePixels;
                    }
                }
            }
        }
        ResultBuilder builder = BuilderFactory.builder();
        for (int formatIndex = 0; formatIndex < batch.size; formatIndex++) {
            Format format2 = batch.formats[formatIndex];
            // An unknown side (-1) gives -1 pixels, and such a format is flagged onNative only
            // when no budget was found.
            int nativePixels = (format2.width == -1 || format2.height == -1) ? -1 : format2.width * format2.height;
            boolean onNative = nativeBudget == Integer.MAX_VALUE || (nativePixels != -1 && nativePixels <= nativeBudget);
            // counts must have at least batch.size entries, since it is indexed by formatIndex.
            builder.add(new RequestItem(batchIndex, batch, formatIndex, config, counts[formatIndex], tag, offset, onNative));
        }
        return builder.build();
    }
}
