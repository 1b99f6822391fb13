/*
 * Defines the intents this screen's view model accepts and the UI states it can emit. Both are
 * sealed hierarchies nested in a Hilt-injected view model that extends LegacyIntentViewModel with
 * ViewIntent and UiState as its type parameters. AlvoTorAction subclasses implement ViewIntent and
 * Action subclasses implement UiState, so both fit those parameters.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.screen.LegacyIntentViewModel
import benefit.Benefit
import catalog.Category
import catalog.ProductAttribute
import dagger.hilt.android.lifecycle.HiltViewModel
import designsystem.feedback.Feedback
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import app.bridge.UiState
import app.bridge.ViewIntent

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    val resourceProvider: AnalyticsTracker
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    companion object {
        /**
         * Returns a new ProductAttribute on every call, with null as its first argument and the
         * fixed label "전체".
         */
        private fun createAllCategory(): ProductAttribute = ProductAttribute(null, "전체")
    }

    sealed class AlvoTorAction : ViewIntent {
        data class ChangeCategory(
            val categoryId: Int,
            val clearProductAttribute: Boolean,
            val fromBottomSheet : Boolean
        ) : AlvoTorAction()
        data class ChangeProductAttribute(
            val category: Category,
            val productAttribute: ProductAttribute,
        ) : AlvoTorAction()
        data class ChangeBenefits(
            val category: Category,
            val benefits: List<Benefit>
        ) : AlvoTorAction()
        data class ChangePurchasableSwitch(
            val category: Category,
            val purchasable: Boolean
        ) : AlvoTorAction()
        data class BrazeEvent(
            val categoryId: Int
        ) : AlvoTorAction()
    }

    sealed class Action : UiState {
        data class InitCategory(val category: Category) : Action()
        data class UpdateLoadingDone(val category: Category) : Action()
        data class PurchasableSwitchTooltipDismiss(val category: Category) : Action()
        /**
         * DismissDialog, Back and ClearSelection carry no data, so each is a singleton object
         * rather than a data class.
         */
        object DismissDialog : Action()
        object Back : Action()
        data class RefreshList(val category: Category) : Action()
        object ClearSelection : Action()
        /**
         * The icon defaults to NoLeadingIcon, so a caller that passes only a message gets a
         * snackbar with no leading icon.
         */
        data class SnackBar(val message: String, val icon: Feedback.LeadingIcon = Feedback.LeadingIcon.NoLeadingIcon) : Action()
    }
}
