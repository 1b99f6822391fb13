/*
 * Binds one album thumbnail, loading its image center-cropped and showing whether it is the
 * selected one. The click listener is set once in init and reads currentFile, so each click
 * reports the file bound most recently. Clicks before the first bind do nothing. onRecycled clears
 * the image request so a reused holder does not show a stale picture.
 */
package io.channel.plugin.android.activity.photo_album.adapter

import com.zoyi.channel.plugin.android.databinding.ChPluginItemPhotoAlbumThumbnailBinding
import com.zoyi.channel.plugin.android.manager.GlideManager
import com.zoyi.channel.plugin.android.model.rest.File
import io.channel.plugin.android.base.view.BaseViewHolder

/**
 * 이미지 사진첩 썸네일을 바인딩하는 ViewHolder
 */
internal class PhotoAlbumThumbnailViewHolder(
    binding: ChPluginItemPhotoAlbumThumbnailBinding,
    private val onThumbnailClick: (File) -> Unit,
) : BaseViewHolder<ChPluginItemPhotoAlbumThumbnailBinding>(binding) {

    /**
     * Null until the first bind; afterwards always the last bound file.
     */
    private var currentFile: File? = null

    init {
        binding.root.setOnClickListener {
            currentFile?.let(onThumbnailClick)
        }
    }

    /**
     * 썸네일을 바인딩한다.
     *
     * @param file 파일 정보
     * @param isSelected 현재 선택한 썸네일인지 여부
     */
    fun bind(file: File, isSelected: Boolean) {
        // Stored first so the shared click listener reports this file.
        currentFile = file

        GlideManager.with(context)
            .load(file.url)
            .centerCrop()
            .into(binding.chImagePhotoAlbumThumbnail)

        // Both branches set alpha and border width, because a reused view keeps values from its
        // previous binding.
        binding.apply {
            if (isSelected) {
                chImagePhotoAlbumThumbnail.alpha = 1f
                chBorderPhotoAlbumThumbnailSelected.borderWidth = 1f
            } else {
                chImagePhotoAlbumThumbnail.alpha = 0.4f
                chBorderPhotoAlbumThumbnailSelected.borderWidth = 0f
            }
        }
    }

    override fun onRecycled() {
        super.onRecycled()

        // Clearing cancels a pending load that could otherwise finish into the reused image view.
        GlideManager.with(context).clear(binding.chImagePhotoAlbumThumbnail)
    }
}
