package unnamed;

/** Something that transforms a value. */
public interface Transformable {
}
