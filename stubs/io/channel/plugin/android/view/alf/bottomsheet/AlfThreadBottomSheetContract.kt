/* Stand-in for the support-chat plug-in's contract of the ALF thread sheet (its sheet is not in the tree and is not rebuilt): what the presenter asks of the sheet, and what the sheet asks of it. */
package io.channel.plugin.android.view.alf.bottomsheet

import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.view.alf.AlfThreadInfo

internal interface AlfThreadBottomSheetContract {
    interface View {
        fun showLoading()
        fun showCompletedHeader(duration: Long)
        fun showInProgressHeader()
        fun updateHeader(title: String, icon: Int)
        fun showCompletedContent(info: AlfThreadInfo)
        fun showInProgressContent(info: AlfThreadInfo)
        fun scrollToBottom()
    }

    interface Presenter : BasePresenterContract {
        fun initialize(openingData: AlfThreadBottomSheetOpeningData)
    }
}
