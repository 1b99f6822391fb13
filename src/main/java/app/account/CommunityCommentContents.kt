/*
 * Turns a community comment entity into display state for a comment list. fromEntity copies the
 * ids and flags, marks comments written by the current user, and picks a profile. Building an
 * instance formats createdAt into relative-time text once. UserProfile holds either a drawable
 * resource or an image URL, with an optional background colour. The text uses the clock at
 * construction time, so it stays fixed until a new instance is built, for example through copy.
 */
package app.account

import androidx.compose.ui.graphics.Color
import app.poll.CommunityCommentEntity
import app.avatar.AvatarCatalog
import app.profile.gender.Gender
import app.ui.theme.MaterialColors
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kr.co.dralero.valrazo.presentation.R

data class CommunityCommentContents(
    val id: Int,
    val rootId: Int?,
    val userId: Int,
    val isVoteWriter: Boolean,
    val isAnonymous: Boolean,
    val isMine: Boolean,
    val userProfile: UserProfile,
    val userNickname: String?,
    val taggedNickname: String?,
    val commentText: String,
    val isDeleted: Boolean,
    val createdAt: String,
) {
    /**
     * True only when the comment's own id equals a non-null rootId, so a comment with no rootId is
     * not treated as a root.
     */
    val isRootComment: Boolean get() = rootId != null && id == rootId

    /**
     * image is typed Any because fromEntity stores either a drawable resource id or an image URL
     * string; URL profiles keep the Unspecified background.
     */
    data class UserProfile(
        val image: Any,
        val backgroundColor: Color = Color.Unspecified,
    ) {
        /**
         * Shared instances reused by every anonymous or deleted comment; DEFAULT_PROFILE is also
         * the default myProfile of CommunityCommentInput.
         */
        companion object {
            // 익명 댓글용 기본 프로필
            val DEFAULT_PROFILE = UserProfile(
                image = R.drawable.icon_profile_a_3d,
                backgroundColor = MaterialColors.anonymousProfileBackground(),
            )
            // 삭제된 댓글용 프로필
            val FALLBACK_PROFILE = UserProfile(
                image = R.drawable.icon_profile_a_3d,
                backgroundColor = MaterialColors.deletedProfileBackground(),
            )
        }
    }

    // 날짜 포멧
    val relativeTime: String = formatRelativeDate(createdAt)

    /**
     * Any parse or arithmetic failure inside runCatching falls back to the just-now label instead
     * of throwing.
     */
    fun formatRelativeDate(createdAt: String): String {
        return runCatching {
            val now = Clock.System.now() // 현재 시간 (Instant)
            val zone = TimeZone.currentSystemDefault() // 시스템의 Local 타임 존 (한국 등)

            // Instant
            val parsedInstant = runCatching {
                // Accepts ISO text that carries an offset; text without one fails here and is
                // reread as local time in the system zone.
                Instant.parse(createdAt)
            }.getOrElse {
                // LocalDateTime으로 파싱한 후 Local 타임 존 추가하여 Instant
                LocalDateTime.parse(createdAt).toInstant(zone) // Instant
            }
            // LocalDateTime
            val parsedDateTime = parsedInstant.toLocalDateTime(zone) // LocalDateTime
            val currentDateTime = now.toLocalDateTime(zone) // LocalDateTime

            // 'now'보다 미래인 경우
            require(parsedInstant <= now) { return "방금 전" }

            // Reached only when createdAt is not after now, because the require above returns the
            // just-now label early for future times, so this difference is never negative.
            val diffInstant = now - parsedInstant // 현재 시각과 등록 시간과의 기간
            val diffDuration = diffInstant.inWholeDays // (일)
            // Calendar-date period in the local zone, used only by the one-year branch; the other
            // branches use the elapsed duration.
            val diffLocalDate = parsedDateTime.date.periodUntil(currentDateTime.date) // YYYY-MM

            return when {
                // The year branch is checked first; the two-digit year is zero-padded, so a year
                // value of 2005 yields 05.
                diffLocalDate.years > 0 || (diffLocalDate.years == 0 && diffLocalDate.months >= 12)
                    -> "${(parsedDateTime.year % 100).toString().padStart(2, '0')}년 ${parsedDateTime.monthNumber}월 ${parsedDateTime.dayOfMonth}일" // 1년 이상 지나면 연도 포함 날짜
                // Strictly more than 30 whole days, so a comment exactly 30 days old still shows
                // the days-ago text.
                diffDuration > 30 -> "${parsedDateTime.monthNumber}월 ${parsedDateTime.dayOfMonth}일" // 30일 이상 지나면 날짜
                diffDuration > 0 -> "${diffDuration}일 전"                                      // 1일 이상 지나면 일 전
                // For example, 90 minutes ago has 0 whole days and 1 whole hour, so it lands here;
                // 40 seconds ago reaches the just-now label.
                diffInstant.inWholeHours > 0 -> "${diffInstant.inWholeHours}시간 전"          // 1시간 이상 지나면 시간 전
                diffInstant.inWholeMinutes > 0 -> "${diffInstant.inWholeMinutes}분 전"                                  // 그 외 (1시간 이내)
                else -> "방금 전"
            }
        }.getOrDefault("방금 전")
    }


    companion object {
        /**
         * currentUserId is compared with the commenter's id to set isMine; a null isDeleted counts
         * as not deleted, both here and in the profile choice.
         */
        fun fromEntity(entity: CommunityCommentEntity, currentUserId: Int): CommunityCommentContents {
            val commentId = entity.id
            val commentRootId = entity.rootId

            val commentUser = entity.user
            val commentUserId = commentUser.id
            val isAuthorLeader = commentUser.isWriter
            val isAnonymity = commentUser.isAnonymous

            // 내 댓글
            val isMine = commentUserId == currentUserId

            // Branches are checked in order: anonymity wins even for deleted comments, then
            // deletion, then a non-blank image URL, then a catalog avatar.
            val commentUserProfile = when {
                // 무조건 우선
                commentUser.isAnonymous -> UserProfile.DEFAULT_PROFILE // 익명 : 기본프로필 지정

                // 삭제된 댓글 : 기본프로필 지정
                entity.isDeleted == true -> UserProfile.FALLBACK_PROFILE

                !commentUser.imageUrl.isNullOrBlank() -> UserProfile(commentUser.imageUrl ?: "")

                else -> {
                    // AvatarCatalog에서 userId 기반 아바타 선택
                    val resolvedGender = Gender.fromValue(commentUser.gender)
                    val avatarCatalog = AvatarCatalog
                    // The avatar is chosen from the commenter's id and resolved gender, not from
                    // the viewer's.
                    val avatar = avatarCatalog.randomProfile(commentUser.id, resolvedGender)
                    UserProfile(
                        image = avatar.iconResId,
                        backgroundColor = avatar.backgroundColorResId
                    )
                }
            }

            // taggedNickname is null when the entity has no mention user; relativeTime is computed
            // as this constructor runs.
            return CommunityCommentContents(
                id = commentId,
                rootId = commentRootId,
                userId = commentUserId,
                isVoteWriter = isAuthorLeader,
                isAnonymous = isAnonymity,
                isMine = isMine,
                userProfile = commentUserProfile,
                userNickname = commentUser.nickname,
                taggedNickname = entity.mentionUser?.nickname,
                commentText = entity.comment,
                isDeleted = entity.isDeleted == true,
                createdAt = entity.createdAt,
            )
        }
    }
}
