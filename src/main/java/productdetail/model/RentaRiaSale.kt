/*
 * Holds a sale's remaining seconds and end flag and turns them into display text. isEndOfSale is
 * checked before any branch on the seconds, so an ended sale gets empty time text and the end
 * label whatever remainingTimeInSeconds holds.
 */
package productdetail.model

// 시간 계산
data class RentaRiaSale(
    val isRentaRiaSale: Boolean = false,
    val saleEndTime: String = "",
    val remainingTimeInSeconds: Long = 0,
    val isEndOfSale: Boolean = false
){
    // 상수 정의
    companion object {
        const val SECONDS_PER_HOUR = 3600L
        const val SECONDS_PER_DAY = 86400L
    }


    
    // 1시간 이내 체크
    val isEndingWithinHour: Boolean
        get() = remainingTimeInSeconds in 1..3599  // 3600초 미만, 0 초과

    // 1일(24시간) 이내 체크
    val isEndingWithinDay: Boolean
        get() = remainingTimeInSeconds in SECONDS_PER_HOUR..SECONDS_PER_DAY
    
    // 1일(24시간) 초과 여부
    val hasMoreThanOneDay: Boolean
        get() = remainingTimeInSeconds > SECONDS_PER_DAY
    
    // 시계 형태로 포맷 (HH:MM:SS)
    fun formatAsClock(): String {
        if (remainingTimeInSeconds <= 0) return "00:00:00"
        
        // Hours are not wrapped at 24, so 86400 seconds gives 24:00:00.
        val hours = remainingTimeInSeconds / SECONDS_PER_HOUR
        val minutes = (remainingTimeInSeconds % SECONDS_PER_HOUR) / 60
        val seconds = remainingTimeInSeconds % 60
        
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    // 일/시간/분 단위로 포맷 (N일 HH:MM)
    fun formatDaysHoursMinutes(): String {
        if (remainingTimeInSeconds <= 0) return "0일 00:00"

        val days = remainingTimeInSeconds / SECONDS_PER_DAY
        val hours = (remainingTimeInSeconds % SECONDS_PER_DAY) / SECONDS_PER_HOUR
        // Leftover seconds are dropped, so 90061 seconds gives 1 day, 01 hour and 01 minute.
        val minutes = (remainingTimeInSeconds % SECONDS_PER_HOUR) / 60

        return String.format("%d일 %02d:%02d", days, hours, minutes)
    }
    
    // 기본 포맷 (1일 이상이면 일/시간/분, 그 외엔 시계)
    fun formatRemainingTime(): String {
        return when {
            isEndOfSale -> ""
            // Only more than 86400 seconds takes the day format; exactly 86400 falls through to
            // the clock.
            hasMoreThanOneDay -> formatDaysHoursMinutes()
            else -> formatAsClock()
        }
    }
    
    // 상태 텍스트 반환
    fun getSaleStatusText(): String {
        return when {
            isEndOfSale -> "판매 종료"
            // Applies from 1 to 3599 seconds; 0 or negative seconds without the end flag take the
            // default label.
            isEndingWithinHour -> "판매 종료임박!"
            else -> "판매 종료까지"
        }
    }
}
