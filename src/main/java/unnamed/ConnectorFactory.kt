package unnamed

/** Compose's ColorSpace.connect: a converter between two spaces, handing on to the real Color.convert. */
object ConnectorFactory {
    @JvmStatic
    fun create(source: ColorSpace2, destination: ColorSpace2): ColorConverter {
        val target = (destination as RealColorSpace).real
        return ColorConverter { color -> androidx.compose.ui.graphics.Color(color.toULong()).convert(target).value.toLong() }
    }
}
