package unnamed

/** A receiver to pair with: where it listens, and the name it is shown under (NSD service or typed address). */
class PairingTarget(val host: String, val port: Int, val name: String)
