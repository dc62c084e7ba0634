/*
 * Immutable install state that carries an update manifest, an ABI string and one APK entry, with
 * value-style equality, hashing and a readable string form.
 */
package ch.valtevia.player.update;

import unnamed.FormatUtils;
import unnamed.InstallState;
import unnamed.og2;

public final class ApkAvailableState extends InstallState {
    public final UpdateManifest manifest;
    public final String abi;
    public final UpdateManifest.ApkEntry apk;

    static {
        // Sorgt dafür, dass UpdateManifest initialisiert ist.
        UpdateManifest.Companion companion = UpdateManifest.Companion;
    }

    public ApkAvailableState(UpdateManifest manifest, String abi, UpdateManifest.ApkEntry apk) {
        super();
        this.manifest = manifest;
        this.abi = abi;
        this.apk = apk;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ApkAvailableState) {
                ApkAvailableState other = (ApkAvailableState) o;
                // manifest is compared with its own equals, while abi and apk go through og2.k.
                if (manifest.equals(other.manifest) && og2.k(abi, other.abi) && og2.k(apk, other.apk)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // manifest and apk are dereferenced directly, so both must be non-null; abi is folded in
        // through FormatUtils.hashStep.
        int hash = FormatUtils.hashStep(manifest.hashCode() * 31, 31, abi);
        return apk.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Available(manifest=" + manifest + ", abi=" + abi + ", apk=" + apk + ")";
    }
}
