/*
 * Composes the purchase route in a bare Robolectric activity and drives it with no store
 * reachable. The test checks the unavailable-offers message, tries to subscribe, submits a tester
 * code that is refused, then leaves with the back button. Two counters record which of the route's
 * two callbacks ran. The final idle check expects the entitlement to still be false, the first
 * callback never to have run and the second to have run exactly once.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The purchase route with the real billing library and no store: nothing on offer, no code accepted. */
@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun showsNoOffersRefusesTesterCodeAndStaysUnpaid() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = qm(activity)
        // Each counter is bumped by one of the two callbacks passed to the route; the final
        // assertions expect 0 and 1.
        var continued = 0
        var done = 0
        activity.setContent {
            CompositionLocalProvider(rm.a provides app) {
                ng2.l(bx1 { continued++ }, bx1 { done++ }, Modifier, currentComposer, 0)
            }
        }
        rule.onNodeWithText("Die Abo-Angebote sind gerade nicht verfügbar.").assertExists()
        rule.onNodeWithText("Jahresabo").assertExists()
        rule.onAllNodesWithText("Abo abschließen")[0].performClick()
        rule.onNodeWithText(activity.getString(2131689934)).assertExists()

        // The code field is found as the only node that accepts text input.
        rule.onNode(hasSetTextAction()).performScrollTo().performTextInput("ABC-123")
        rule.onNodeWithText("Einlösen").performScrollTo().performClick()
        rule.onNodeWithText("Ungültiger Tester-Code.").assertExists()
        rule.onNodeWithText("Zurück").performScrollTo().performClick()
        // Waits for pending recomposition so the values are read after the back click has taken
        // effect.
        rule.runOnIdle {
            assertFalse(app.S0.entitlement.value)
            assertEquals(0, continued)
            assertEquals(1, done)
        }
    }
}
