package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** The media kinds' icons (c): posters without an image, the series placeholder, play marks, favourites. */
enum class hv0(@JvmField val c: ImageVector) {
    Movies(Icons.Filled.Star),
    Series(Icons.Filled.List),
    Favorites(Icons.Filled.Favorite),
    Play(Icons.Filled.PlayArrow),
}
