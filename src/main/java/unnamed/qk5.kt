package unnamed

/** A solid fill colour of a vector path, as the compiled icon code builds it (kb2.a makes it a SolidColor). */
class qk5(@JvmField val a: Long)
