/*
 * Lists one upload slot per pigment category, each showing that category and its image if one is
 * set. Rows are UploadInfo values held in items, and the adapter passes upload and delete taps
 * back with the row's category guide. appendItems, updateItem and updateImages change items and
 * then notify the RecyclerView, while appendItemsSilently leaves any refresh to the caller.
 */
package app.pigment.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import kr.co.dralero.valrazo.presentation.make_up.pigment_review.view.PigmentCategoryView as PigmentImageUploadView
import pigmentupload.UploadInfo
import syrorex.SyroRexImageEntity

class PigmentUploadAdapter (private val uploadClickListener: (PigmentCategoryGuideEntity) -> Unit,
                            private val deleteClickListener: (PigmentCategoryGuideEntity) -> Unit)
        : RecyclerView.Adapter<PigmentUploadAdapter.UploadViewHolder>() {

    private val items: MutableList<UploadInfo> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder {
        // A new view has no parent, so rootView is the view itself, which the cast in bind needs.
        val view = PigmentImageUploadView(parent.context)
        return UploadViewHolder(view.rootView)
    }

    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
        holder.bind(items[position], uploadClickListener, deleteClickListener)
    }

    fun appendItems(datas: List<UploadInfo>) {
        val start = items.size
        items.addAll(datas)
        // Inserted rows start at the old size, so for 3 existing rows and 2 new ones, positions 3
        // and 4 are reported.
        notifyItemRangeInserted(start, datas.size)
    }

    fun appendItemsSilently(datas: List<UploadInfo>) {
        items.addAll(datas)
    }

    fun updateItem(categoryGuide: PigmentCategoryGuideEntity, image: SyroRexImageEntity?) {
        val index = items.indexOfFirst { it.categoryGuide == categoryGuide }
        // Replaces the first row whose category guide equals the given one with a new UploadInfo,
        // whether image is null or not.
        items[index] = UploadInfo(categoryGuide, image)
        notifyItemChanged(index)
    }

    fun updateImages(pigmentImages: List<SyroRexImageEntity>) {
        // Every row is rebuilt: it takes the first image whose category code matches its guide's
        // code, or null if none match.
        items.forEachIndexed { index, info ->
            var image: SyroRexImageEntity? = null
            run loop@ {
                pigmentImages.forEach {
                    if (it.category.code == info.categoryGuide.code) {
                        image = it
                        // Leaves the labelled run block, ending the search at the first match.
                        return@loop
                    }
                }
            }

            items[index] = UploadInfo(info.categoryGuide, image)
        }
        notifyDataSetChanged()
    }

    class UploadViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(uploadInfo: UploadInfo,
                 uploadClickListener: (PigmentCategoryGuideEntity) -> Unit,
                 deleteClickListener: (PigmentCategoryGuideEntity) -> Unit) {
            val view = itemView as PigmentImageUploadView

            view.setCategory(uploadInfo.categoryGuide)
            view.setUploadClickListener {
                uploadClickListener.invoke(uploadInfo.categoryGuide)
            }
            view.setDeleteClickListener {
                deleteClickListener.invoke(uploadInfo.categoryGuide)
            }
            // The elvis branch runs only when there is no image, so a recycled view never keeps
            // the image of an earlier row.
            uploadInfo.syroRexImage?.also {
                view.setSyroRexImage(it)
            }?:run {
                view.clearImage()
            }
        }
    }

}
