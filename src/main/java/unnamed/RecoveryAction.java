package unnamed;

/** A recovery step the player may take; [kind] tells the steps apart (ReloadState is kind 0). */
public class RecoveryAction {
    /** Rebinding the relay ring to its latest random access point. */
    public static final RecoveryAction RING_REBIND = new RecoveryAction(1);

    public final int kind;

    public RecoveryAction(int kind) {
        this.kind = kind;
    }
}
