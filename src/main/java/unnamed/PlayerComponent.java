package unnamed;

/** media3's ExoPlayerImpl.ComponentListener as the copies read it: the player it belongs to. */
public final class PlayerComponent {
    public final TableBuilder table;

    public PlayerComponent(TableBuilder table) {
        this.table = table;
    }
}
