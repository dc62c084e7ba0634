package unnamed;

/** bcprov's OTSHashAddress (R8 name), built from the copies' address builder (`Prng`): layer, tree, key-and-mask. */
public final class Randomizer {
    /** bcprov's OTSHashAddress (package-private there). */
    public final Object address;

    public Randomizer(Prng builder) {
        Class<?> builderType = XmssInternals.type("OTSHashAddress$Builder");
        Object b = XmssInternals.create(builderType, new Class<?>[0]);
        XmssInternals.call(b, "withLayerAddress", new Class<?>[]{int.class}, builder.layer);
        XmssInternals.call(b, "withTreeAddress", new Class<?>[]{long.class}, builder.tree);
        XmssInternals.call(b, "withKeyAndMask", new Class<?>[]{int.class}, builder.keyAndMask);
        this.address = XmssInternals.call(b, "build");
    }
}
