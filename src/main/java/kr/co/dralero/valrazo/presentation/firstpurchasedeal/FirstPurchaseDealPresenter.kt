package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Bound as the app's single WelcomeDealSessionChecker, so the welcome-deal session is counted at
 * most once per process.
 */
@Singleton
class FirstPurchaseDealPresenter @Inject constructor() : WelcomeDealSessionChecker {
    @Volatile
    private var checked = false

    override fun needsCheck(): Boolean = !checked

    override fun markChecked() {
        checked = true
    }
}
