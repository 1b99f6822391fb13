/*
 * Sealed outcome type, so a when over its three cases needs no else.
 */
package account

sealed class OperationResult {
    data class Success(val id: Int, val name: String, val productCount: Int) : OperationResult()
    data class Error(val throwable: Throwable) : OperationResult()
    /**
     * Carries no data; one shared instance.
     */
    data object Duplicate : OperationResult()
}
