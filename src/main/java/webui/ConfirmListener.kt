package webui

/** Hears the answer to a page's confirm() shown by DialogChromeClient: true for yes, false for no or back. */
interface ConfirmListener {
    fun onResult(isConfirmed: Boolean)
}
