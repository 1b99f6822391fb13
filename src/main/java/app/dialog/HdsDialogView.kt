/*
 * A Compose-backed View that holds the dialog's texts and callbacks as constructor values and
 * renders them through HDSDialogContent, so the content can sit inside a classic View hierarchy
 * such as a dialog's custom view.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView

@SuppressLint("ViewConstructor")
class HdsDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val title: String? = null,
    private val content: String,
    private val confirmText: String,
    private val onConfirmClick: () -> Unit = {},
    private val cancelText: String? = null,
    private val onCancelClick: () -> Unit = {},
    private val onDismiss: () -> Unit,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // Centers the content. Arguments are passed by position, so their order must match
        // HDSDialogContent's parameter list.
        Box(contentAlignment = Alignment.Center) {
            HDSDialogContent(title, content, cancelText, onDismiss, onCancelClick, confirmText, onConfirmClick)
        }
    }
}
