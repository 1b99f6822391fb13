/*
 * Extends the folder list dialog with a top row that switches between an add label and a one-line
 * name field, plus a cancel/confirm bar below the list. Tapping the row turns on input mode and
 * cancel turns it off. Confirm cleans the typed name and hands it to the subclass through
 * onNameEntered, or shows a toast when the name is blank. Both views are placed into the parent's
 * body during setupContent, and every show resets the row to label mode. The inputOpen flag stops
 * a repeated tap from wiping text already typed.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatEditText
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.InputPatterns
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt

abstract class AddFolderDialog(context: Context) : FolderListDialog(context) {
    /**
     * Tracks whether input mode is on; showInput checks it so a second tap on the row does not
     * clear the name field.
     */
    private var inputOpen = false

    /**
     * Built at construction; setupContent later inserts it above the list content.
     */
    private val addRow: AddFolderRow = AddFolderRow(context).apply {
        setOnClickListener { onAddRowClick(this@AddFolderDialog, it) }
    }

    /**
     * Lazy, so the bar is first built by whichever comes first: setupContent adding it, or
     * showInput/hideInput touching it.
     */
    private val buttonBar: ButtonBar by lazy { createButtonBar(this, context) }

    /**
     * Called only with a non-blank, trimmed name; leaving input mode or closing the dialog is left
     * to the implementer.
     */
    abstract fun onNameEntered(folderName: String)

    private fun submitFolderName() {
        // The entered text goes through InputPatterns.lineRemoved and then trim, and only that
        // result is checked and passed on.
        val name = InputPatterns.lineRemoved(addRow.enteredName).trim().toString()
        // A name made only of spaces trims to empty and takes the toast branch.
        if (!name.isBlank()) onNameEntered(name)
        else ToastUtils.showToast(
            context,
            R.string.enter_folder_name
        )
    }

    open fun showInput() {
        if (inputOpen) return
        inputOpen = true
        // Entering input mode also empties the field, focuses it and requests the soft keyboard.
        addRow.setInputMode(true)
        buttonBar.setVisibility(View.VISIBLE)
    }

    fun hideInput() {
        // Unlike showInput there is no guard, so calling this while already closed just reapplies
        // label mode and hides the bar again.
        inputOpen = false
        addRow.setInputMode(false)
        buttonBar.setVisibility(View.GONE)
    }

    override fun setupContent() {
        // The parent must run first because it inflates the layout and assigns body, which is
        // lateinit until then.
        super.setupContent()
        val root = body
        // Index 0 puts the add row above the existing content, while the bar is appended at the
        // end.
        root.addView(addRow, 0)
        root.addView(buttonBar)
    }

    override fun show() {
        // super.show creates the dialog on first use, which runs setupContent, so the row and bar
        // are in place before hideInput resets them to label mode.
        super.show()
        hideInput()
    }

    private inner class AddFolderRow(context: Context) : LinearLayout(context) {
        private val nameInput: FolderNameEdit
        private val addLabel: AddLabel
        /**
         * Read live from the field, so it holds whatever is typed at the moment confirm is tapped.
         */
        val enteredName: String
            get() = nameInput.text.toString()

        init {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.drawable.border_bottom_gray_ee)
            val pad20 = dpToPixelInt(context, 20)
            val pad15 = dpToPixelInt(context, 15)
            // 20dp on the leading edge and 15dp on the other three sides.
            setPadding(pad20, pad15, pad15, pad15)

            val icon = ImageView(context)
            val p = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            p.gravity = Gravity.CENTER_VERTICAL
            icon.layoutParams = p
            icon.setImageResource(R.drawable.folder_icon_new_favorite_product_folder)
            addView(icon)

            // The label and the field each take weight 1 of the remaining width, and setInputMode
            // keeps exactly one of them visible.
            addLabel = AddLabel(context)
            addView(addLabel)

            nameInput = FolderNameEdit(context)
            addView(nameInput)

            // The row starts in label mode.
            setInputMode(false)
        }

        fun setInputMode(onInput: Boolean) {
            if (onInput) {
                addLabel.visibility = View.GONE
                nameInput.visibility = View.VISIBLE
                nameInput.setText("")
                nameInput.requestFocus()
                nameInput.setTextColor(Color.BLACK)
                val imm =
                    nameInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the keyboard without forcing it; the request comes after
                // requestFocus so that the field is its target.
                imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT)
            } else {
                addLabel.visibility = View.VISIBLE
                nameInput.visibility = View.GONE
            }
        }

        private inner class AddLabel(context: Context) : AppCompatTextView(context) {
            init {
                val p = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                p.gravity = Gravity.CENTER_VERTICAL
                layoutParams = p
                setPadding(dpToPixelInt(context, 10), 0, 0, 0)
                setIncludeFontPadding(false)
                setTextSize(15f)
                setText("새폴더 추가")
            }
        }

        private inner class FolderNameEdit(context: Context) : AppCompatEditText(context) {
            init {
                val p = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                p.gravity = Gravity.CENTER_VERTICAL
                layoutParams = p
                setPadding(dpToPixelInt(context, 10), 0, 0, 0)
                setBackgroundColor(Color.TRANSPARENT)
                setTextSize(15f)
                setMaxLines(1)
                setLines(1)
                setInputType(InputType.TYPE_CLASS_TEXT)
                hint = context.getString(R.string.enter_folder_name)
                setIncludeFontPadding(false)
                setCursorVisible(true)
                // Caps the name at 20 characters while typing, before submitFolderName ever reads
                // it.
                filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(20))
            }
        }
    }

    private inner class ButtonBar(context: Context) : LinearLayout(context) {
        init {
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            setBackgroundResource(R.drawable.border_top_gray)
            // Leaves 1dp at the top of the bar above the buttons.
            setPadding(0, dpToPixelInt(context, 1), 0, 0)

            val cancel = ActionButton(context)
            cancel.setText("취소")
            cancel.setOnClickListener { onCancelClick(this@AddFolderDialog, it) }
            addView(cancel)

            // A 1dp-wide, full-height strip separating the two buttons.
            val divider = FrameLayout(context)
            divider.layoutParams = LinearLayout.LayoutParams(
                dpToPixelInt(
                    context,
                    1
                ), LayoutParams.MATCH_PARENT
            )
            divider.setBackgroundColor(Color.parseColor("#eeeeee"))
            addView(divider)

            val confirm = ActionButton(context)
            confirm.setText("확인")
            confirm.setOnClickListener { onConfirmClick(this@AddFolderDialog, it) }
            addView(confirm)
        }

        private inner class ActionButton(context: Context) : AppCompatTextView(context) {
            init {
                // Width 0 with weight 1 makes cancel and confirm split the bar equally on either
                // side of the divider.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                setGravity(Gravity.CENTER)
                setBackgroundResource(R.drawable.list_click_mint)
                val pad10 = dpToPixelInt(context, 10)
                setPadding(0, pad10, 0, pad10)
                setTextSize(15f)
            }
        }
    }

    companion object {
        /**
         * Companion helpers have no dialog instance, so each one takes the dialog explicitly and
         * delegates to it; this one builds the inner ButtonBar through that instance.
         */
        private fun createButtonBar(dialog: AddFolderDialog, context: Context): ButtonBar {
            return dialog.ButtonBar(context)
        }

        private fun onAddRowClick(dialog: AddFolderDialog, v: View?) {
            dialog.showInput()
        }

        private fun onCancelClick(dialog: AddFolderDialog, v: View?) {
            dialog.hideInput()
        }

        /**
         * Confirm only submits the name; it does not leave input mode.
         */
        private fun onConfirmClick(dialog: AddFolderDialog, v: View?) {
            dialog.submitFolderName()
        }
    }
}
