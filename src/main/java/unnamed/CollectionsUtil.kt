package unnamed

import androidx.compose.ui.input.key.Key

/** R8 holder: Compose's Key from an Android key code, as its packed code. */
object CollectionsUtil {
    /** bcprov's Pack.littleEndianToShort. */
    @JvmStatic
    fun readShort(bs: ByteArray, off: Int): Short = org.bouncycastle.util.Pack.littleEndianToShort(bs, off)

    /** bcprov's Pack.shortToLittleEndian into bs at off. */
    @JvmStatic
    fun writeShort(off: Int, n: Short, bs: ByteArray) = org.bouncycastle.util.Pack.shortToLittleEndian(n, bs, off)

    @JvmStatic
    fun keyOf(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
