/*
 * RecyclerView adapter that shows a list of editors as data-bound rows, each with a fixed height
 * and always marked as subscribed. onCreateViewHolder inflates the row layout and the holder binds
 * it. onBindViewHolder hands the editor at that index to bind. bind sends row clicks to the shared
 * listener's onClick and subscription-control clicks to its onLongClick.
 */
package q10

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditorBottomInformationBinding as EditorInformationBinding
import kr.co.dralero.valrazo.data.lorlezo.model.Editor
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import app.ui.editor.EditorItemListener

class SubscribingEditorAdapter(
    val editors: ArrayList<Editor>,
    val clickListener: EditorItemListener
) : RecyclerView.Adapter<SubscribingEditorAdapter.EditorViewHolder>() {

    /**
     * The count is read from editors on each call, so it and the index used in onBindViewHolder
     * come from the same list.
     */
    override fun getItemCount(): Int = editors.size

    override fun onBindViewHolder(holder: EditorViewHolder, position: Int) {
        holder.bind(editors[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorViewHolder =
        EditorViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_editor_information,
                parent,
                false
            )
        )

    inner class EditorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // The non-null assertion throws if the inflated view has no data binding.
        val binding: EditorInformationBinding = DataBindingUtil.bind(itemView)!!

        fun bind(editor: Editor, position: Int) {
            // The position is captured when the row is bound, not read from the holder when the
            // click happens.
            itemView.setOnClickListener { clickListener.onClick(it, position, editor) }

            binding.editor = editor
            // Fixed item height of 104dp
            binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                height = itemView.context.dpToPixelInt(104)
            }
            binding.isSubscribed = true
            // Subscription clicks go to onLongClick rather than onClick, so the listener tells the
            // two actions apart by which method is called.
            binding.subscriptionClickListener =
                View.OnClickListener { clickListener.onLongClick(it, position, editor) }
        }
    }
}
