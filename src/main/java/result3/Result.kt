/*
 * Sealed outcome that is either the singleton Success or an Error with a nullable message.
 */
package result3

// 統一の結果型定義
sealed class Result {
    data object Success : Result()
    data class Error(val message: String?) : Result()
}
