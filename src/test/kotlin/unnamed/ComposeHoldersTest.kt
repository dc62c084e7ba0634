package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeHoldersTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun compiledFormJavaRendersAndRecomposes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PromptShape.prompt(currentComposer, 0) }
        rule.onNodeWithText("Update erlaubt").assertExists()
        rule.onNodeWithText("OK 0").assertExists()
        rule.runOnIdle { PromptShape.counter.value = 1 }
        rule.onNodeWithText("OK 1").assertExists()
        PromptShape.title.value = "Neue Version"
        rule.onNodeWithText("Neue Version").assertExists()
    }
}
