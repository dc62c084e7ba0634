package unnamed

import android.content.Context

/** Loads posters and logos for the UI. */
class ArtworkLoader(val context: Context)
