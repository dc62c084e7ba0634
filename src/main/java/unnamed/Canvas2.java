package unnamed;

import java.util.LinkedHashMap;

/** An #EXTINF line waiting for its URL: its attributes, its title and the line as read. */
public final class Canvas2 {
    public final LinkedHashMap attrs;
    public final Object title;
    public final Object rawLine;

    public Canvas2(LinkedHashMap attrs, String title, String rawLine) {
        this.attrs = attrs;
        this.title = title;
        this.rawLine = rawLine;
    }

    /** R8 merged datatransport's TransportContext.Builder here: the priority it sets (kind 4). */
    public PriorityLevel priority;

    public Canvas2(int kind, boolean unused) {
        this.attrs = null;
        this.title = null;
        this.rawLine = null;
    }

    /** R8 merged Compose's DrawContext here too (ChannelSyncTask's mirrored draw): canvas, size, transform. */
    public DrawContextRef drawContext;
    public Object transform;

    /** The draw transform as BorderDrawModifier reads it (its paint side). */
    public Object paint;

    public Canvas2(DrawContextRef drawContext) {
        this.attrs = null;
        this.title = null;
        this.rawLine = null;
        this.drawContext = drawContext;
        this.transform = drawContext.transform();
    }

    public long currentSize() {
        return drawContext.size();
    }

    /** The first half of withTransform: saves the canvas and returns the size to restore (Modular.restore). */
    public long save() {
        long size = currentSize();
        canvas().save();
        return size;
    }

    /** The transform state a mirrored draw opens (TimeWindow kind 12): not in the tree. */
    public ClipManager state() {
        throw new UnsupportedOperationException("Canvas2.state: the draw context's transform state is not in the tree");
    }

    public androidx.compose.ui.graphics.Canvas canvas() {
        return drawContext.canvas();
    }

    /** The canvas as Painter draws its layer on it: the copies' canvas is not in the tree. */
    public DrawCanvas getCanvas() {
        throw new UnsupportedOperationException("Canvas2.getCanvas: the canvas behind DrawCanvas is not in the tree");
    }

    /** canvas() and currentSize() under the names RenderAction uses. */
    public androidx.compose.ui.graphics.Canvas target() {
        return canvas();
    }

    public long getSize() {
        return currentSize();
    }

    /** R8 merged an input host here (TaskRunnable case 21): the view its input method manager is looked up for. */
    public Object view;

    /** R8 merged Coil's ImageLoader.Builder here too: its context, which the cache factories (CacheFactory) read. */
    public Object target;

    public Object context;
    public Object services;
    public Object clock;

    /** The service object MultiTypeHolder's provider builds: the context, its crypto services and clock, and a kind. */
    public Canvas2(android.content.Context context, CryptoServices services, ClockHolder clock, int kind) {
        this.attrs = null;
        this.title = null;
        this.rawLine = null;
        this.context = context;
        this.services = services;
        this.clock = clock;
    }

    /**
     * R8 merged media3's BundledExtractorsAdapter here too (ProgressiveMediaLoader's extractor holder):
     * the extractor chosen and the input it reads.
     */
    public Object extractor;
    public Object input;

    /** Sniffs the extractors on the opened source; the adapter's body is not in the tree. */
    public void init(ByteSource source, android.net.Uri uri, java.util.Map responseHeaders, long position, long length, ProgressivePeriod output) {
        throw new UnsupportedOperationException("Canvas2.init: media3's BundledExtractorsAdapter is not in the tree");
    }

    /** The input's position, or -1 (C.POSITION_UNSET) before init. */
    public long getCurrentInputPosition() {
        return input != null ? ((ReadInput) input).getPosition() : -1L;
    }

    /**
     * R8 merged bcprov's SNOVA MapGroup2 here too (the central map's F11, F12, F21), under both copies' names:
     * the key pair generator's tensorsD, tensorsQ, tensorsX and the signer's tableD, tableQ, tableX.
     */
    public Object tensorsD;
    public Object tensorsQ;
    public Object tensorsX;
    public Object tableD;
    public Object tableQ;
    public Object tableX;

    public Canvas2(byte[][][][] f11, byte[][][][] f12, byte[][][][] f21) {
        this.attrs = null;
        this.title = null;
        this.rawLine = null;
        this.tensorsD = f11;
        this.tensorsQ = f12;
        this.tensorsX = f21;
        this.tableD = f11;
        this.tableQ = f12;
        this.tableX = f21;
    }

    /** The input host's input method manager (a LazyHolder) and its keyboard controller (a ValueHolder), MultiTaskRunnable kind 27. */
    public Object inputMethodManager;
    public Object keyboardController;
}
