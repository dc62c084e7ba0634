package unnamed;

/** The fragment host's dispatch of configuration, memory and window-mode changes to its fragments. */
public interface HostDispatcher {
    boolean isAttached();

    void dispatchConfigurationChange(boolean recursive);

    void dispatchLowMemory(boolean recursive);

    void dispatchWindowModeChange(boolean recursive);

    void dispatchOverlayModeChange(boolean recursive);
}
