package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the first-run choice's rows ([c] is the vector). */
enum class hv0(@JvmField val c: ImageVector) {
    Pairing(Icons.Filled.Phone),
    Xtream(Icons.Filled.AccountCircle),
    Playlist(Icons.AutoMirrored.Filled.List),
}
