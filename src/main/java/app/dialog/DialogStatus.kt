package app.dialog

/** Whether a dialog is shown, and with which content. */
sealed interface DialogStatus {
    data class Show(val type: DialogContent) : DialogStatus

    data object Hide : DialogStatus

    data object DismissDialog : DialogStatus
}
