/*
 * Requests a change-login-type email and reports the outcome as a Flow of one Result, run on the
 * injected IO dispatcher. A server message becomes Success. A 400 or 409 error body that parses
 * becomes Failure with its readable message. Any other throwable becomes Error.
 */
package kr.co.dralero.valrazo.data.auth

import api.ApiService2
import app.binding.DispatcherQualifier
import app.binding.DispatcherType as ValraZoDispatchers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result2.AuthRepository
import result2.Result

@Singleton
class AuthRepositoryImpl @Inject constructor(
    private val webservice: ApiService2,
    @DispatcherQualifier(ValraZoDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : AuthRepository {

    override fun postChangeLoginEmail(email: String): Flow<Result> {
        return flow<Result> {
            val result = webservice.sendChangeLoginTypeEmail(EmailRequest(email))
            emit(Result.Success(checkNotNull(result.data).getMessage()))
        }.catch { throwable ->
            val errorResponse = throwable.parseChangeLoginEmailError()
            // This is non-null only for a parsable 400 or 409 body, as read by
            // parseChangeLoginEmailError.
            if (errorResponse != null) {
                emit(Result.Failure(errorResponse.getErrorMessage()))
            } else {
                emit(Result.Error(throwable))
            }
        }.flowOn(ioDispatcher)
    }
}
