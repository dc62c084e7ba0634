package unnamed

import android.content.Context

/** CatalogRefresher's names for the Xtream login and client. */
typealias ServerCreds = ServerConfig
typealias ProviderClient = XtreamClient

/** A catalog refresh of one account that is running ([Idle]: started, nothing to report) or failed. */
sealed class RefreshState {
    object Idle : RefreshState()

    data class Failed(val message: String?) : RefreshState()
}

/** The provider passwords, kept in the "provider-secrets" preferences under the provider id. */
object SecretStorage {
    @JvmStatic
    fun password(context: Context, providerId: String): String? =
        context.getSharedPreferences("provider-secrets", Context.MODE_PRIVATE).getString(providerId, null)

    @JvmStatic
    fun storePassword(context: Context, providerId: String, password: String) =
        context.getSharedPreferences("provider-secrets", Context.MODE_PRIVATE).edit().putString(providerId, password).apply()
}
