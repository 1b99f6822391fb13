/*
 * Defines the single toolbar intent, which carries share visibility, og-prefixed fields, a deep
 * link, a share message and a landing URL for curator screens.
 */
package curator.toolbar

import app.bridge.ViewIntent

sealed class CuratorToolbarAction : ViewIntent {
    data class SetCuratorToolbar(
        val isShareVisible: Boolean,
        val ogTitle: String,
        val ogDescription: String,
        val ogImage: String,
        val deepLink: String,
        val osShareMessage: String,
        val unInstalledLandingUrl: String
    ) : CuratorToolbarAction()
}
