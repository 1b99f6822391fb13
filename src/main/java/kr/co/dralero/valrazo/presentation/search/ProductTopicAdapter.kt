/*
 * Shows a row of topic filter chips with a null "no topic" entry kept at index 0, followed by the
 * topics passed to addTopics or replaceTopics. The adapter tracks one selected row by index and
 * highlights it. setSelectedTopic and replaceTopics move that index and ask RecyclerView to rebind
 * the affected rows. Clicks are passed through data binding to the supplied ClickListener with the
 * row's position and topic.
 */
package kr.co.dralero.valrazo.presentation.search

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductTopicLineFilterItemBinding
import kr.co.dralero.valrazo.presentation.R
import app.model.ProductTopic

class ProductTopicAdapter(private val clickListener: ClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index of the highlighted row; 0 is the null "no topic" entry, and -1 matches no row, so
     * nothing is highlighted.
     */
    private var selectedIndex = 0
    val topics: MutableList<ProductTopic?> = ArrayList()

    class ProductTopicViewHolder(val binding: ProductTopicLineFilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(topic: ProductTopic?, pos: Int, listener: ClickListener) {
            binding.filterOption = topic
            binding.position = pos
            binding.topicFilter = listener
        }
    }

    fun indexOfTopic(topic: ProductTopic): Int {
        return topics.indexOf(topic)
    }

    // Index 0 holds null, the entry that stands for no selected topic.
    fun addTopics(list: List<ProductTopic?>) {
        // Each call inserts another null at the front, so this is meant to run once, before any
        // replaceTopics.
        topics.add(0, null)
        topics.addAll(list)
    }

    override fun getItemCount(): Int {
        return topics.size
    }

    fun setSelectedTopic(topic: ProductTopic?) {
        val lastSelectedIndex = selectedIndex
        // indexOf uses equals, so an equal but different instance still matches; a topic not in
        // the list gives -1.
        selectedIndex = if (topic == null) 0 else topics.indexOf(topic)
        // Both the old row and the new row are rebound, so the old highlight is cleared and the
        // new one is drawn.
        notifyItemChanged(lastSelectedIndex)
        notifyItemChanged(selectedIndex)
    }

    interface ClickListener {
        fun onItemClick(view: View, pos: Int, topic: ProductTopic?)
    }

    fun replaceTopics(list: List<ProductTopic?>) {
        val selectedTopic = topics.getOrNull(selectedIndex)
        // Keeps index 0 and drops the rest, so the list must already hold the null entry or
        // subList throws. Example: [null, A, B] with B selected (index 2), then replaceTopics([B,
        // C]) gives [null, B, C] with selectedIndex 1.
        topics.subList(1, topics.size).clear()
        topics.addAll(list)
        // When the null entry was selected, the index stays 0; a vanished topic leaves -1.
        if (selectedTopic != null) selectedIndex = topics.indexOf(selectedTopic)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val topicHolder = holder as ProductTopicViewHolder
        // Both branches set background, colour and typeface because recycled holders keep the
        // styling from their previous row.
        if (selectedIndex == position) {
            topicHolder.binding.topicFilterText.setBackgroundResource(R.drawable.background_primary3_fill_corner_100)
            topicHolder.binding.topicFilterText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            topicHolder.binding.topicFilterText.setTypeface(null, Typeface.BOLD)
        } else {
            topicHolder.binding.topicFilterText.setBackgroundResource(R.drawable.background_gray9_line_corner_100)
            topicHolder.binding.topicFilterText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray3))
            topicHolder.binding.topicFilterText.setTypeface(null, Typeface.NORMAL)
        }
        topicHolder.bind(topics[position], position, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductTopicLineFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductTopicViewHolder(binding)
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
