/*
 * Loads one time-deal event by id, publishes it as TimeDealSingleBlockState and keeps a countdown
 * to the deal's end ticking. load fetches the detail, converts its end time to epoch millis in
 * endTimeMillis, and sets every display field. While time remains, a coroutine in the given scope
 * collects the provider's clock and rewrites only the countdown fields. The provider is acquired
 * once per observing period and released when the countdown hits zero or close is called.
 */
package kr.co.dralero.valrazo.presentation.home.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeSectionDetailUseCase

class TimeDealSingleBlockStore(
    private val dealEventId: Int,
    private val getHomeBlockTimeDealSingleUseCase: GetHomeSectionDetailUseCase,
    private val scope: CoroutineScope,
    private val clockProvider: HomeClockProvider,
) : HomeStore<TimeDealSingleBlockState> {

    private val mutableState = MutableStateFlow(TimeDealSingleBlockState())
    override val state: StateFlow<TimeDealSingleBlockState> = mutableState.asStateFlow()

    /**
     * Written by load and read on every clock tick; it stays 0 when parsing fails, so the deal
     * shows as expired.
     */
    private var endTimeMillis: Long = 0L
    private var clockJob: Job? = null
    /**
     * Pairs acquire with release, so repeated starts or stops never call the provider twice in a
     * row.
     */
    private var clockStarted = false

    override suspend fun load() {
        runSuspendCatching {
            getHomeBlockTimeDealSingleUseCase.getHomeSectionDetail(dealEventId)
        }
            .onSuccess { entity ->
                endTimeMillis = parseEndTimeMillis(entity.endDateTime)
                // The first value uses the system clock, not the provider's, and negatives clamp
                // to zero: an end already past gives 0 and isExpired true.
                val remaining = (endTimeMillis - System.currentTimeMillis()).coerceAtLeast(0L)

                mutableState.update {
                    it.copy(
                        isRenderable = true,
                        title = entity.title,
                        subTitle = entity.subTitle,
                        dealEventId = entity.dealEventId,
                        goods = entity.goods,
                        formattedTime = formatRemainingTime(remaining),
                        isExpired = remaining <= 0L,
                        imageUrl = entity.imageUrl,
                    )
                }

                // Only an unfinished deal starts ticking; an expired one keeps 00 : 00 : 00 with
                // no clock held.
                if (remaining > 0) {
                    startObservingClock()
                }
            }
            .onFailure {
                // A failed fetch hides the block but keeps any earlier fields.
                mutableState.update { it.copy(isRenderable = false) }
            }
    }

    override fun close() {
        stopObservingClock()
    }

    private fun formatRemainingTime(millis: Long): String {
        // Integer division truncates: 3,725,999 ms gives 3725 s, which is 1 h, 2 min, 5 s, shown
        // as 01 : 02 : 05; hours are not capped at 24.
        val totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return String.format("%02d : %02d : %02d", hours, minutes, seconds)
    }

    private fun parseEndTimeMillis(dateTimeValue: String): Long {
        return try {
            // Falls back to a zone-less date-time read in the device's time zone.
            val instant = try {
                Instant.parse(dateTimeValue)
            } catch (e: Exception) {
                LocalDateTime.parse(dateTimeValue)
                    .toInstant(TimeZone.currentSystemDefault())
            }
            instant.toEpochMilliseconds()
        } catch (e: Exception) {
            // Any unparseable value yields 0, which load reads as already expired.
            0L
        }
    }

    private fun startObservingClock() {
        if (!clockStarted) {
            clockProvider.acquire()
            clockStarted = true
        }
        // Cancels any earlier collector so a repeated load never leaves two jobs writing state.
        clockJob?.cancel()
        clockJob = scope.launch {
            clockProvider.clock.collect { now ->
                val remaining = (endTimeMillis - now).coerceAtLeast(0L)
                mutableState.update {
                    it.copy(
                        formattedTime = formatRemainingTime(remaining),
                        isExpired = remaining <= 0L,
                    )
                }
                // The zero tick is written first, then the job cancels itself and releases the
                // clock.
                if (remaining <= 0L) {
                    stopObservingClock()
                }
            }
        }
    }

    private fun stopObservingClock() {
        // A second call finds no job and clockStarted false, so release runs once per acquire.
        clockJob?.cancel()
        clockJob = null
        if (clockStarted) {
            clockProvider.release()
            clockStarted = false
        }
    }
}
