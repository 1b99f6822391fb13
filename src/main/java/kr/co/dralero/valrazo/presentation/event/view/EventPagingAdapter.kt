/*
 * Shows paged EventDto items in a RecyclerView, where each row is a ComposeView whose content is
 * set at bind time. onBindViewHolder turns the DTO into an event detail and draws either
 * FreeTrialItem or legacyEventItem. Both items send clicks and impressions to the constructor
 * callbacks, and clicks also carry the raw DTO. DiffUtil treats rows as the same item by index and
 * compares their contents with equality. The RecyclerView the adapter is attached to is kept in
 * recyclerView.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.benefit.toEventDetail
import event.EventDto
import kr.co.dralero.valrazo.presentation.R

@Deprecated(
    message = "Use EventAdapter"
)
/**
 * onClick receives event id, row index, category id and the DTO, in that order; onImpression
 * receives event id and index. Both default to doing nothing.
 */
class EventPagingAdapter(
    private val onClick: (Int, Int, Int, EventDto) -> Unit = { _, _, _, _ -> },
    private val onImpression: (Int, Int) -> Unit = { _, _ -> }
) : PagingDataAdapter<EventDto, EventPagingAdapter.EventViewHolder>(DIFF_CALLBACK) {

    // Set only in onAttachedToRecyclerView; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var recyclerView: RecyclerView

    override fun onBindViewHolder(
        holder: EventViewHolder,
        position: Int
    ) {
        // getItem can return null for a placeholder; the let block is then skipped, and setContent
        // is not called for this bind.
        val eventDto = getItem(position)
        eventDto?.let {
            val event = it.run {
                toEntity().toEventDetail()
            }
            // Replaces the holder's composition on every bind, so a recycled row shows the newly
            // bound event.
            holder.composeView.setContent {
                Column(
                    modifier = Modifier.padding(
                        bottom = 16.dp
                    )
                ) {
                    // Events carrying free-trial data use the dedicated free-trial item
                    if (event.bannerInfo != null) {
                        // The ids passed to the callbacks come from the free-trial UI model this
                        // item hands back, not from the DTO.
                        FreeTrialItem(
                            index = position,
                            modifier = Modifier.padding(
                                horizontal = 20.dp
                            ),
                            event = { event.toUiModel() },
                            onClick = eventClicked@ { freeTrial, index ->
                                onClick(
                                    freeTrial.eventId,
                                    index,
                                    freeTrial.category.id,
                                    it
                                )
                                return@eventClicked Unit
                            },
                            onImpression = eventExposed@ { freeTrial, index ->
                                onImpression(freeTrial.eventId, index)
                                return@eventExposed Unit
                            }
                        )
                    } else {
                        // eventCount is fed the main category id, falling back to 0 when
                        // mainCategory is null.
                        legacyEventItem(
                            scrollPosition = position,
                            eventId = { event.id },
                            imgUrl = { event.imageUrl },
                            eventStatus = { event.statusLabel },
                            eventCount = { event.mainCategory?.id ?: 0 },
                            onItemClicked = eventClicked@ { eventId, index, categoryId ->
                                onClick(eventId, index, categoryId, it)
                                return@eventClicked Unit
                            },
                            onItemImpressed = eventImpressed@ { eventId, index ->
                                onImpression(eventId, index)
                                return@eventImpressed Unit
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventViewHolder {
        // The root of item_event_compose must be a ComposeView, because the cast below throws
        // otherwise.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_event_compose, parent, false)

        return EventViewHolder(view as ComposeView)
    }

    override fun onAttachedToRecyclerView(
        recyclerView: RecyclerView
    ) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    inner class EventViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        init {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the view detaches, so a row that detaches and reattaches keeps its content.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EventDto>() {
            // Rows count as the same item when their index fields match, for example 5 and 5, even
            // if other fields differ.
            override fun areItemsTheSame(
                oldItem: EventDto,
                newItem: EventDto
            ) = oldItem.index == newItem.index

            // Runs only for rows with matching index; if == reports a difference, the row is
            // rebound.
            override fun areContentsTheSame(
                oldItem: EventDto,
                newItem: EventDto
            ) = oldItem == newItem
        }
    }
}
