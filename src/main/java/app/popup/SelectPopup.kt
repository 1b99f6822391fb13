/*
 * Shows a dimmed list of HTML-formatted options, each with an optional image, and tracks which
 * positions are selected so those rows render bold and checked. The constructor inflates the
 * binding, hides the title and footer and forwards row clicks to selectListener. A tap does not
 * change the selection by itself: the listener decides and calls selectPosition or
 * deselectPosition. Those calls refresh the adapter, so getView redraws each row from
 * selectedPositions, imageResources and multiSelect.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SelectPopupBinding as ItemSelectPopupBinding
import app.databinding.PopupSelectBinding as SelectPopupBinding
import androidx.core.content.ContextCompat
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.util.DimPopupWindow
import androidx.core.text.HtmlCompat

open class SelectPopup(
        private val activity: Activity
) : DimPopupWindow(activity) {

    var selectListener: SelectListener? = null

    /**
     * Lazy, but the constructor reads it, so the layout is inflated during construction.
     */
    private val binding: SelectPopupBinding by lazy {
        SelectPopupBinding.inflate(LayoutInflater.from(activity), null, true)
    }
    /**
     * Holds positions, not item texts. setItems does not clear it, so selections carry over to a
     * new item list.
     */
    private val selectedPositions = HashSet<Int>()

    /**
     * A free slot for the caller; nothing in this class reads it.
     */
    var tag: Any? = null

    private var adapter: SelectPopupAdapter? = null
    private var imageResources = intArrayOf()

    // Shows the check mark next to each item
    var multiSelect = true


    init {
        binding.run {
            titleLayout.visibility = View.GONE
            confirmButtonFrame.visibility = View.GONE
            selectList.setOnItemClickListener { parent, view, position, id ->
                selectListener?.onSelect(this@SelectPopup, position)
            }
        }

        contentView = binding.root

        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
    }

    fun getItemText(position: Int): String? {
        return adapter?.getItem(position)
    }

    fun deselectPosition(position: Int) {
        // remove and add return whether the set changed, so this method and selectPosition only
        // refresh the list on a real change.
        if (selectedPositions.remove(position)) {
            adapter?.notifyDataSetChanged()
        }
    }

    fun selectPosition(position: Int) {
        if (selectedPositions.add(position)) {
            adapter?.notifyDataSetChanged()
        }
    }

    fun isSelected(position: Int) = selectedPositions.contains(position)

    /**
     * Needed after changing multiSelect, which does not refresh the rows on its own.
     */
    fun notifyAdapterChanged() = adapter?.notifyDataSetChanged()

    /**
     * Unlike selectPosition, this refreshes even if every position was already present.
     */
    fun addSelectedPositions(positions: Set<Int>) {
        selectedPositions.addAll(positions)
        adapter?.notifyDataSetChanged()
    }

    fun setFooterClickListener(listener: View.OnClickListener) {
        binding.confirmButtonFrame.run {
            visibility = View.VISIBLE
            setOnClickListener(listener)
        }
    }

    /**
     * Entries line up with item positions. Rows past the end of the array get resource 0 in
     * getView, which leaves their image empty.
     */
    fun setImageResources(imageResources: IntArray) {
        this.imageResources = imageResources
        adapter?.notifyDataSetChanged()
    }

    fun setTitle(title: CharSequence) {
        binding.titleText.text = title
        binding.titleLayout.visibility = View.VISIBLE
    }

    fun setItems(items: ArrayList<String>) {
        adapter = SelectPopupAdapter(activity, items).also {
            binding.selectList.adapter = it
        }
    }

    /**
     * Width is 90% of the decor view, so 1080 px gives 972. The refresh first makes the rows
     * reflect any selection changes made before showing.
     */
    fun showCentered() {
        adapter?.notifyDataSetChanged()
        val decorView = activity.window.decorView
        width = (decorView.width * 0.9).toInt()
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        showAtLocation(decorView, Gravity.CENTER, 0, 0)
    }

    private inner class SelectPopupAdapter(context: Context, items: ArrayList<String>) : ArrayAdapter<String>(context, 0, items) {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding: ItemSelectPopupBinding = if (convertView != null) {
                DataBindingUtil.getBinding<ItemSelectPopupBinding>(convertView)
                        ?: DataBindingUtil.inflate(inflater, R.layout.item_select_popup, parent, false)
            } else {
                // Styling is set only when a row is first inflated; recycled rows keep the styling
                // they already have.
                DataBindingUtil.inflate<ItemSelectPopupBinding>(inflater, R.layout.item_select_popup, parent, false).also {
                    // initialize
                    it.root.background = StateListDrawable().apply {
                        // A state list uses the first entry that fits, so the empty catch-all must
                        // come last. Pressed but not selected gives cool_gray_2; anything else is
                        // transparent.
                        addState(intArrayOf(-android.R.attr.state_selected, android.R.attr.state_pressed),
                                ColorDrawable(ContextCompat.getColor(context, R.color.cool_gray_2)))
                        addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
                    }
                    // Selected text is primary90, pressed unselected text is warm_gray_3 and the
                    // rest is warm_gray_6. The order matters for the same reason.
                    it.selectText.setTextColor(
                            ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected, android.R.attr.state_pressed), intArrayOf()), intArrayOf(
                                    ContextCompat.getColor(context, R.color.primary90),
                                    ContextCompat.getColor(context, R.color.warm_gray_3),
                                    ContextCompat.getColor(context, R.color.warm_gray_6)
                            ))
                    )
                }
            }

            binding.selectText.apply {
                // Flag 0 is legacy mode, so items may carry markup such as b or br.
                text = getItem(position)?.let { HtmlCompat.fromHtml(it, 0) }
                if (selectedPositions.contains(position)) {
                    setTypeface(this.typeface, Typeface.BOLD)
                } else {
                    // A recycled row may hold a bold typeface, so the normal branch builds a
                    // normal-style typeface from it instead of passing a style.
                    setTypeface(Typeface.create(this.typeface, Typeface.NORMAL))
                }
                // Setting isSelected lets the background and text color state lists above pick
                // their selected entries.
                isSelected = selectedPositions.contains(position)
            }

            binding.selectImage.apply {
                visibility = View.VISIBLE
                if (position < imageResources.size) {
                    setImageResource(imageResources[position])
                } else {
                    setImageResource(0)
                }
            }

            binding.checkImage.apply {
                // When multiSelect is false, the check mark is removed from the layout; otherwise
                // its selected state follows the set.
                if (multiSelect) {
                    visibility = View.VISIBLE
                    isSelected = selectedPositions.contains(position)
                } else {
                    visibility = View.GONE
                }
            }

            return binding.root
        }
    }

    fun interface SelectListener {

        fun onSelect(popup: SelectPopup, position: Int)
    }

}
