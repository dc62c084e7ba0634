package unnamed;

/** Coil's image loader factory under its R8 name (held as DeviceHelper.auxHolder; no member is called here). */
public interface eq4 {
}
