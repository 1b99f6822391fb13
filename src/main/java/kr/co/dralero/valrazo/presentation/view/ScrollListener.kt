package kr.co.dralero.valrazo.presentation.view

/** Told how far the list under a view scrolled; zero means scrolling stopped. */
interface ScrollListener {
    fun onScrollChanged(dy: Int)
}
