/*
 * Shows review-writing snackbars for an invalid review, a text length cap, a missing required
 * field and an upload cap. Each composable remembers its own snackbar state and coroutine scope. A
 * LaunchedEffect keyed on key then shows or dismisses the snackbar from show, and the
 * design-system snackbar renders the text. Only the invalid-review one adds a caution leading
 * icon.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.extension.PriceFormatter
import designsystem.feedback.Feedback
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar as hdsSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState

@Composable
fun InvalidReviewSnackBar(
    key: Long = System.currentTimeMillis(),
    show: Boolean,
    text: String,
) {
    val snackBarState = rememberSnackBarState()
    val coroutineScope = rememberCoroutineScope()

    // show is read only when key changes. If show alone changes under the same key, the snackbar
    // is neither shown nor dismissed.
    LaunchedEffect(key1 = key) {
        // show receives the scope remembered from composition, not the effect's own scope.
        if (show) snackBarState.show(coroutineScope) else snackBarState.dismiss()
    }

    hdsSnackBar(
        text = text,
        state = snackBarState,
        leadingIcon = Feedback.LeadingIcon.LeftIcon(
            leftIconState = Feedback.StatusIcon.CautionStatus
        ),
    )
}

@Composable
fun ReviewWriteMaxLengthSnackBar(
    key: Long = System.currentTimeMillis(),
    show: Boolean,
    maxLength: Int,
) {
    val snackBarState = rememberSnackBarState()
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(key1 = key) {
        if (show) snackBarState.show(coroutineScope) else snackBarState.dismiss()
    }

    // maxLength goes through PriceFormatter before filling the string's placeholder, so the
    // preview's 5000 is formatted as a price would be.
    hdsSnackBar(text = stringResource(R.string.review_write_max_length_error, PriceFormatter.format(maxLength)), state = snackBarState)
}

@Preview
@Composable
fun ReviewWriteMaxLengthSnackBarPreview() {
    ReviewWriteMaxLengthSnackBar(show = true, maxLength = 5000)
}

@Composable
fun ReviewWriteRequiredSnackBar(
    key: Long = System.currentTimeMillis(),
    show: Boolean,
    @StringRes messageId: Int,
) {
    val snackBarState = rememberSnackBarState()
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(key1 = key) {
        if (show) snackBarState.show(coroutineScope) else snackBarState.dismiss()
    }

    // messageId must be a string resource id, as @StringRes marks it.
    hdsSnackBar(text = stringResource(messageId), state = snackBarState)
}

@Preview
@Composable
fun ReviewWriteRequiredSnackBarPreview() {
    ReviewWriteRequiredSnackBar(show = true, messageId = R.string.review_required_product)
}

@Composable
fun ReviewWriteUploadLimitSnackBar(
    key: Long = System.currentTimeMillis(),
    show: Boolean,
    uploadLimit: Int,
) {
    val snackBarState = rememberSnackBarState()
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(key1 = key) {
        if (show) snackBarState.show(coroutineScope) else snackBarState.dismiss()
    }

    // uploadLimit is formatted with PriceFormatter, as maxLength is.
    hdsSnackBar(text = stringResource(R.string.review_write_upload_limit_error, PriceFormatter.format(uploadLimit)), state = snackBarState)
}

@Preview
@Composable
fun ReviewWriteUploadLimitSnackBarPreview() {
    ReviewWriteUploadLimitSnackBar(show = true, uploadLimit = 6)
}
