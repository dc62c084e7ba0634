package ch.valtevia.player.update

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Downloading
import unnamed.Installing
import unnamed.ReadyToInstall
import unnamed.Settings2
import unnamed.Verifying

/**
 * The update check of PlaybackManager: owns the [UpdateManager], checks once in the background
 * when created, and reports the versionName on offer (null when none) to onVersion.
 */
class UpdateChecker(
    context: Context,
    val scope: CoroutineScope,
    private val onVersion: (String?) -> Unit,
) {
    val manager = UpdateManager(context, scope, Settings2())

    init {
        scope.launch {
            manager.state.collect { state ->
                pending = (state as? ReadyToInstall)?.manifest?.versionName.orEmpty()
                onVersion(
                    when (state) {
                        is ApkAvailableState -> state.manifest.versionName
                        is Downloading -> state.manifest.versionName
                        is Verifying -> state.manifest.versionName
                        is ReadyToInstall -> state.manifest.versionName
                        is Installing -> state.manifest.versionName
                        else -> null
                    },
                )
            }
        }
        manager.checkForUpdate(false)
    }

    /** Starts the install of the verified download that [pendingVersion] names. */
    suspend fun installPending() {
        manager.requestInstall()
    }

    companion object {
        @Volatile
        private var pending = ""

        /** versionName of the verified download waiting for its install, "" when there is none. */
        fun pendingVersion(): String = pending
    }
}
