package unnamed;

/** Coil's disk cache editor state (R8 name, not billing's): its store, its key's config and the active flag. */
public abstract class BillingFlowParams {
    public Object store;
    public Object config;

    public abstract void setActive(boolean active);
}
