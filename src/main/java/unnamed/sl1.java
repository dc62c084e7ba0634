package unnamed;

/** media3's ExoPlayerImpl.ComponentListener (R8 name): the player it belongs to. */
public final class sl1 {
    public final TableBuilder c;

    public sl1(TableBuilder c) {
        this.c = c;
    }
}
