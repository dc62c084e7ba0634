package unnamed;

/** The composition MovableContentNode hands a movable content reference to. */
public interface CompositionHost {
    void register(ContentReference reference);
}
