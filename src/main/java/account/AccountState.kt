package account

/** The user's consent to event and benefit notifications. */
data class AccountState(val isEventBenefitAgreed: Boolean)
