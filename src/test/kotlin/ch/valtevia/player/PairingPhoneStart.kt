/*
 * Runs the phone's half of the pairing in a separate JVM that PairingTwoStartsTest starts. It
 * reads the panel URL, the TV's address and the code from the pairing.server, pairing.address and
 * pairing.code system properties. It first completes the Xtream setup against that panel so the
 * phone has a provider, then opens manual pairing and sends the provider to the TV. It then waits
 * for the confirmation that the TV took it over, and its JUnit result becomes the exit status the
 * other JVM checks.
 */
package ch.valtevia.player

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppUtils

/**
 * The phone's side of [PairingTwoStartsTest], run by it in a JVM of its own (the second start of
 * the app; not run by itself): the first-run Xtream setup, then Einstellungen → "Mit dem Handy
 * koppeln" → "Manuell verbinden" with the TV's address and code until the TV's answer.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PairingPhoneStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun addsAProviderAndSendsItToTheTv() {
        // Clears any WorkManager left over, then runs the startup provider before the activity, as
        // the other tests do.
        WorkManagerImpl.setDelegate(null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ch.valtevia.player.androidx-startup")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Subscribed before the Xtream choice, because without a subscription that choice leads to
        // the purchase screen first.
        AppUtils.instance.t(RuntimeEnvironment.getApplication()).S0.setSubscribed(true)
        rule.onNodeWithText("Xtream-Zugang").performClick()
        rule.onNodeWithText("Name").performTextInput("Panel")
        rule.onNodeWithText("Server").performTextInput(System.getProperty("pairing.server"))
        rule.onNodeWithText("Benutzername").performTextInput("anna")
        rule.onNodeWithText("Passwort").performTextInput("geheim")
        rule.onNodeWithText("Verbinden").performClick()
        // Waits up to 20 s for the panel to answer and the import button to appear.
        rule.waitUntilExactlyOneExists(hasText("Importieren"), 20_000)
        rule.onNodeWithText("Importieren").performScrollTo().performClick()
        // Waits up to 60 s for the import to finish and the main screen's tabs to show.
        rule.waitUntilExactlyOneExists(hasText("Einstellungen"), 60_000)

        rule.onNodeWithText("Einstellungen").performClick()
        rule.onNodeWithText("Mit dem Handy koppeln").performScrollTo().performClick()
        rule.onNodeWithText("Manuell verbinden").performClick()
        rule.onNodeWithText("Adresse des Fernsehers").performTextInput(System.getProperty("pairing.address"))
        rule.onNodeWithText("Code eingeben").performTextInput(System.getProperty("pairing.code"))
        rule.onNodeWithText("Senden").performClick()
        // Waits up to 200 s, because the TV side must accept the offer before the phone shows this
        // result.
        rule.waitUntilExactlyOneExists(hasText("„Panel“ wurde importiert."), 200_000)
    }
}
