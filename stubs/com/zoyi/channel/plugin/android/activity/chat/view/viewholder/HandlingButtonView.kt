/* Stand-in for the support-chat plug-in's handling button (its core views are not in the tree and are not rebuilt): a button with the workflow button's name that runs onClick when tapped. */
package com.zoyi.channel.plugin.android.activity.chat.view.viewholder

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatButton

@SuppressLint("ViewConstructor")
class HandlingButtonView(
    context: Context,
    buttonName: String,
    onClick: () -> Unit
) : AppCompatButton(context) {
    init {
        text = buttonName
        isAllCaps = false
        setOnClickListener { onClick() }
    }
}
