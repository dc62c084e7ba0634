package unnamed;

/** Compose's Density under its R8 name: the dp/sp/px conversions of DensityProvider. */
public interface Density extends DensityProvider {
}
