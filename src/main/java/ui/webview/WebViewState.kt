/*
 * Holds a URL and an id set from the current time in milliseconds.
 */
package ui.webview

data class WebViewState(
    val url: String = "",
    val id: Long = System.currentTimeMillis(),
) {
    override fun toString() = "WebViewState(url=$url, id=$id)"
}
