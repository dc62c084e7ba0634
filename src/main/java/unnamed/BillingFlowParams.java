package unnamed;

/** Coil's disk cache editor state (R8 name, not billing's): its store, its key's config and the active flag. */
public abstract class BillingFlowParams {
    public Object store;
    public Object config;

    public abstract void setActive(boolean active);

    // R8 merged media3's SpatializerWrapperV32 under this name too (TrackSelectionController's spatializerState):
    // whether spatialization is available, its handler, the platform Spatializer and the state listener.
    public boolean available;
    public Object handler;
    public Object spatializer;
    public Object listener;
}
