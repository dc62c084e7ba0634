package unnamed;

/**
 * An animation presenter as DispatchingFunction kind 25 (its tick) reads it, under its R8 name: the
 * current time, the tick listener and its payload, the clock it is anchored to. The library it comes
 * from is not in the tree; nothing creates one, and its rewind/restart bodies are not in the tree.
 */
public class Presenter {
    public long currentTime;
    public PresenterListener listener;
    public Object payload;
    public Clock clock;

    public void rewind() {
        throw new UnsupportedOperationException("Presenter.rewind: the presenter's library body is not in the tree");
    }

    public void restart() {
        throw new UnsupportedOperationException("Presenter.restart: the presenter's library body is not in the tree");
    }

    /** The events a presenter tells its listener of (DispatchingFunction kind 25 sends TICK). */
    public enum Events {
        TICK
    }

    /** The presenter's listener, told of each event with the presenter's payload. */
    public interface PresenterListener {
        void dispatch(Presenter presenter, Events event, Object payload);
    }
}
