package unnamed

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's image loader: Coil's shared one, which the application makes when it is an ImageLoaderFactory. */
fun imageLoader(context: Context): ImageLoader = Coil.imageLoader(context)
