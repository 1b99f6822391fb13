package kr.co.dralero.valrazo.presentation.search.view

/**
 * The view model's back-press callback: hands the back press to the fragment's host activity.
 */
internal class BackPressedHandler(
    private val fragment: SearchProductRecentlyViewedFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.onBackPressed()
    }
}
