/*
 * Shows a list of point-expiry banners in a RecyclerView, and each row hosts the PointExpireBanner
 * composable inside a ComposeView. onCreateViewHolder builds an empty ComposeView. On each bind,
 * the holder replaces that view's content with the current entity and the adapter's impression and
 * click callbacks. DiffUtil compares entities only by equality.
 */
package shopping.banner

import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.entity.PointExpireBannerEntity

class PointExpireBannerAdapter(
    val onImpression: (PointExpireBannerEntity) -> Unit,
    val onClick: (PointExpireBannerEntity) -> Unit,
) : ListAdapter<PointExpireBannerEntity, PointExpireBannerAdapter.PointExpireViewHolder>(
    object : DiffUtil.ItemCallback<PointExpireBannerEntity>() {
        /**
         * Items count as the same item only when they are fully equal. An entity whose fields
         * change is therefore diffed as a removal plus an insertion, not as an in-place change,
         * and areContentsTheSame can only return true here.
         */
        override fun areItemsTheSame(oldItem: PointExpireBannerEntity, newItem: PointExpireBannerEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PointExpireBannerEntity, newItem: PointExpireBannerEntity): Boolean {
            return oldItem == newItem
        }
    },
) {

    override fun onBindViewHolder(holder: PointExpireViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(banner = item, onImpression = onImpression, onClick = onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointExpireViewHolder {
        val context = parent.context
        val composeView = ComposeView(context = context)

        return PointExpireViewHolder(composeView = composeView)
    }

    class PointExpireViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        init {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the row is detached. This lets it survive while the RecyclerView recycles and
            // reattaches rows during scrolling.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        fun bind(
            banner: PointExpireBannerEntity,
            onImpression: (PointExpireBannerEntity) -> Unit,
            onClick: (PointExpireBannerEntity) -> Unit,
        ) {
            // Each bind calls setContent again, which replaces the composition of the previously
            // bound banner in this reused view.
            composeView.setContent {
                // 투명한 색의 리플을 기본 Indication 으로 제공한다
                CompositionLocalProvider(LocalIndication provides ripple(color = Color(0x00FFFFFF))) {
                    PointExpireBanner(
                        banner = banner,
                        onImpression = onImpression,
                        onClick = onClick,
                    )
                }
            }
        }

        fun getComposeView(): ComposeView {
            return composeView
        }
    }
}
