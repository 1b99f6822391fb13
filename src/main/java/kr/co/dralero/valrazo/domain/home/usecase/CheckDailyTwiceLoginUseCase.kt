/*
 * Records a login for the given date and then emits, on the IO dispatcher, one value telling
 * whether the user's daily login count is exactly two; every collection repeats both steps.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import kr.co.dralero.valrazo.domain.user.usecase.GetUserByTokenUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.UpdateUserBirthdayUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.datetime.LocalDate
import javax.inject.Inject

class CheckDailyTwiceLoginUseCase
@Inject
constructor(
    private val userIdUseCase: GetUserNameUseCase,
    private val updateDailyLoginUseCase: UpdateUserBirthdayUseCase,
    private val getDailyLoginUseCase: GetUserByTokenUseCase,
) {
    // The flow is cold, so nothing runs until collection, and userIdUseCase() is called separately
    // for the update and for the read.
    operator fun invoke(date: LocalDate): Flow<Boolean> = flow {
        updateDailyLoginUseCase(userIdUseCase(), date)
        // A null user emits false and ends the flow, so exactly one value is emitted either way.
        val dailyTwiceLogin = getDailyLoginUseCase.getUserByToken(userIdUseCase()) ?: run {
            emit(false)
            return@flow
        }
        // Only a count of 2 gives true; counts of 1 or 3 both give false.
        emit(dailyTwiceLogin.dailyLoginCount == 2)
    }.flowOn(
        Dispatchers.IO,
    )
}
