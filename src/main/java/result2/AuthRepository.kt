/*
 * Requests a change of login email and emits its Result as a Flow.
 */
package result2

import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    fun postChangeLoginEmail(email: String): Flow<Result>
}
