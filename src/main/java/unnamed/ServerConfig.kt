package unnamed

/** The address and login of one Xtream account, as the user entered them. */
class ServerConfig(
    @JvmField val baseUrl: String,
    @JvmField val username: String,
    @JvmField val password: String,
)
