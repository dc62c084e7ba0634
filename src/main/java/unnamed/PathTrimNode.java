/*
 * Draws a vector path and redraws only what has changed. onEvent refills sourcePath from the point
 * list when dirty is set, or only re-trims when rebuild is set. It then draws trimmedPath with
 * startBrush at strokeAlpha and with endBrush using a cached Shape built from the stroke settings.
 * updateTrimmedPath cuts the portion between trimStart and trimEnd, both shifted by trimOffset,
 * out of sourcePath by arc length. A window that wraps past the end of the path is drawn as two
 * pieces.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class PathTrimNode extends Attachable {
    public List point;
    public float strokeWidth = 1.0F;
    public int lineCap = 0;
    public int lineJoin = 0;
    public float miterLimit = 4.0F;
    public final PathHolder sourcePath;
    public float trimEnd = 1.0F;
    /**
     * Set when the point list needs to be copied into sourcePath again, and cleared after each
     * draw.
     */
    public boolean dirty = true;
    /**
     * When set, the stroke Shape in dashEffect is rebuilt on the next draw.
     */
    public boolean pathDirty = true;
    /**
     * Shares the same object as sourcePath when no trimming applies, and is otherwise a separate
     * path.
     */
    public PathHolder trimmedPath;
    public PathHolder scratchPath;
    public float trimStart;
    public float trimOffset;
    public float dashOffset;
    public Target startBrush;
    public Target endBrush;
    public Shape dashEffect;
    public final LazyValue measure;
    /**
     * Asks for a re-trim without refilling the source path. It is cleared after each draw.
     */
    public boolean rebuild;
    public float strokeAlpha = 1.0F;

    public PathTrimNode() {
        int defaultCap = VectorDefaults.LINE_CAP;
        point = androidx.compose.ui.graphics.vector.VectorKt.getEmptyPath();
        this.sourcePath = PathFactory.create();
        this.trimmedPath = this.sourcePath;
        IndexedSupplier initializer = new IndexedSupplier(17);
        this.measure = ConnectionFault.createLazy(LazyMode.NONE, initializer);
    }


    @Override
    public void onEvent(Drawer drawer) {
        if (this.dirty) {
            GraphicsUtils.fillPath(point, this.sourcePath);
            this.updateTrimmedPath();
        } else if (this.rebuild) {
            this.updateTrimmedPath();
        }

        this.dirty = false;
        this.rebuild = false;
        Target brush = this.startBrush;
        if (brush != null) {
            // The first brush draws with strokeAlpha and no Shape.
            Drawer.drawPath(drawer, this.trimmedPath, brush, this.strokeAlpha, null, 56);
        }

        brush = this.endBrush;
        if (brush != null) {
            Shape effect = this.dashEffect;
            boolean rebuildEffect = this.pathDirty;
            // The Shape is cached and rebuilt only when pathDirty is set or none exists yet. A
            // change to the stroke settings therefore needs pathDirty set before the next draw.
            if (rebuildEffect || effect == null) {
                effect = new Shape(this.dashOffset,
                        this.miterLimit,
                        this.lineCap,
                        this.lineJoin,
                        16
                );
                this.dashEffect = effect;
                this.pathDirty = false;
            }

            Drawer.drawPath(drawer, this.trimmedPath, brush, this.strokeWidth, effect, 48);
        }

    }

    public final void updateTrimmedPath() {
        float start = this.trimStart;
        start = start + this.trimOffset;
        float end = this.trimEnd + this.trimOffset;
        PathHolder current;
        // The full-range test looks at trimStart and trimEnd without the offset, so a trim of 0 to
        // 1 always uses the whole source path, whatever trimOffset is.
        if (this.trimStart == 0.0F) {
            float fullEnd = this.trimEnd;
            if (fullEnd == 1.0F) {
                this.trimmedPath = this.sourcePath;
                return;
            }
        }

        // A separate trim path is cleared and reused, and its fill type is set again as EVEN_ODD
        // or WINDING. When the trim path still shares the source object, a new path is created so
        // that sourcePath is not written over.
        if (this.trimmedPath != this.sourcePath) {
            current = this.trimmedPath;
            Path.FillType fillType = current.path.getFillType();
            Path.FillType evenOdd = Path.FillType.EVEN_ODD;
            boolean isEvenOdd = fillType == evenOdd;
            this.trimmedPath.path.rewind();
            current = this.trimmedPath;
            Path.FillType restored = isEvenOdd ? evenOdd : Path.FillType.WINDING;
            current.path.setFillType(restored);
        } else {
            this.trimmedPath = PathFactory.create();
        }

        PathMeasurer measurer = (PathMeasurer) this.measure.getValue();
        measurer.androidMeasure.setPath(this.sourcePath.path, false);
        float length = measurer.androidMeasure.getLength();
        // Taking the fraction mod 1 lets an offset window wrap. With length 100, trimStart 0.8,
        // trimEnd 1.0 and offset 0.1, start is about 90 and end about 10. An end of exactly 1.0
        // becomes 0, so trimming 0.2 to 1.0 gives start 20 and end 0, and that window is handled
        // as a wrap.
        start = start % 1.0F * length;
        end = end % 1.0F * length;
        // a trim window that wraps past the end is drawn as two segments
        if (start > end) {
            PathHolder scratch = this.scratchPath;
            if (scratch == null) {
                scratch = PathFactory.create();
                this.scratchPath = scratch;
            }

            // The scratch path is reset before each segment so that the second append does not
            // repeat the first piece.
            scratch.reset();
            measurer.segment(start, length, scratch);
            PathHolder.append(this.trimmedPath, scratch);
            scratch.reset();
            measurer.segment(0.0F, end, scratch);
            PathHolder.append(this.trimmedPath, scratch);
        } else {
            measurer.segment(start, end, this.trimmedPath);
        }
    }

    @Override
    public String toString() {
        return this.sourcePath.toString();
    }
}
