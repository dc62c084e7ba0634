package unnamed;

/** The element message of ConfigMessage's repeated field (R8 name; named in its message info only). */
public final class m77 {
}
