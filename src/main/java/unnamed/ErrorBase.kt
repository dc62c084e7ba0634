package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Why a provider request failed; the message is shown to the user as it is. */
abstract class ErrorBase(message: String) : Exception(message)

/** The provider refused the login (HTTP 401/403, or auth 0 with no past expiry). */
class UnauthorizedException : ErrorBase("Anmeldung fehlgeschlagen: Benutzername oder Passwort ist falsch.")

/** The account exists but its subscription ended at [expiredAt]. */
class ExpiredAccountException(val expiredAt: Instant) : ErrorBase(
    "Dein Zugang bei diesem Anbieter ist am " +
        DateTimeFormatter.ofPattern("d. MMMM yyyy", Locale.GERMAN).withZone(ZoneId.systemDefault()).format(expiredAt) +
        " abgelaufen."
)

/** The answer was not the JSON the request expects. */
class InvalidResponseException : ErrorBase("Ungültige Antwort vom Server.")
