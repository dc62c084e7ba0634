package unnamed;

/** Compose's Measurable as the intrinsic measurements wrap it (no members of its own are called here yet). */
public interface Measurable2 {
}
