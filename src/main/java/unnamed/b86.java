package unnamed;

/**
 * Compose's TextLayoutResult under its R8 name: its layout input (a), its multi-paragraph (b) and its packed size (c);
 * j is getWordBoundary (packed start/end).
 */
public class b86 {
    public final a86 a;
    public final tj3 b;
    public final long c;

    public b86(a86 a, tj3 b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The word boundary around offset: the multi-paragraph's, whose layout is not in the tree (ParagraphStack's paragraph qc is declared only). */
    public long j(int offset) {
        throw new UnsupportedOperationException("b86.j: the multi-paragraph's word boundary is not in the tree");
    }

    /** The cursor rect at offset (CoroutineTask case 5): the multi-paragraph's, whose layout is not in the tree. */
    public ks4 b(int offset) {
        throw new UnsupportedOperationException("b86.b: the multi-paragraph's cursor rect is not in the tree");
    }
}
