package unnamed;

/** Compose's FontFamilyResolverImpl. */
public final class FontResolverImpl implements FontResolver {
    /**
     * resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): its typeface request cache and platform loaders are not
     * in the tree, declared only.
     */
    public FontResolution resolve(FontFamily family, FontWeight weight, int style, int synthesis) {
        throw new UnsupportedOperationException("FontResolverImpl.resolve: the typeface request cache is not in the tree");
    }
}
