/*
 * Nickname check outcome: an availability flag with a description, or a wrapped throwable.
 */
package app.profile

sealed class NickNameCheckResult{
    data class Success(val available: Boolean, val description:String):NickNameCheckResult()
    data class Error(val throwable: Throwable):NickNameCheckResult()
}
