package unnamed;

/** A function interface (kotlin Function), under its R8 name. */
public interface nx1 {
}
