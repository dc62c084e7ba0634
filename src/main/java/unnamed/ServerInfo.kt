package unnamed

/** The login answer's server_info. */
class ServerInfo(val url: String?, val port: String?, val serverProtocol: String?)
