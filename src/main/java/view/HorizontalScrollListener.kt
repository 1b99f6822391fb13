package view

/**
 * Told on each move that HorizontalScrollLayout intercepts whether the gesture runs more sideways
 * than up or down.
 */
fun interface HorizontalScrollListener {
    fun onHorizontalScroll(isHorizontal: Boolean)
}
