/*
 * Reports an outcome as either a Success carrying id, name, folderName and productCount, or an
 * Error with a message.
 */
package app.model5

sealed class ApiResult {
    data class Success(val id: Int, val name: String, val folderName: String, val productCount: Int) : ApiResult()
    data class Error(val message: String) : ApiResult()
}
