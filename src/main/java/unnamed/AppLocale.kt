package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The language the app's texts are shown in. */
object AppLocale {
    /** The language of the device's first locale, e.g. "de". */
    @JvmStatic
    fun currentLanguage(): String = Locale.getDefault().language

    /** A context whose resources answer in [language]. */
    @JvmStatic
    fun localizedContext(context: Context, language: String): Context {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.forLanguageTag(language))
        return context.createConfigurationContext(config)
    }
}
