package kr.co.dralero.valrazo.presentation.main.view

/**
 * A page of the main screen's tabs. MainActivity refreshes the page of a reselected bottom tab,
 * tab rows scroll their page to the top, and award pages expand their host's app bar.
 */
interface MainTabPage {
    /** The key of the tab this page shows, if it names one. */
    val tabKey: String? get() = null

    fun refresh() {}

    fun scrollToTop() {}

    fun expandAppBar() {}
}
