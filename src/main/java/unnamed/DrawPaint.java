package unnamed;

/** Compose's Paint as Painter uses it: the alpha and colour filter of its layer paint. */
public interface DrawPaint {
    void setAlpha(float alpha);

    void setColorFilter(TintFilter colorFilter);
}
