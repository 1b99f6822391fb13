/* Stand-in for the support-chat plug-in's form question (its form views are not in the tree and are not rebuilt): the question's title over a container of its inputs; the chosen value is kept and handed back to the inputs. */
package io.channel.plugin.android.view.form.group

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

internal abstract class FormGroup(
    context: Context,
    title: String?,
    required: Boolean,
    /** A flag of the plug-in's form groups that this stand-in does not read. */
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    /** The question's place in its form. */
    val index: Int
) : LinearLayout(context) {
    /** Holds the question's inputs. */
    protected val container = LinearLayout(context).apply { orientation = VERTICAL }

    /** The value chosen last, null until one is. */
    var data: Any? = null
        private set

    init {
        orientation = VERTICAL
        addView(TextView(context).apply { text = if (required) "${title.orEmpty()} *" else title })
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Keeps [data] as the chosen value and shows it. */
    protected fun cacheData(data: Any?) {
        this.data = data
        handleData(data, false)
    }

    /** Shows [data] as chosen; [init] is true when it is the value the form started with. */
    abstract fun handleData(data: Any?, init: Boolean)
}
