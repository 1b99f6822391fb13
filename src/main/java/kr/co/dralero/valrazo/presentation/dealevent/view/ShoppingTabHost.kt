package kr.co.dralero.valrazo.presentation.dealevent.view

/**
 * The parent of a ShoppingTabDealEventFragment page, told when the page's deep link turns out to
 * be invalid. The page has already shown its toast, so by default the host does nothing more.
 */
interface ShoppingTabHost {
    fun handleInvalidDeepLink() {}
}
