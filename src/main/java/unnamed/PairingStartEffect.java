package unnamed;

import ch.valtevia.player.pairing.PairingController;
import kotlin.coroutines.Continuation;

/** The pairing screen's LaunchedEffect body (kind 1): starts the receiver (code, QR key, listening). */
public final class PairingStartEffect implements rx1 {
    public final PairingController pairing;
    public final int kind;

    public PairingStartEffect(PairingController pairing, Continuation completion, int kind) {
        this.pairing = pairing;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        pairing.start();
        return vh6.a;
    }
}
