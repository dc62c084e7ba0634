/*
 * Logs how registering and unregistering the pairing service with NSD ended: the registered
 * service name on success and the error code on either failure. A finished unregistration is
 * ignored.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import ch.valtevia.player.pairing.PairingServer

/** NSD registration callbacks of a [PairingServer]'s "_neverlag-pair._tcp" service. */
class PairingRegistrationListener(@Suppress("UNUSED_PARAMETER") server: PairingServer) : NsdManager.RegistrationListener {
    override fun onServiceRegistered(info: NsdServiceInfo) {
        // NSD may rename a service on a name conflict, so the name logged comes from info and not
        // from the request.
        Log.i("Pairing", "angemeldet als ${info.serviceName}")
    }

    override fun onRegistrationFailed(info: NsdServiceInfo, errorCode: Int) {
        Log.w("Pairing", "NSD-Anmeldung fehlgeschlagen ($errorCode)")
    }

    override fun onServiceUnregistered(info: NsdServiceInfo) {}

    override fun onUnregistrationFailed(info: NsdServiceInfo, errorCode: Int) {
        Log.w("Pairing", "NSD-Abmeldung fehlgeschlagen ($errorCode)")
    }
}
