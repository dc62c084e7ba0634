package unnamed;

/** Compose's MovableContentStateReference, as MovableContentNode passes it. */
public abstract class ContentReference {
}
