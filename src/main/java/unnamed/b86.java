package unnamed;

/** Compose's TextLayoutResult under its R8 name: j is getWordBoundary (packed start/end). */
public abstract class b86 {
    public abstract long j(int offset);
}
