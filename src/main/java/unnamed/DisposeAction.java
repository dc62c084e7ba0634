package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import ch.valtevia.player.pairing.PairingController;

/** What a disposable effect leaves behind: kind 12 stops the pairing receiver of the screen it belonged to. */
public final class DisposeAction implements DisposableEffectResult {
    private final int kind;
    private final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 12) {
            ((PairingController) target).stop();
        }
    }
}
