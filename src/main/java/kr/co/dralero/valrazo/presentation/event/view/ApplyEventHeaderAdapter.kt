/*
 * Shows header rows above an event list by putting Compose content inside RecyclerView rows, with
 * ListAdapter diffing the submitted items. Every row gets the same bare ComposeView, because
 * getItemViewType is not overridden. onBindViewHolder picks a bind function from the item's sealed
 * type, and that function fills the view with setContent. A tap on the count row reaches the owner
 * only as Intent.ClickWinnerAnnounceCount, passed through the dispatchIntent callback given to the
 * constructor.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bridge.ViewIntent
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

class ApplyEventHeaderAdapter(
    val dispatchIntent: (Intent) -> Unit,
) : ListAdapter<ApplyEventHeaderAdapter.Item, ApplyEventHeaderAdapter.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Two items count as the same row whenever they are the same Kotlin class. For example,
         * WinnerAnnounceCount(3) followed by WinnerAnnounceCount(5) is treated as one row whose
         * contents changed, so it is rebound in place instead of being removed and inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem::class.java == newItem::class.java
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                // Uses data class and data object equality, so for WinnerAnnounceCount only a
                // different count triggers a rebind.
                return oldItem == newItem
            }
        }
    }

    sealed interface Item {
        data class WinnerAnnounceCount(
            val count: Int,
        ) : Item

        data object RecentSixMonthGuide : Item
    }

    sealed interface Intent : ViewIntent {
        data object ClickWinnerAnnounceCount : Intent
    }

    /**
     * viewType is ignored: the holder carries no layout of its own, and each item draws its UI
     * later, at bind time.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val context = parent.context
        val composeView = ComposeView(context)

        // The MATCH_PARENT width lets fillMaxWidth span the whole list row, and the WRAP_CONTENT
        // height lets the composed content set the row height.
        composeView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        return ViewHolder(composeView)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int,
    ) {
        // The when is exhaustive over the sealed Item, so adding a new Item kind will not compile
        // until it gets a branch here.
        when (val item = getItem(position)) {
            is Item.WinnerAnnounceCount -> {
                // The click is turned into an Intent here, so the bind function stays unaware of
                // dispatchIntent.
                bindWinnerAnnounceCount(
                    view = holder.composeView,
                    item = item,
                    onClick = { dispatchIntent(Intent.ClickWinnerAnnounceCount) },
                )
            }
            is Item.RecentSixMonthGuide -> {
                bindRecentSixMonthGuide(
                    view = holder.composeView,
                    item = item,
                )
            }
        }
    }

    fun bindWinnerAnnounceCount(
        view: ComposeView,
        item: Item.WinnerAnnounceCount,
        onClick: () -> Unit,
    ) {
        // setContent replaces whatever composition a recycled view showed before, so the view
        // displays only the item bound last.
        view.setContent {
            // Modifier order matters here. The first padding acts as an outer margin and sits
            // outside the background, border and click area. The last padding sits inside the
            // border, so its 16dp and 10dp spacing is still part of the tappable area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp)
                    .background(
                        color = MaterialColors.backgroundColor(),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .border(
                        width = 1.dp,
                        color = ThemeColors.DarkColors.borderColor(),
                        shape = RoundedCornerShape(8.dp),
                    )
                    .clickable(
                        onClick = { onClick() },
                    )
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_letter_heart_a_3d),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )

                Text(
                    text = buildAnnotatedString {
                        // The text is built as prefix plus a space, then the styled count, then
                        // the postfix. Any spacing before the postfix must come from the resource
                        // itself.
                        append(stringResource(R.string.winner_announce_prefix) + " ")
                        // The count keeps the body font but uses the highlight color
                        val countStyle = Typography.regular14.toTextStyle()
                        // The span copies size, weight, family and letter spacing from regular14,
                        // so only the color differs from the surrounding regular14 text.
                        withStyle(
                            style = SpanStyle(
                                color = ThemeColors.SurfaceColors.highlightColor(),
                                fontSize = countStyle.fontSize,
                                fontWeight = countStyle.fontWeight,
                                fontFamily = countStyle.fontFamily,
                                letterSpacing = countStyle.letterSpacing,
                            ),
                        ) {
                            // item.count is passed as the format argument of applied_event_count,
                            // so a count of 3 is formatted by that resource.
                            append(stringResource(R.string.applied_event_count, item.count))
                        }
                        append(stringResource(R.string.winner_announce_postfix))
                    },
                    style = Typography.regular14.toTextStyle(
                        color = ThemeColors.SurfaceColors.textColor(),
                    ),
                )
            }
        }
    }

    fun bindRecentSixMonthGuide(
        view: ComposeView,
        item: Item.RecentSixMonthGuide,
    ) {
        view.setContent {
        }
    }

    inner class ViewHolder(
        val composeView: ComposeView,
    ) : RecyclerView.ViewHolder(composeView) {
        init {
            // This disposes the composition when the view leaves the window or when RecyclerView
            // releases the holder from its pool, so a holder sitting in the pool can still keep
            // its composition.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
            )
        }
    }
}
