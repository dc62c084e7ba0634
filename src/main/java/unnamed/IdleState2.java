package unnamed;

/** The parser has not decided yet: more payload is needed. */
public final class IdleState2 extends Container {
    public static final IdleState2 INSTANCE = new IdleState2();
    public static final IdleState2 instance = INSTANCE;
    public static final IdleState2 pending = INSTANCE;

    @Override
    public String toString() {
        return "Idle";
    }
}
