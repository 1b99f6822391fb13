package kr.co.dralero.valrazo.presentation.main.view

/**
 * A page of the main screen's tabs. MainActivity refreshes the page of a reselected bottom tab,
 * tab rows scroll their page to the top, and award pages expand their host's app bar.
 */
interface MainTabPage {
    fun refresh() {}

    fun scrollToTop() {}

    fun expandAppBar() {}
}
