/*
 * Holds a list of upload slots, one per pigment category guide, and shows only the first slot
 * until the add-more button is pressed. bind must run once before any other call. It stores the
 * categories, builds the adapter with the caller's upload and delete callbacks, seeds it with the
 * first category, attaches it and wires the add-more button. After that, the host pushes chosen or
 * removed images back through updateItem and setImages, which only forward to the adapter.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import app.pigment.adapter.PigmentUploadAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.databinding.NewPigmentImageUploadBinding
import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import pigmentupload.UploadInfo
import syrorex.SyroRexImageEntity

//업로드 아이템을 관리하는 뷰
class NewPigmentImageUploadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr){

    companion object {
        const val LAYOUT_NORMAL = 0
        const val LAYOUT_COMPACT = 1
    }

    /**
     * Lazily inflated and attached to this layout on first access, which in normal use is the
     * first bind call.
     */
    private val binding by lazy {
        NewPigmentImageUploadBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private lateinit var pigmentUploadAdapter: PigmentUploadAdapter

    private val categoryList: ArrayList<PigmentCategoryGuideEntity> = ArrayList()
    /**
     * Read-only view of the same backing list, so it reflects every category added by bind.
     */
    val categories: List<PigmentCategoryGuideEntity> get() = categoryList

    private fun setupAdapter() {
        binding.pigmentUploadRecyclerView.apply {
            adapter = pigmentUploadAdapter
        }
    }

    private fun setBtnClickListener(updateShowMoreCategory: () -> Unit) {
        binding.layoutAddImage.setOnClickListener { //더 추가하기 버튼 클릭

            showMore()
            updateShowMoreCategory()

            context.logEvent(
                LogEvent.UI_CLICK,
                bundleOf("ui_name" to "pigment_review_add_more_photo_btn")
            )
        }
    }

    fun appendCategories(list: List<PigmentCategoryGuideEntity>) {
        pigmentUploadAdapter.appendItems(list.map { UploadInfo(it, null) })
    }

    fun appendCategorySilently(pigmentCategoryGuide: PigmentCategoryGuideEntity){
        pigmentUploadAdapter.appendItemsSilently(listOf(UploadInfo(pigmentCategoryGuide, null)))
    }

    private fun initAdapter(
        uploadClickListener: (PigmentCategoryGuideEntity) -> Unit,
        deleteClickListener: (PigmentCategoryGuideEntity) -> Unit,

    ) {
        pigmentUploadAdapter = PigmentUploadAdapter(
            uploadClickListener,
            deleteClickListener
        )

        // Requires a non-empty category list, since index 0 throws otherwise. The first slot goes
        // in through appendItemsSilently, unlike the remaining slots added in showMore.
        appendCategorySilently(categoryList[0])
    }

    fun bind(
        datas: List<PigmentCategoryGuideEntity>,
        uploadClickListener: (PigmentCategoryGuideEntity) -> Unit,
        deleteClickListener: (PigmentCategoryGuideEntity) -> Unit,
        updateShowMoreCategory: () -> Unit,
    ){
        // Appends rather than replaces. It must come before initAdapter, which reads the first
        // element.
        categoryList.addAll(datas)
        initAdapter(uploadClickListener, deleteClickListener)
        setupAdapter()
        setBtnClickListener(updateShowMoreCategory)
    }


    //더 추가하기 버튼 클릭 해서 나머지 업로드 추가
    fun showMore(){
        binding.setVisible(true)
        // Adds every category except the first, which is already in the adapter. For [A, B, C]
        // this appends B and C; for a single category it appends nothing.
        appendCategories(categoryList.subList(1, categoryList.size))
    }

    fun setText(text: String){
        binding.setText(text)
    }

    /**
     * Like setImages, this needs bind to have run first, because the lateinit adapter is unset
     * until then.
     */
    fun updateItem(categoryGuide: PigmentCategoryGuideEntity, pigmentImage: SyroRexImageEntity?) {
        pigmentUploadAdapter.updateItem(categoryGuide, pigmentImage)
    }

    fun setImages(pigmentImages: List<SyroRexImageEntity>){
        pigmentUploadAdapter.updateImages(pigmentImages)
    }
}
