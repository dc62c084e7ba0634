package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace

/**
 * A Compose colour space as the copies' base (ColorSpace2), handing on to the real one. Its XYZ members are declared
 * only: Compose keeps them internal and the copies that call them are not in the tree.
 */
class RealColorSpace(@JvmField val real: ColorSpace, id: Int) : ColorSpace2(0L, id, real.name) {
    override fun getMaxValue(component: Int): Float = real.getMaxValue(component)

    override fun getMinValue(component: Int): Float = real.getMinValue(component)

    override fun toPackedXy(v0: Float, v1: Float, v2: Float): Long =
        throw UnsupportedOperationException("RealColorSpace.toPackedXy: Compose's toXy is internal")

    override fun computeZ(v0: Float, v1: Float, v2: Float): Float =
        throw UnsupportedOperationException("RealColorSpace.computeZ: Compose's toZ is internal")

    override fun convertTo(x: Float, y: Float, z: Float, a: Float, destination: ColorSpace2): Long =
        throw UnsupportedOperationException("RealColorSpace.convertTo: Compose's xyzaToColor is internal")
}
