package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import javax.inject.Inject

/**
 * Bound as a singleton, so a session is the app's process: the visit is counted once until the
 * process ends.
 */
class FirstPurchaseDealPresenter @Inject constructor() : WelcomeDealSessionChecker {
    private var checked = false

    override fun needsCheck(): Boolean = !checked

    override fun markChecked() {
        checked = true
    }
}
