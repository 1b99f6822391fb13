package app.activity

/**
 * A view that handles the back press of the screen that holds it (the custom toolbar): the
 * activity finds it from its toolbar, hands it the callback its back button runs, and tells it
 * of each back press.
 */
interface BackPressHost {
    var backPressedCallback: () -> Unit
    fun onBackPressed()
}
