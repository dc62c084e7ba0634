package unnamed

/** What the package installer reported for an update session (UpdateInstallReceiver.statusEvents). */
open class InstallResult private constructor(private val name: String) {
    protected constructor() : this("")

    override fun toString() = name.ifEmpty { super.toString() }

    companion object {
        @JvmField val SUCCESS = InstallResult("SUCCESS")

        /** The user declined the system dialog. */
        @JvmField val CANCELLED = InstallResult("CANCELLED")
    }
}

/** The system install dialog is showing; the result follows once the user answers. */
object InstallConfirmationRequired : InstallResult()

data class InstallFailure(val message: String) : InstallResult()
