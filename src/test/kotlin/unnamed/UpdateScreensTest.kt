/*
 * Renders the update screens for chosen states of an UpdateManager and checks their texts. The
 * state is written straight into manager._state instead of coming from an update check. The
 * manager runs on a CoroutineScope with Dispatchers.Unconfined, so coroutines it launches start at
 * once on the calling thread. `show` renders either the install-permission prompt or the update
 * screen. The last test renders the container with a back callback and checks that "OK" stores the
 * prompted version code and calls back once.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import ch.valtevia.player.update.ApkAvailableState
import ch.valtevia.player.update.UpdateManager
import ch.valtevia.player.update.UpdateManifest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun show(state: InstallState, prompt: Boolean = false): UpdateManager {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Dispatchers.Unconfined starts launched work at once on the caller's thread, so no
        // dispatcher has to be advanced.
        val manager = UpdateManager(activity, CoroutineScope(Dispatchers.Unconfined), Settings2())
        manager._state.value = state
        activity.setContent {
            if (prompt) UpdateScreens.showInstallPermissionPrompt(manager, currentComposer, 0)
            else UpdateScreens.showUpdateScreen(manager, currentComposer, 0)
        }
        return manager
    }

    /**
     * The values show up in the tests: "1.3.0" as the version, "20261001.0900" and "2026-10-01" on
     * the build line, 388490 as the stored prompted_version_code, and the "de" note as the
     * what's-new text.
     */
    private val manifest = UpdateManifest(63, 388490, "1.3.0", "20261001.0900", "2026-10-01",
        mapOf("arm64-v8a" to listOf<UpdateManifest.ApkEntry>()), mapOf("de" to "Schnellerer Start"))

    @Test
    fun offerShowsVersionAndWhatsNew() {
        val apk = UpdateManifest.ApkEntry(7, "http://127.0.0.1:1/a.apk", "00", 12_345_678L, null, null, null, null)
        show(ApkAvailableState(manifest, "arm64-v8a", apk))
        rule.onNodeWithText("Version 1.3.0 verfügbar").assertExists()
        rule.onNodeWithText("Schnellerer Start").assertExists()
        // 12_345_678 bytes show as "12.3 MB": divided by 1,000,000 this gives 12.345678, shown to
        // one decimal.
        rule.onNodeWithText("1.3.0 · 12.3 MB").assertExists()
    }

    @Test
    fun failureShowsItsMessage() {
        show(UpdateFailed(manifest, FailureReason.DownloadFailed, "HTTP 500"))
        // The message joins the failure reason's text with the detail passed in, here "HTTP 500".
        rule.onNodeWithText("Download fehlgeschlagen: HTTP 500").assertExists()
        rule.onNodeWithText("Erneut versuchen").assertExists()
    }

    @Test
    fun installPermissionPrompt() {
        show(Idle, prompt = true)
        rule.onNodeWithText("Installation aus unbekannten Quellen blockiert").assertExists()
    }

    @Test
    fun containerOkRecordsPromptedVersionAndGoesBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val manager = UpdateManager(activity, CoroutineScope(Dispatchers.Unconfined), Settings2())
        val apk = UpdateManifest.ApkEntry(7, "http://127.0.0.1:1/a.apk", "00", null, null, null, null, null)
        manager._state.value = ApkAvailableState(manifest, "arm64-v8a", apk)
        var backs = 0
        // `backs` counts the calls of the lambda handed in through bx1.
        activity.setContent { UpdateScreens.showUpdateContainer(manager, bx1 { backs++ }, currentComposer, 0) }
        rule.onNodeWithText("Version 1.3.0 verfügbar").assertExists()
        rule.onNodeWithText("Build 20261001.0900 · 2026-10-01", substring = true).assertExists()
        rule.onNodeWithText("OK").performClick()
        // Read in runOnIdle, so the click's effects have run before counting.
        rule.runOnIdle { assertEquals(1, backs) }
        // The stored number is the manifest's 388490.
        assertEquals(388490, manager.prefs.getInt("prompted_version_code", 0))
    }
}
