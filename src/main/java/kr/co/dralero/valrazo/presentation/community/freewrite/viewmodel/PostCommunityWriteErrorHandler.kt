package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import logging.Logger

/**
 * Logs the failure, then asks the screen to show an API error alert.
 */
internal suspend fun CommunityWriteViewModel.postCommunityWriteErrorHandler(e: Throwable) {
    Logger.error(e, "community review error")
    e.printStackTrace()
    effectChannel.emit(CommunityWriteViewModel.CommunityWriteEffect.AlertApiErrorEffect)
}
