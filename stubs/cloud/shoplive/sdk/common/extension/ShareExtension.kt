// Stand-in for the ShopLive SDK's share helper (its common module, not in this tree; the player SDK is not rebuilt):
// opens the system share sheet with the given link.
package cloud.shoplive.sdk.common.extension

import android.app.Activity
import android.content.Intent

fun Activity.showShareDialog(url: String) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
    startActivity(Intent.createChooser(send, null))
}
