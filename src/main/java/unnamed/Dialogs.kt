package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The app's loading view, as SwitchedLambda2 type 2 calls it with the "loading" text. */
object Dialogs {
    /** A progress circle above [message], centred in [modifier] (the whole space when null); [extra] is passed null by its caller. */
    @JvmStatic
    fun show(message: String, modifier: Modifier?, extra: Any?, composer: Composer, changed: Int) {
        composer.emit {
            Column(
                modifier ?: Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator()
                Text(message)
            }
        }
    }
}
