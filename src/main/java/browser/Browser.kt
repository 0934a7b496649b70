package browser

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the link in the browser. */
fun Context.open(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
