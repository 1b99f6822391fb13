/*
 * Runs the supplied check on the user, which may be null, and turns a failed Result into
 * UserCheckException; on success, validate returns Unit.
 */
package kr.co.dralero.valrazo.presentation.home.data.launch

import androidx.lifecycle.LiveData
import kr.co.dralero.valrazo.presentation.util.await
import app.result.Result
import app.result.onFailure
import app.result.onSuccess
import app.db.entity.UserEntity

class UserValidator(
  private val user: UserEntity?,
  private val checkUser: (UserEntity?) -> LiveData<Result<Unit>>,
) : SuspendValueProvider<Unit> {
  override suspend fun validate() {
    // The failure's own details are dropped, so callers only see the generic exception.
    checkUser(user).await()
      .onSuccess { }
      .onFailure {
        throw UserCheckException()
      }
  }

  class UserCheckException : Exception("User check failed")
}
