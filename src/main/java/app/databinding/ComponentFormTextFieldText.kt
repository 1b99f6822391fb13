package app.databinding

/**
 * The form field's text, read from and written to its edit text (the screens fill and clear the
 * field through it).
 */
var ComponentFormTextFieldBinding.text: CharSequence?
    get() = editText.text
    set(value) = editText.setText(value)
