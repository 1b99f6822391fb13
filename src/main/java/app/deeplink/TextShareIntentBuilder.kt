/*
 * Turns a link and optional message into a plain-text send intent shown through a chooser.
 */
package app.deeplink

import android.content.Intent
import app.extension.CompareIngredient
import javax.inject.Inject

class TextShareIntentBuilder @Inject constructor() : ShareIntentBuilder {
    override fun buildIntent(link: String, message: String): Intent {
        val formattedLink = CompareIngredient.formatLink(link)

        // A blank message, empty or only whitespace, is dropped, so the text is the formatted link
        // alone; otherwise the message sits on its own line above it.
        val shareText = buildString {
            if (message.isNotBlank()) {
                append(message).append("\n")
            }
            append(formattedLink)
        }

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        return Intent.createChooser(sendIntent, "")
    }
}
