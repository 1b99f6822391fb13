/*
 * Outcome that either carries an affiliate link history id or wraps a server-side throwable.
 */
package result

sealed class Result {
  data class Success(val affiliateLinkHistoryId: Int) : Result()

  data class ServerError(val throwable: Throwable) : Result()
}
