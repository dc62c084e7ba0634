package unnamed;

/** Abstract base of the delegating wrappers; declares nothing. */
public abstract class WrapperBase {
}
