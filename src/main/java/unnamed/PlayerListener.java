package unnamed;

/** media3 Player.Listener, as the copies call it: an event that carries one int. */
public interface PlayerListener {
    void onIntEvent(int value);
}
