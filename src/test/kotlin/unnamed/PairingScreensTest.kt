/*
 * One test renders PairingScreen while a state flag is true. The back callback clears the flag,
 * which removes the screen from the composition. Before going back, the test checks the waiting
 * text, the code shown with spaces, the QR image and the link's prefix. After going back and
 * letting the UI settle, it checks that the QR payload is null.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairingScreensTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun screenShowsTheRunningReceiversCodeAndQrAndStopsItOnBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = qm(activity)
        // The flag is Compose state, so clearing it in the back callback recomposes the content
        // and drops the screen.
        var shown by mutableStateOf(true)
        activity.setContent {
            CompositionLocalProvider(rm.a provides app) {
                if (shown) PairingScreens.PairingScreen(bx1 { shown = false; Unit }, Modifier, currentComposer, 0)
            }
        }
        val pairing = app.n()
        rule.onNodeWithText("Warte auf das Handy …").assertExists()
        // The code's characters are joined with single spaces, so "abc" would be shown as "a b c".
        rule.onNodeWithText(pairing.code.value.toList().joinToString(" ")).assertExists()
        rule.onNodeWithContentDescription("QR-Code zur Kopplung").assertExists()
        assertEquals(true, pairing.pairingLink()!!.startsWith("neverlag://pair?key="))

        rule.onNodeWithText("Zurück").performClick()
        // Waiting for idle lets the screen leave the composition before the payload is read.
        rule.waitForIdle()
        assertNull(pairing.qrPayload.value)
    }
}
