package unnamed

/** A successful login: the account and, when sent, the server's own address. */
class AuthResult(@JvmField val userInfo: XtreamUserInfo, val serverInfo: ServerInfo?)
