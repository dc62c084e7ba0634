package unnamed;

/** A key, compared by equals. */
public interface Key2 {
}
