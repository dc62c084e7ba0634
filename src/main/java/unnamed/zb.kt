package unnamed

import android.graphics.Bitmap

/** An Android bitmap as an image for [sq.d] (the compiled screens wrap it before drawing). */
class zb(@JvmField val bitmap: Bitmap)
