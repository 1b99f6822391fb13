/*
 * Turns one-shot effects from the community write ViewModel into screen actions: permission
 * checks, snackbars, navigation, analytics events and result callbacks. The flow's collect calls
 * emit once for each effect, in order, and the when picks the branch by effect subtype. All three
 * snackbar states receive the scope passed in at construction. Both analytics branches log through
 * EventTracker with the same context and uiName, so the screen name goes with each logged event.
 * Effects of other types match no branch and do nothing.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.write

import android.content.Context
import app.bridge.ViewEffect
import bundle.BundleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel.CommunityWriteViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBarState

class WriteEventCollector(
    private val onCheckReadImagePermission: () -> Unit,
    private val uploadLimitSnackBarState: HDSSnackBarState,
    private val scope: CoroutineScope,
    private val maxLengthSnackBarState: HDSSnackBarState,
    private val onNavigateToPhotoZoom: (String) -> Unit,
    private val validSnackBarState: HDSSnackBarState,
    private val onAlertApiError: () -> Unit,
    private val onPostCommunityWriteSuccess: (Int) -> Unit,
    private val onCommunityPointError: (String) -> Unit,
    private val onCommunityPointSuccess: (Int, Int) -> Unit,
    private val onBack: () -> Unit,
    private val context: Context,
    private val uiName: String,
) : FlowCollector<ViewEffect> {
    override suspend fun emit(value: ViewEffect) {
        when(value) {
            is CommunityWriteViewModel.CommunityWriteEffect.CheckReadImagePermissionEffect -> {
                onCheckReadImagePermission()
            }
            is CommunityWriteViewModel.CommunityWriteEffect.ShowUploadLimitSnackBarEffect -> {
                // Each warning kind has its own snackbar state, so the upload limit, length limit
                // and validation messages are shown through separate states.
                uploadLimitSnackBarState.show(scope)
            }
            is CommunityWriteViewModel.CommunityWriteEffect.ShowMaxLengthSnackBarEffect -> {
                maxLengthSnackBarState.show(scope)
            }
            is CommunityWriteViewModel.CommunityWriteEffect.NavigateToPhotoZoomEffect -> {
                onNavigateToPhotoZoom(value.photoPath)
            }
            is CommunityWriteViewModel.CommunityWriteEffect.ShowCommunityWriteValidSnackBarEffect -> {
                validSnackBarState.show(scope)
            }
            is CommunityWriteViewModel.CommunityWriteEffect.AlertApiErrorEffect -> {
                onAlertApiError()
            }
            is CommunityWriteViewModel.CommunityWriteEffect.ShowCategorySelectEffect -> {
                // Opening the category picker logs a UI_SHOW event that carries only ui_name.
                EventTracker.logEvent(
                    context,
                    EventLogger.LogEvent.UI_SHOW,
                    BundleUtils.bundleOf(
                        "ui_name" to uiName
                    )
                )
            }
            is CommunityWriteViewModel.CommunityWriteEffect.SelectCategoryEffect -> {
                // Choosing a category logs UI_CLICK with ui_name plus the chosen category's id and
                // name, both read from the effect.
                EventTracker.logEvent(
                    context,
                    EventLogger.LogEvent.UI_CLICK,
                    BundleUtils.bundleOf(
                        "ui_name" to uiName,
                        "item_id" to value.category.id,
                        "item_name" to value.category.name
                    )
                )
            }
            is CommunityWriteViewModel.CommunityWriteEffect.PostCommunityWriteSuccessEffect -> {
                // The argument is the constant -1, not a value taken from the effect.
                onPostCommunityWriteSuccess(-1)
            }
            is CommunityWriteViewModel.CommunityWriteEffect.CommunityPointErrorEffect -> {
                // Only the error's message string is forwarded to the caller.
                onCommunityPointError(value.message)

            }
            is CommunityWriteViewModel.CommunityWriteEffect.CommunityPointSuccessEffect -> {
                // The arguments go in the order paidPoint, then totalPoint, to fill the callback's
                // (Int, Int) parameters.
                onCommunityPointSuccess(value.paidPoint, value.totalPoint)
            }
            is CommunityWriteViewModel.CommunityWriteEffect.BackEffect -> {
                onBack()
            }
        }
    }
}
