/*
 * Clears the named provider's account through refreshScope when caseIndex is 0; other indices do
 * nothing.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlaybackManager.removeProvider(providerName: String, caseIndex: Int) {
    when (caseIndex) {
        0 -> {
            refreshScope.clearAccount(providerName)
        }
    }
}
