package usecase

import account.AccountState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.domain.user.usecase.PutEventBenefitAgreedUseCase

/** Turns the user's event-benefit alarm (the "is_event_benefit_agreed" optional policy) on or off. */
class BenefitAlarmUseCase @Inject constructor(
    private val putEventBenefitAgreedUseCase: PutEventBenefitAgreedUseCase
) {

    fun startReceivingBenefitAlarm(): Flow<AccountState> = updateBenefitAlarm(true)

    fun stopReceivingBenefitAlarm(): Flow<AccountState> = updateBenefitAlarm(false)

    /** Emits the account state the server now holds, once the policy update has gone through. */
    private fun updateBenefitAlarm(agreed: Boolean): Flow<AccountState> = flow {
        putEventBenefitAgreedUseCase.putEventBenefitAgreed(agreed)
        emit(AccountState(agreed))
    }
}
