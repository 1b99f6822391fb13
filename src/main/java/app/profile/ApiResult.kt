/*
 * API call outcome: a message for 400, 409 (plus a BaseValueHolder) or success, otherwise a
 * wrapped throwable.
 */
package app.profile

sealed class ApiResult {
    data class ErrorCode400(val message: String) : ApiResult()
    data class ErrorCode409(val message: String,val type: BaseValueHolder) : ApiResult()
    data class Error(val throwable: Throwable) : ApiResult()
    data class Success(val message: String) : ApiResult()
}
