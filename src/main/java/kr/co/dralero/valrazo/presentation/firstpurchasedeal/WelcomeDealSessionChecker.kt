package kr.co.dralero.valrazo.presentation.firstpurchasedeal

/**
 * Tells whether the welcome-deal session count still has to be raised in this app session; the
 * home-tab deal event asks it before counting and marks it once counted.
 */
interface WelcomeDealSessionChecker {
    fun needsCheck(): Boolean

    fun markChecked()
}
