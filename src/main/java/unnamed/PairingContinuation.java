/*
 * Continuation for a suspended importPairing call on the given PairingImporter. Its fields hold
 * that call's payload, saved state, label and transform across suspension. invokeSuspend stores
 * the resumed value, sets the high bit of label, and runs importPairing again with null arguments
 * and this continuation.
 */
package unnamed;

import ch.valtevia.player.pairing.PairingPayload;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairingContinuation extends ContinuationImpl {
    public PairingPayload payload;
    public Object savedState;
    public Object result;
    public final PairingImporter body;
    public int label;
    public Transform onResult;

    public PairingContinuation(PairingImporter pairingImporter, ContinuationImpl completion) {
        super(completion);
        this.body = pairingImporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object importPairing2 = this.body.importPairing(null, null, this);
        // A suspension marker is passed straight up; any finished value is wrapped in Outcome3.
        if (importPairing2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return importPairing2;
        }
        return new Outcome3(importPairing2);
    }
}
