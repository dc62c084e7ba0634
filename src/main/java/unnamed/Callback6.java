package unnamed;

/** media3's Renderer.WakeupListener: a (onWakeup) asks the player to render again. */
public interface Callback6 {
    void a();
}
