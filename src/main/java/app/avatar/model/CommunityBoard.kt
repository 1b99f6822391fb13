/*
 * Models a community board post for display. Two values are derived once at construction: a
 * fallback avatar when the author has no image, and a relative creation-time label. Neither
 * updates later, so timeAgo reflects the clock when the object was built.
 */
package app.avatar.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import app.avatar.AvatarCatalog
import app.profile.gender.Gender
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

data class CommunityBoard(
    val id: Int,
    val title: String,
    val content: String,
    val user: User,
    val images: List<PostImage>?,
    val createdAt: String,
    val modifiedAt: String,
    val viewCount: Int,
    val commentCount: Int,
    val categoryName: String?
) {
    /**
     * 작성자 프로필 정보 (프로필 이미지가 없는 경우)
     */
    val randomProfile: RandomProfile? = if (user.imageUrl.isNullOrBlank()) {
        // Reached only when imageUrl is null or blank; a missing author id falls back to index 0,
        // and a missing gender falls back to the literal "여성" before Gender.fromValue.
        AvatarCatalog.randomProfile(
            index = user.id ?: 0,
            gender = Gender.fromValue(user.gender ?: "여성")
        )
    } else null

    /**
     * 게시글 작성 시간 (상대적)
     */
    val timeAgo: String = formatTimeAgo(createdAt)

    /**
     * 작성자 정보
     */
    data class User(
        val id: Int?,
        val nickname: String?,
        val gender: String?,
        val imageUrl: String?
    )

    /**
     * 게시글 이미지 정보
     */
    data class PostImage(
        val id: Int,
        val imageUrl: String
    )

    /**
     * 랜덤 프로필 (프로필 이미지가 없는 경우 사용)
     */
    data class RandomProfile(
        @DrawableRes val iconResId: Int,
        @ColorRes val backgroundColorResId: Color
    )

    /**
     * 작성 시간을 상대적으로 포맷
     * 예: "5시간 전", "2일 전", "3월 15일"
     */
    fun formatTimeAgo(dateTimeString: String?): String {
        // runCatching turns any parsing or conversion failure into "방금 전", and the null check
        // returns that same label straight out of formatTimeAgo.
        return runCatching {
            if (dateTimeString == null) return "방금 전"

            val now = Clock.System.now()
            val timeZone = TimeZone.currentSystemDefault()

            // Strings that carry an offset parse as Instant; strings without one fall back to
            // LocalDateTime, read in the system default zone.
            val past = try {
                // ISO 8601 형식 시도
                Instant.parse(dateTimeString)
            } catch (e: Exception) {
                // LocalDateTime으로 파싱 시도
                val localDateTime = LocalDateTime.parse(dateTimeString)
                localDateTime.toInstant(timeZone)
            }

            val pastDate = past.toLocalDateTime(timeZone)
            val nowDate = now.toLocalDateTime(timeZone)

            val diff = now - past
            // The calendar period between local dates drives the year check, while the elapsed
            // Duration drives the day, hour and minute branches.
            val period = pastDate.date.periodUntil(nowDate.date)

            val year = pastDate.year
            val month = pastDate.monthNumber
            val day = pastDate.dayOfMonth

            // Branches are checked in order: a past of 2023-03-15 with now 2024-03-20 gives
            // period.years 1 and "23년 3월 15일", and the year is padded so 2005 shows as "05".
            when {
                past > now -> "방금 전"
                // 1년 이상 지난 경우 연도까지 표시
                period.years > 0 || (period.years == 0 && period.months >= 12) -> {
                    "${(year % 100).toString().padStart(2, '0')}년 ${month}월 ${day}일"
                }

                diff.inWholeDays > 30 -> "${month}월 ${day}일"
                diff.inWholeDays > 0 -> "${diff.inWholeDays}일 전"
                // Whole units truncate, so 5 hours 50 minutes gives "5시간 전", and anything under
                // one minute falls through to the else branch.
                diff.inWholeHours > 0 -> "${diff.inWholeHours}시간 전"
                diff.inWholeMinutes > 0 -> "${diff.inWholeMinutes}분 전"
                else -> "방금 전"
            }
        }.getOrElse { "방금 전" }
    }
}
