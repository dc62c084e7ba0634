package unnamed

/**
 * Holder (R8 name) of the text savers the merged restore cases hand nested values to: TextUnit
 * ([dimensConverter]) and Offset ([offsetConverter]) as Compose's savers restore them; the
 * SpanStyle ([itemConverter]) and annotation-list ([listConverter]) savers are not in the tree.
 */
object TypeConverters {
    private val notInTree = Transform { throw UnsupportedOperationException("span style savers are not in the tree") }

    @JvmField
    val itemConverter = ValueConverters(notInTree)

    @JvmField
    val listConverter = ParamsBuilder(notInTree)

    /** TextUnit: saved as [value, unit type]. */
    @JvmField
    val dimensConverter = ValueConverters(Transform { saved ->
        val parts = saved as List<*>
        Dimens((parts[1] as DimenType).type or (java.lang.Float.floatToRawIntBits(parts[0] as Float).toLong() and 0xffffffffL))
    })

    /** Offset: saved as [x, y], Offset.Unspecified as false. */
    @JvmField
    val offsetConverter = ValueConverters(Transform { saved ->
        if (saved == false) {
            Offset(0x7fc000007fc00000L)
        } else {
            val parts = saved as List<*>
            Offset((java.lang.Float.floatToRawIntBits(parts[0] as Float).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(parts[1] as Float).toLong() and 0xffffffffL))
        }
    })
}
