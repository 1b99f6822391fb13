/*
 * Supplies the ViewPager with one zoomable photo page per FileMeta. Each page loads its image from
 * the file's URL through GlideManager and shares the same tap listener. instantiateItem inflates a
 * page, adds it to the container and returns its root view as the page key. isViewFromObject and
 * destroyItem both rely on that key being the view itself.
 */
package io.channel.plugin.android.activity.photo_album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zoyi.channel.plugin.android.databinding.ChPluginItemPhotoAlbumBinding
import com.zoyi.channel.plugin.android.manager.GlideManager
import com.zoyi.channel.plugin.android.model.entity.FileMeta
import com.zoyi.channel.plugin.android.view.external.photoview.PhotoViewAttacher

/**
 * 이미지 사진첩의 PagerAdapter
 *
 * @param context Context to use
 * @param fileMetas 이미지 리스트
 * @param onPhotoTapListener 이미지 클릭 리스너
 */
internal class PhotoAlbumPagerAdapter(
    private val context: Context,
    private val fileMetas: List<FileMeta>,
    private val onPhotoTapListener: PhotoViewAttacher.OnPhotoTapListener,
) : PagerAdapter() {

    override fun getCount(): Int = fileMetas.size

    /**
     * getOrNull gives null for a position outside the list, so a bad position loads a null URL
     * instead of throwing.
     */
    fun getItem(position: Int) = fileMetas.getOrNull(position)

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            container.removeView(obj)
        }
    }

    /**
     * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged,
     * because the adapter keeps no mapping from views back to positions.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE

    /**
     * Photo album item을 생성한다.
     *
     * @param container 현재 pager container
     * @param position 아이템 위치
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The layout is inflated without attaching to the container, because the page is added
        // explicitly just before it is returned.
        val binding = ChPluginItemPhotoAlbumBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        binding.chImagePhotoAlbumPhotoView.apply {
            this.setOnPhotoTapListener(onPhotoTapListener)
            // The image loads without animation; the tap listener is set on the same view before
            // loading starts.
            GlideManager.with(context)
                .load(getItem(position)?.url)
                .cacheOrigin()
                .dontAnimate()
                .into(this)
        }

        container.addView(binding.root)

        // This root view is the object the pager later passes to isViewFromObject and destroyItem.
        return binding.root
    }
}
