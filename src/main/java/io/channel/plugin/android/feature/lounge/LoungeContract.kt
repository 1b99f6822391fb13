/*
 * Pairs the lounge view and presenter contracts: the presenter side fetches lounge data and
 * records whether the user is constrained, and the view side receives the resulting bundle state,
 * reports its page and shows or hides a constraint error.
 */
package io.channel.plugin.android.feature.lounge

import com.zoyi.channel.plugin.android.model.bundle.LoungeBundleState

import io.channel.plugin.android.base.contract.BaseActivityContract
import io.channel.plugin.android.base.contract.BasePresenterContract

internal interface LoungeContract {
    interface View : BaseActivityContract {
        fun updateLoungeDataState(state: LoungeBundleState)
        fun getPage(): String?
        fun showConstraintError(showError: Boolean)
    }

    interface Presenter : BasePresenterContract {
        fun bindFetchLoungeData()
        fun setUserConstrainted(constrainted: Boolean)
        fun fetchLoungeData()
    }
}
