package unnamed;

/** A registry that registrants are added to. */
public interface Registry {
    void register(Registrant registrant);
}
