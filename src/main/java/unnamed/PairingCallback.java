/*
 * One Transform whose kind picks between two callbacks on a PairingController. Kind 0 works as a
 * DisposableEffect setup and returns a DisposeAction for the controller. Any other kind stores the
 * given string as a PairingCodeInput in the controller's state flow.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import ch.valtevia.player.pairing.PairingController;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PairingCallback implements Transform {

    public final int kind;
    public final PairingController pairing;

    public PairingCallback(PairingController pairingController, int i) {
        this.kind = i;
        this.pairing = pairingController;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        PairingController pairingController = this.pairing;
        switch (i) {
            case 0:
                ((DisposableEffectScope) obj).getClass();
                return new DisposeAction(12, pairingController);
            default:
                // Each call replaces the whole state value, so collectors of the flow see only the
                // latest code.
                String str = (String) obj;
                MutableStateFlow mutableStateFlowImpl = pairingController.state;
                PairingCodeInput pairingCodeInput = new PairingCodeInput(str);
                mutableStateFlowImpl.getClass();
                mutableStateFlowImpl.setValue(pairingCodeInput);
                return UnitValue.INSTANCE;
        }
    }
}
