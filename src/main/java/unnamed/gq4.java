package unnamed;

/** Coil's RealImageLoader under its R8 name (held as DeviceHelper.holder; no member is called here). */
public final class gq4 {
}
