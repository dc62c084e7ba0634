/*
 * Install state that pairs an update manifest with a flag for whether installation is waiting on
 * the user; equality, hashing and the text form all use both fields.
 */
package unnamed;

import ch.valtevia.player.update.UpdateManifest;

public final class Installing extends InstallState {

    public final UpdateManifest manifest;
    public final boolean awaitingUser;

    static {
        // Reading the companion makes the JVM initialize the UpdateManifest class when Installing
        // is initialized.
        UpdateManifest.Companion companion = UpdateManifest.Companion;
    }

    public Installing(UpdateManifest updateManifest, boolean awaitingUser) {
        this.manifest = updateManifest;
        this.awaitingUser = awaitingUser;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Installing) {
                Installing installing = (Installing) obj;
                return this.manifest.equals(installing.manifest) && this.awaitingUser == installing.awaitingUser;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The manifest hash is multiplied by 31 and the flag's hash is added, so two states that
        // differ only in the flag hash differently.
        return Boolean.hashCode(this.awaitingUser) + (this.manifest.hashCode() * 31);
    }

    public final String toString() {
        return "Installing(manifest=" + this.manifest + ", awaitingUser=" + this.awaitingUser + ")";
    }
}
