package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.automirrored.filled.List as ListAutoMirrored

/**
 * The app's icons (c): the media kinds' (posters without an image, the series placeholder, play
 * marks, favourites) and the first-run choice's rows.
 */
enum class hv0(@JvmField val c: ImageVector) {
    Movies(Icons.Filled.Star),
    Series(Icons.Filled.List),
    Favorites(Icons.Filled.Favorite),
    Play(Icons.Filled.PlayArrow),
    Pairing(Icons.Filled.Phone),
    Xtream(Icons.Filled.AccountCircle),
    Playlist(Icons.AutoMirrored.Filled.ListAutoMirrored),
}
