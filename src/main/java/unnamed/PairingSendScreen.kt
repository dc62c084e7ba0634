/*
 * Composable sending side of pairing. It lists receivers found by NSD and takes an address and a
 * six-digit code. Send runs sendPairing with a PairingClient and shows the receiver's status
 * message. Discovery is a disposable effect that stops when the screen leaves. The typed code also
 * goes to the controller through PairingCallback.
 */
package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The pairing screen's manual mode, the sending side: a receiver found on the network (NSD,
 * "_neverlag-pair._tcp") or its address typed, and the code it shows; "Senden" hands this
 * device's provider over ([PairingSendTask] → [PairingClient]) and shows the receiver's answer.
 */
@Composable
fun PairingSendScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // When app is null, the manager comes from AppUtils for this context.
    val app = rm.a.current as qm?
    val manager = app?.manager ?: AppUtils.instance.managerFor(context)
    // The typed code is held as the pairing controller's state (PairingCallback), as the call reads it.
    val pairing = app?.n() ?: manager.pairing.controller
    val scope = rememberCoroutineScope()
    val found = remember { mutableStateListOf<PairingTarget>() }
    var address by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var answer by remember { mutableStateOf<String?>(null) }
    DisposableEffect(Unit) {
        // A receiver whose name is already listed is not added again.
        val stop = discoverReceivers(context) { target -> if (found.none { it.name == target.name }) found.add(target) }
        onDispose(stop)
    }
    DisposableEffect(pairing) { PairingCallback(pairing, 0).apply(this) as DisposableEffectResult }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.pairing_manual), style = MaterialTheme.typography.headlineSmall)
        for (target in found) {
            // A tap fills the address as host:port, which Send splits again.
            TextButton(onClick = { address = "${target.host}:${target.port}" }) { Text(target.name) }
        }
        OutlinedTextField(address, { address = it.trim() }, label = { Text("Adresse des Fernsehers") }, singleLine = true)
        // Input keeps at most six digits, so typing 12a3456789 leaves 123456. The filtered code
        // then goes to PairingCallback(pairing, 1).
        OutlinedTextField(
            code, { typed -> code = typed.filter(Char::isDigit).take(6); PairingCallback(pairing, 1).apply(code) }, label = { Text(stringResource(R.string.pairing_enter_code)) },
            singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
        Button(enabled = !busy && code.length == 6 && address.contains(':'), onClick = {
            val host = address.substringBeforeLast(':')
            val target = found.firstOrNull { it.host == host } ?: PairingTarget(host, address.substringAfterLast(':').toIntOrNull() ?: 0, address)
            busy = true
            answer = null
            scope.launch {
                answer = try {
                    // A PairingCodeInput held as controller state takes precedence over the local
                    // code.
                    val typed = pairing.state.value as? PairingCodeInput ?: PairingCodeInput(code)
                    sendPairing(PairingClient(manager), target, Build.MODEL ?: context.getString(R.string.app_name), typed).message
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it does not show as a failed transfer.
                    throw e
                } catch (e: Exception) {
                    context.getString(R.string.pairing_transfer_failed, e.message ?: e.toString())
                }
                busy = false
            }
        }) { Text("Senden") }
        answer?.let { Text(it) }
        TextButton(onClick = onBack) { Text(stringResource(R.string.pairing_back)) }
    }
}

/** Runs the sender's pairing call ([PairingSendTask]) with the code the user typed. */
suspend fun sendPairing(client: PairingClient, target: PairingTarget, name: String, code: PairingCodeInput): PairingMessage.Status =
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        PairingSendTask(client, target, name, code, completion).invokeSuspend(Unit)
    } as PairingMessage.Status

/** Looks for receivers on the network; each one resolved goes to [onFound]. Returns the stop. */
private fun discoverReceivers(context: Context, onFound: (PairingTarget) -> Unit): () -> Unit {
    // Without an NsdManager nothing is searched, and the stop does nothing.
    val nsd = context.getSystemService(Context.NSD_SERVICE) as NsdManager? ?: return {}
    val listener = object : NsdManager.DiscoveryListener {
        override fun onServiceFound(info: NsdServiceInfo) {
            // An exception from resolveService drops that service instead of escaping the
            // discovery callback.
            runCatching {
                nsd.resolveService(info, object : NsdManager.ResolveListener {
                    override fun onServiceResolved(resolved: NsdServiceInfo) {
                        val host = resolved.host?.hostAddress ?: return
                        onFound(PairingTarget(host, resolved.port, resolved.serviceName))
                    }

                    override fun onResolveFailed(failed: NsdServiceInfo, errorCode: Int) {}
                })
            }
        }

        override fun onServiceLost(info: NsdServiceInfo) {}
        override fun onDiscoveryStarted(serviceType: String) {}
        override fun onDiscoveryStopped(serviceType: String) {}
        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {}
        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {}
    }
    // If discovery fails to start, disposing does not call stopServiceDiscovery.
    if (runCatching { nsd.discoverServices("_neverlag-pair._tcp", NsdManager.PROTOCOL_DNS_SD, listener) }.isFailure) return {}
    return { runCatching { nsd.stopServiceDiscovery(listener) } }
}
