package app.dialog

/**
 * Closed set of dialog shapes; callers can switch over the four subtypes exhaustively. Every
 * subtype passes cancelable = true, so no dialog built from this file can be made non-cancelable.
 * The layout shows in the nullable fields: title stays null for the content-only types, and
 * cancelText stays null for the one-button types, where the base defaults are never overridden.
 * One-button types still take onCancelClick, defaulting to a no-op, because they are cancelable
 * even without a cancel button. Two-button types require both cancelText and onCancelClick, with
 * no default. onDismiss never has a default, so every dialog must say what happens on dismissal.
 * Since the subtypes are data classes, equality compares the lambdas by reference. Two dialogs
 * with identical text but separately created callbacks are therefore not equal.
 */
sealed class DialogContent(
  open val cancelable: Boolean,
  open val title: String? = null,
  open val content: String,
  open val confirmText: String,
  open val onConfirmClick: () -> Unit = {},
  open val cancelText: String? = null,
  open val onCancelClick: () -> Unit = {},
  open val onDismiss: () -> Unit,
) {
  /**
   * Represents a ContentOnly type of dialog with only one button.
   *
   * This dialog type is useful for informational messages that require acknowledgment from the user
   * without offering a complex interaction.
   *
   * @property content The content of the dialog that provides informational context to the user. This is a mandatory field.
   * @property confirmText The label for the confirm button that acknowledges the message. This label is displayed on the confirm button.
   * @property onConfirmClick The action to be invoked when the confirm button is clicked. Defaults to a no-op.
   * @property onCancelClick The action to be invoked when the dialog is canceled. Defaults to a no-op.
   * @property onDismiss The action to be invoked when the dialog is dismissed.
   */
  data class ContentOneButton(
    override val content: String,
    override val confirmText: String,
    override val onConfirmClick: () -> Unit = {},
    override val onCancelClick: () -> Unit = {},
    override val onDismiss: () -> Unit,
  ): DialogContent(
    cancelable = true,
    content = content,
    confirmText = confirmText,
    onConfirmClick = onConfirmClick,
    onCancelClick = onCancelClick,
    onDismiss = onDismiss,
  )

  /**
   * Represents a ContentOnly type of dialog with two buttons.
   *
   * This dialog type is useful for situations where the user needs to either confirm or cancel an action.
   *
   * @property content The content of the dialog that informs or prompts the user for a decision. This is a mandatory field.
   * @property confirmText The label for the confirm button, indicating the confirm action. This label is displayed on the confirm button.
   * @property onConfirmClick The action to be invoked when the confirm button is clicked. Defaults to a no-op.
   * @property cancelText The label for the cancel button, indicating the cancel action. This label is displayed on the cancel button.
   * @property onCancelClick The action to be invoked when the cancel button is clicked.
   * @property onDismiss The action to be invoked when the dialog is dismissed without any buttons being invoked.
   */
  data class ContentTwoButton(
    override val content: String,
    override val confirmText: String,
    override val onConfirmClick: () -> Unit = {},
    override val cancelText: String,
    override val onCancelClick: () -> Unit,
    override val onDismiss: () -> Unit,
  ): DialogContent(
    cancelable = true,
    content = content,
    confirmText = confirmText,
    onConfirmClick = onConfirmClick,
    cancelText = cancelText,
    onCancelClick = onCancelClick,
    onDismiss = onDismiss,
  )

  /**
   * Represents a TitleAndContent type of dialog with only one button.
   *
   * This dialog type is useful for informational messages that require acknowledgment from the user without offering a complex interaction.
   *
   * @property title The title of the dialog that provides the main context of the message. This will be displayed as a heading.
   * @property content The detailed message or informational content of the dialog.
   * @property confirmText The label for the confirm button which acknowledges the message.
   * @property onConfirmClick The action to be invoked when the confirm button is clicked. Defaults to a no-op.
   * @property onCancelClick The action to be invoked when the dialog is canceled. Defaults to a no-op.
   * @property onDismiss The action to be invoked when the dialog is dismissed.
   */
  data class TitleContentOneButton(override val title: String, override val content: String,
                                       override val confirmText: String,
                                       override val onConfirmClick: () -> Unit = {}, override val onCancelClick: () -> Unit = {}, override val onDismiss: () -> Unit) : DialogContent(cancelable = true, title = title,
    content = content, confirmText = confirmText, onConfirmClick = onConfirmClick, onCancelClick = onCancelClick,
    onDismiss = onDismiss)

  /**
   * Represents a TitleAndContent type of dialog with two buttons.
   *
   * This dialog type is useful for situations where the user needs to either confirm or cancel an action.
   *
   * @property title The title of the dialog. This will be displayed as a heading.
   * @property content The content of the dialog that informs or prompts the user for a decision. This is a mandatory field.
   * @property confirmText The label for the confirm button, indicating the confirm action. This label is displayed on the confirm button.
   * @property onConfirmClick The action to be invoked when the confirm button is clicked. Defaults to a no-op.
   * @property cancelText The label for the cancel button, indicating the cancel action. This label is displayed on the cancel button.
   * @property onCancelClick The action to be invoked when the cancel button is clicked.
   * @property onDismiss The action to be invoked when the dialog is dismissed without any buttons being invoked.
   */
  data class TitleContentTwoButton(override val title: String, override val content: String,
                                       override val confirmText: String,
                                       override val onConfirmClick: () -> Unit = {}, override val cancelText: String, override val onCancelClick: () -> Unit, override val onDismiss: () -> Unit) : DialogContent(cancelable = true, title = title,
    content = content, confirmText = confirmText, onConfirmClick = onConfirmClick, cancelText = cancelText,
    onCancelClick = onCancelClick, onDismiss = onDismiss)
}
