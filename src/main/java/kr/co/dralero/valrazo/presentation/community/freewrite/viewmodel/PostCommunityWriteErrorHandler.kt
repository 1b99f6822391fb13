/*
 * Logs a failed post, prints its stack trace, then sends the API-error alert effect.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import timber.log.Timber

internal suspend fun CommunityWriteViewModel.postCommunityWriteErrorHandler(e: Throwable) {
    Timber.e(e, "community review error")
    e.printStackTrace()
    effectChannel.emit(CommunityWriteViewModel.CommunityWriteEffect.AlertApiErrorEffect)
}
