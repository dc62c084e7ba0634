package unnamed;

/** What a Gate is asked to let through (no members are called). */
public interface PassRequest {
}
