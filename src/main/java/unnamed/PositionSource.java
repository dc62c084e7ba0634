package unnamed;

/** The magnifier's source centre in the density given (Compose's sourceCenter: Density.() -> Offset; a boxed Offset). */
public interface PositionSource {
    Object resolve(Dispatcher density);
}
