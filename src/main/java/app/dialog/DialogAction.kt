/*
 * Models dialog commands: show given content, or dismiss the current dialog.
 */
package app.dialog

sealed class DialogAction {
    data class Show(val dialogType: DialogContent) : DialogAction()

    object DismissDialog : DialogAction()
}
