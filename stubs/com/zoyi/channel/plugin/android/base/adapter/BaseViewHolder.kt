/* Stand-in for the support-chat plug-in's plain view holder (its core is not in the tree and is not rebuilt): the base its chat holders extend. */
package com.zoyi.channel.plugin.android.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
