package unnamed;

/** The session a player holder is bound to. */
public interface SessionHandle {
    void end();
}
