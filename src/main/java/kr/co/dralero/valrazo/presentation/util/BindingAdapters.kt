package kr.co.dralero.valrazo.presentation.util

import android.annotation.SuppressLint
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import q10.SubscribingEditorAdapter

// Hands the bound editor list to the list's SubscribingEditorAdapter; a null list empties it.
@SuppressLint("NotifyDataSetChanged")
@BindingAdapter("editors")
fun setEditors(recyclerView: RecyclerView, editors: List<Editor>?) {
    val adapter = recyclerView.adapter as? SubscribingEditorAdapter ?: return
    adapter.editors.clear()
    editors?.let { adapter.editors.addAll(it) }
    adapter.notifyDataSetChanged()
}
