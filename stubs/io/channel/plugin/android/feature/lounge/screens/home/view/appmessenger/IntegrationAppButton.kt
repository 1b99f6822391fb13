/* Stand-in for the support-chat plug-in's contact button (its core views are not in the tree and are not rebuilt): the contact's icon over its title; a tap runs the contact's action. */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.zoyi.channel.plugin.android.model.entity.Contact
import com.zoyi.channel.plugin.android.util.Utils
import io.channel.plugin.android.view.base.ChImageView
import kotlin.math.roundToInt

internal open class IntegrationAppButton(context: Context) : LinearLayout(context) {
    private val icon = ChImageView(context)
    private val title = TextView(context).apply { gravity = Gravity.CENTER }

    var listener: OnIntegrationClickListener? = null

    var item: Contact? = null
        set(value) {
            field = value
            title.text = value?.title
            value?.setIcon(icon)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val size = Utils.dpToPx(context, 40f).roundToInt()
        addView(icon, LayoutParams(size, size))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { item?.doAction(listener) }
    }
}
