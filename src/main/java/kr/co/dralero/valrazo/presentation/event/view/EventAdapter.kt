/*
 * Shows a paged list of events, binding each row through data binding to the event and a period
 * label built from its start and end timestamps. PagingDataAdapter compares pages with
 * DIFF_CALLBACK. onBindViewHolder binds a loaded item, or clears the row for a null slot. The
 * RecyclerView captured on attach is handed back to the listener, so callbacks rely on the adapter
 * having been attached first.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.icu.util.Calendar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.benefit.Event
import app.databinding.ItemEventBinding
import app.benefit2.EventEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The listener may be null; rows still bind, but clicks and impressions then report nothing.
 */
class EventAdapter(private val listener: OnItemClickListener?) : PagingDataAdapter<Event, EventAdapter.EventViewHolder>(DIFF_CALLBACK) {
    /**
     * Assigned only in onAttachedToRecyclerView; reading it before attach throws
     * UninitializedPropertyAccessException, which the click and impression lambdas would hit if
     * they fired earlier.
     */
    lateinit var recyclerView: RecyclerView

    interface OnItemClickListener {
        fun onItemClick(parent: ViewGroup?, view: View, position: Int, event: Event)
        fun onItemLongClick(parent: ViewGroup?, view: View, position: Int, event: Event)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_event, parent, false)
        return EventViewHolder(inflate)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * getItem returns null for a placeholder position whose page is not loaded yet; that branch
     * clears the reused row instead of leaving the previous event's data on it.
     */
    override fun onBindViewHolder(
        holder: EventViewHolder,
        position: Int
    ) = getItem(position)?.run {
        // The impression callback reports through onItemClick, passing the position captured at
        // bind time.
        holder.binding.root.setImpressionListener {
            listener?.onItemClick(recyclerView, holder.binding.root, position, this)
        }
        holder.bind(this, position)
    } ?: run {
        holder.clear()
    }

    /**
     * 진행 중인 이벤트는 남은 시간(HTML)을, 그 외에는 이벤트 기간을 반환
     */
    @Throws(ParseException::class)
    private fun formatPeriod(
        event: Event
    ): String {
        val inputPattern = "yyyy-MM-dd'T'HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        // The elvis branches turn a null parse result into a ParseException, so the caller's
        // single catch also covers it; malformed text already throws ParseException from parse
        // itself.
        val date1: Date = simpleDateFormat.parse(event.startDateTime)
            ?: throw ParseException("Start datetime is null", 0)
        val date2: Date =
            simpleDateFormat.parse(event.endDateTime) ?: throw ParseException("End datetime is null", 0)
        val stringBuilder = java.lang.StringBuilder()
        return if (event.status === EventEntity.EventStatus.OPEN) {
            val now = System.currentTimeMillis()
            val time = date2.time
            // Negative once the end time has passed; the label is then returned with no countdown
            // parts.
            val remains = time - now
            stringBuilder.append("남은")
                .append("시간")
            if (remains < 0) {
                stringBuilder.toString()
            } else {
                // Each unit is the remainder below the next larger unit, and seconds are dropped:
                // 90,061,000 ms gives 1 day, 1 hour and 1 minute, with 1,000 ms discarded.
                val minutes =
                    remains / MS_PER_MINUTE % 60
                val hours =
                    remains / MS_PER_HOUR % 24
                val days = remains / MS_PER_DAY
                // Below a full minute but above zero, all three parts are 0, so 30,000 ms shows
                // "1분" instead of an empty countdown; exactly 0 shows the label alone.
                if (days + hours + minutes < 1L && remains % MS_PER_MINUTE > 0L) {
                    stringBuilder.append(" ")
                        .append("<font color='#1cbaba'>")
                        .append(1)
                        .append("</font>")
                        .append("분")
                }
                // Zero units are skipped, so 3,600,000 ms renders only the hour part.
                if (days.toInt() != 0) {
                    stringBuilder.append(" <font color='#1cbaba'>$days</font>일")
                }
                if (hours.toInt() != 0) {
                    stringBuilder.append(" <font color='#1cbaba'>$hours</font>시간")
                }
                if (minutes.toInt() != 0) {
                    stringBuilder.append(" <font color='#1cbaba'>$minutes</font>분")
                }
                stringBuilder.toString()
            }
        } else {
            val startPattern = "yyyy.MM.dd"
            val startFormat = SimpleDateFormat(startPattern, Locale.getDefault())
            // kk is the 1-24 hour field, so midnight prints as 24 rather than 00.
            val endPattern = "yyyy.MM.dd, ~kk:mm"
            val endFormat = SimpleDateFormat(endPattern, Locale.getDefault())
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = date2
            // An end at hour 0 is moved back one day, so an event ending at midnight reads as the
            // previous date at ~24:00 instead of the following date.
            if (calendar[Calendar.HOUR_OF_DAY] == 0) {
                calendar.add(Calendar.MILLISECOND, -MS_PER_DAY)
            }
            val start = startFormat.format(date1)
            val end = endFormat.format(calendar.time)
            "$start ~ ${end}까지"
        }
    }

    inner class EventViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws NullPointerException if the inflated layout is not a data-binding layout, because
         * bind returns null in that case.
         */
        val binding: ItemEventBinding = DataBindingUtil.bind<ItemEventBinding>(itemView)!!

        fun bind(
            event: Event,
            position: Int
        ) {
            binding.event = event
            // A parse failure leaves the title empty instead of failing the whole bind.
            binding.title = try {
                formatPeriod(event)
            } catch (e: ParseException) {
                ""
            }
            // Applies the bindings at once, so a recycled row does not show stale values until the
            // next frame.
            binding.executePendingBindings()
            itemView.setOnClickListener {
                if (listener != null) {
                    listener.onItemLongClick(
                        recyclerView,
                        it,
                        position,
                        event
                    )
                }
            }
        }

        /**
         * Used for placeholder slots; setting both variables to null makes the layout show no
         * event.
         */
        fun clear() {
            with(binding) {
                event = null
                title = null
                executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * MS_PER_DAY comes to 86,400,000, which still fits in Int; the remaining-time math runs in
         * Long because remains is Long.
         */
        private const val MS_PER_SECOND = 1000
        private const val MS_PER_MINUTE = MS_PER_SECOND * 60
        private const val MS_PER_HOUR = MS_PER_MINUTE * 60
        private const val MS_PER_DAY = MS_PER_HOUR * 24

        /**
         * Items are matched by id and their contents by equals, so a changed field on the same id
         * causes a rebind rather than a remove and insert.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Event> = object : DiffUtil.ItemCallback<Event>() {
            override fun areItemsTheSame(
                oldItem: Event,
                newItem: Event
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Event,
                newItem: Event
            ) = oldItem == newItem
        }
    }
}
