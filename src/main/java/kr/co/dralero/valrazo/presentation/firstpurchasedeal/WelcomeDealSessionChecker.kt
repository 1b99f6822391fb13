package kr.co.dralero.valrazo.presentation.firstpurchasedeal

/**
 * Tells whether this app session's welcome-deal visit is still to be counted.
 */
interface WelcomeDealSessionChecker {
    fun needsCheck(): Boolean

    fun markChecked()
}
