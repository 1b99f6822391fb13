package cloud.shoplive.sdk.common.webview

/**
 * The page a web view shows when it has nothing to show, and that is never kept as a previous url.
 */
internal const val blankUrl = "about:blank"
