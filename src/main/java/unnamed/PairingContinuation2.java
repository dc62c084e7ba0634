/*
 * Resume point for a suspended importM3uPlaylist call. invokeSuspend stores the resumed value and
 * ORs the sign bit into label, leaving the lower bits intact. It then calls the import again with
 * null arguments and this object, returning the suspended marker as is or wrapping a finished
 * result in Outcome3.
 */
package unnamed;

import ch.valtevia.player.pairing.PairingPayload;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class PairingContinuation2 extends Continuation2 {
    public Object result;

    public int label;
    public PairingPayload payload;
    public Transform session;
    public final PairingImporter owner;

    public PairingContinuation2(PairingImporter pairingImporter, Continuation2 c) {
        super(c);
        this.owner = pairingImporter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;

        Object result = this.owner.importM3uPlaylist(null, null, this);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return new Outcome3(result);
        }
    }
}
