package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * foundation's ParagraphLayoutCache under its R8 name, as the text node's semantics read and reset it: the text (a), style
 * (b), font family resolver (c), overflow (d), soft wrap (e), max and min lines (f, g), density (i), paragraph and its
 * intrinsics (j, n), layout size (l), layout direction (o), last constraints (p) and the packed flags (s). Its layout,
 * markDirty (c()) and density update (d) are not in the tree.
 */
public final class f24 {
    public String a;
    public TextStyle b;
    public bt1 c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public b31 i;
    public Object j;
    public long l;
    public Object n;
    public tq2 o;
    public long p;
    public long s;

    public f24(String text, TextStyle style, bt1 fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.a = text;
        this.b = style;
        this.c = fontFamilyResolver;
        this.d = overflow;
        this.e = softWrap;
        this.f = maxLines;
        this.g = minLines;
    }

    /** markDirty: drops the paragraph and its measurements. */
    public void c() {
        throw new UnsupportedOperationException("f24.c: the layout cache's reset is not in the tree");
    }

    /** setDensity: takes the density the node measures with. */
    public void d(b31 density) {
        throw new UnsupportedOperationException("f24.d: the layout cache's density update is not in the tree");
    }
}
