/*
 * Shows a one-button confirmation dialog whose title, HTML-formatted message and icon come from a
 * builder. The builder is read once at construction, and the OK button only dismisses.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import kr.co.dralero.valrazo.presentation.R

class ConfirmDialog(
    builder: Builder,
) : Dialog(builder.context) {

    private val title: String = builder.title
    private val message: String = builder.msg
    private val iconResId: Int = builder.iconResId

    class Builder(val context: Context, val title: String, val msg: String) {
        var iconResId: Int = 0

        fun withIconResId(iconId: Int): Builder {
            this.iconResId = iconId
            return this
        }

        fun build(): ConfirmDialog {
            return ConfirmDialog(this)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, since window features are requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.popup_custom_layout)
        findViewById<ImageView>(R.id.ggom_img).setImageResource(iconResId)
        findViewById<TextView>(R.id.popup_title).text = title
        // The message is parsed as HTML, so tags in it format the text and characters like < must
        // be escaped.
        findViewById<TextView>(R.id.popup_description).text = Html.fromHtml(message)
        findViewById<View>(R.id.ok_btn).setOnClickListener { dismiss() }
    }
}
