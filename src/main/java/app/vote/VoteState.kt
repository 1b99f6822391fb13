/*
 * Models the UI states of a community vote detail screen and of free-write posts as one sealed
 * hierarchy. Each variant carries a stateId and a kind string, and the base class derives isAdmin,
 * isUser and isFreeWrite from these. The top-level fromEntity picks a variant from a
 * UserVoteEntity: a null selectedOptionId gives the ready state, and any other value gives the
 * ended state. After a vote, DetailVoteEndedUiState.mergeEntity merges a VoteResult.Success into
 * the preceding ready state. Ended and my-question states compute their relative time label once,
 * at construction, through the shared formatTimeAgo.
 */
package app.vote

import androidx.compose.ui.graphics.Color
import app.avatar.AvatarCatalog
import app.extension.PriceFormatter
import app.poll.FreeWriteEntity
import app.poll.UserVoteEntity
import app.poll.VoteResult
import app.profile.gender.Gender
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kr.co.dralero.valrazo.presentation.R

/**
 * 커뮤니티 투표 및 자유글의 UI 상태를 나타내는 sealed class
 */
sealed class VoteState(val stateId: Int, open val kind: String) {

    /**
     * State for a vote the user has not answered yet; the id is also passed up as stateId, so both
     * always hold the same value.
     */
    data class DetailVoteReadyUiState(
        val id: Int,
        val question: String,
        val startDateTime: String,
        val createdUserNickName: String?,
        val options: List<DetailVoteReadyOption>,
        val rewardPoint: Int,
        val skipAnimation: Boolean,
        val totalVoteCount: Int,
        val commentCount: Int,
        val categoryName: String?,
        override val kind: String,
        val voteProgressState: VoteRewardState = VoteRewardState.VoteRewardNotStarted,
    ) : VoteState(id, kind) {
        /**
         * Factories that build the ready state from an entity, plus a fixed sample instance.
         */
        companion object {
            /**
             * UserVoteEntity로부터 DetailVoteReadyUiState 객체 생성
             */
            fun fromEntity(userVoteEntity: UserVoteEntity, isSkipAnimation: Boolean): DetailVoteReadyUiState {
                // run exposes the entity's fields unqualified; a missing user or category becomes
                // a null nickname or category name rather than failing.
                return userVoteEntity.run {
                    DetailVoteReadyUiState(
                        id = id,
                        question = question,
                        startDateTime = startDateTime,
                        createdUserNickName = user?.nickname,
                        options = options.map {
                            // Only id, text, image and count are copied per option, so option
                            // order follows the entity's list.
                            DetailVoteReadyOption(
                                id = it.id,
                                text = it.text,
                                imageUrl = it.imageUrl,
                                voteCount = it.voteCount
                            )
                        },
                        rewardPoint = votePoint,
                        skipAnimation = isSkipAnimation,
                        totalVoteCount = totalVoteCount,
                        commentCount = commentCount,
                        categoryName = category?.name,
                        kind = kind,
                        voteProgressState = VoteRewardState.VoteRewardNotStarted
                    )
                }
            }

            /**
             * 기본 상태 객체 반환
             */
            fun createDefault(): DetailVoteReadyUiState {
                // DEFAULT_STATE is created once with the companion, so every call returns the same
                // immutable instance.
                return DEFAULT_STATE
            }

            /**
             * 샘플 데이터로 채운 기본 상태 객체
             */
            private val DEFAULT_STATE = DetailVoteReadyUiState(
                id = 123,
                question = "가장 좋아하는 계절은 무엇인가요?",
                startDateTime = "2024-03-15T10:00:00Z",
                createdUserNickName = "계절러버",
                options = listOf(
                    DetailVoteReadyOption(
                        id = 101,
                        text = "\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744\uac00\uc744",
                        imageUrl = "https://example.com/summer.jpg",
                        voteCount = 150
                    ),
                    DetailVoteReadyOption(
                        id = 102,
                        text = "여름여름여름",
                        imageUrl = null,
                        voteCount = 200
                    )
                ),
                rewardPoint = 10,
                skipAnimation = false,
                totalVoteCount = 350,
                commentCount = 0,
                categoryName = null,
                kind = "NORMAL",
                voteProgressState = VoteRewardState.VoteRewardNotStarted
            )
        }

        // 작성 종류가 사용자 투표인지 여부
        val isUserKind: Boolean
            get() = isUser

        /**
         * Ready-state options keep an image URL, which the ended and my-question Option types
         * drop.
         */
        data class DetailVoteReadyOption(
            val id: Int,
            val text: String,
            val imageUrl: String?,
            val voteCount: Int
        )
    }

    /**
     * State after a vote is cast, where selectedOptionId marks the chosen option and
     * enableVoteReport gates reporting.
     */
    data class DetailVoteEndedUiState(
        val id: Int,
        val startDateTime: String? = null,
        val createdUserNickName: String? = null,
        val question: String,
        val options: ImmutableList<Option>,
        val selectedOptionId: Int,
        val totalVoteCount: Int,
        val commentCount: Int,
        val skipAnimation: Boolean,
        val enableVoteReport: Boolean,
        val isCompletedAnimation: Boolean,
        val isPointAvailable: Boolean,
        val categoryName: String?,
        override val kind: String,
    ) : VoteState(id, kind) {
        /**
         * Evaluated by the constructor, so the label is fixed at creation and refreshed only when
         * copy() builds a new instance; it is not part of equals.
         */
        val timeAgo: String = formatTimeAgo(startDateTime)

        companion object {
            /**
             * 샘플 데이터로 채운 상태 생성
             */
            fun createSample(): DetailVoteEndedUiState {
                // The getter builds a new list on each access, so reading it once keeps options
                // and the summed total from the same list (10 + 20 = 30).
                val sampleOptions = sampleOptions

                // startDateTime and createdUserNickName are left at their null defaults, so
                // timeAgo for this sample is "방금 전".
                return DetailVoteEndedUiState(
                    id = 1,
                    question = "테스트 타이틀",
                    options = sampleOptions.toImmutableList(),
                    selectedOptionId = 2,
                    totalVoteCount = sampleOptions.sumOf { it.voteCount },
                    commentCount = 0,
                    skipAnimation = false,
                    enableVoteReport = true,
                    isCompletedAnimation = false,
                    isPointAvailable = false,
                    categoryName = null,
                    kind = "user"
                )
            }

            /**
             * 샘플 선택지 목록
             */
            val sampleOptions: List<Option>
                get() {
                    // Returns a fresh plain List each time; callers convert it to ImmutableList
                    // themselves.
                    return listOf(
                        Option(id = 1, text = "Option 1", voteCount = 10),
                        Option(id = 2, text = "Option 2", voteCount = 20)
                    )
                }

            /**
             * 투표 결과와 직전 진행 상태를 합쳐 종료 상태 생성
             */
            fun mergeEntity(entity: VoteResult.Success, previousState: DetailVoteReadyUiState, isPointAvailable: Boolean = false): DetailVoteEndedUiState {
                // The result supplies id, options, selectedOptionId and totalVoteCount, while
                // question, author, start time, comment count, category and kind come from the
                // ready state it replaces.
                return entity.run {
                    // Both animation flags are reset to false, and enableVoteReport is true only
                    // when the previous state's kind is "user".
                    DetailVoteEndedUiState(
                        id = id,
                        startDateTime = previousState.startDateTime,
                        createdUserNickName = previousState.createdUserNickName,
                        question = previousState.question,
                        options = options.map {
                            // Option image URLs are not carried into the ended state.
                            Option(
                                id = it.id,
                                text = it.text,
                                voteCount = it.voteCount
                            )
                        }.toImmutableList(),
                        selectedOptionId = selectedOptionId,
                        totalVoteCount = totalVoteCount,
                        commentCount = previousState.commentCount,
                        skipAnimation = false,
                        enableVoteReport = previousState.isUser,
                        isCompletedAnimation = false,
                        isPointAvailable = isPointAvailable,
                        categoryName = previousState.categoryName,
                        kind = previousState.kind
                    )
                }
            }

        }

        /**
         * Option as shown after voting: id, text and count only.
         */
        data class Option(
            val id: Int,
            val text: String,
            val voteCount: Int
        )
    }

    /**
     * State for a question the user wrote; selectedOptionId here is derived from the counts, not
     * from the user's own choice.
     */
    data class MyQuestionVoteUiState(
        val id: Int,
        val question: String,
        val options: ImmutableList<Option>,
        val selectedOptionId: Int,
        val totalVoteCount: Int,
        val commentCount: Int,
        val startDateTime: String?,
        val skipAnimation: Boolean,
        val isCompletedAnimation: Boolean,
        val categoryName: String?,
        override val kind: String,
    ) : VoteState(id, kind) {
        /**
         * Computed once at construction, like the ended state's label, so it does not advance
         * while the object lives.
         */
        val timeAgo: String = formatTimeAgo(startDateTime)

        companion object {
            /**
             * UserVoteEntity로부터 MyQuestionVoteUiState 객체 생성
             */
            fun fromEntity(
                userVoteEntity: UserVoteEntity,
                isSkipAnimation: Boolean,
                isAnimationCompleted: Boolean
            ): MyQuestionVoteUiState {
                // Maps the entity directly; unlike the ready factory, it also takes whether the
                // animation already completed.
                return userVoteEntity.run {
                    // selectedOptionId is the option with the most votes, and maxByOrNull keeps
                    // the first one on a tie, so counts 10 and 20 pick the second option's id
                    // while 20 and 20 pick the first.
                    MyQuestionVoteUiState(
                        id = id,
                        question = question,
                        options = options.map {
                            // Options are copied in entity order without their image URLs.
                            Option(
                                id = it.id,
                                text = it.text,
                                voteCount = it.voteCount
                            )
                        }.toImmutableList(),
                        selectedOptionId = options.maxByOrNull { it.voteCount }?.id ?: options.first().id,
                        skipAnimation = isSkipAnimation,
                        isCompletedAnimation = isAnimationCompleted,
                        totalVoteCount = totalVoteCount,
                        commentCount = commentCount,
                        startDateTime = startDateTime,
                        categoryName = category?.name,
                        kind = kind
                    )
                }
            }

            /**
             * 샘플 데이터로 채운 상태 생성
             */
            fun createSample(): MyQuestionVoteUiState {
                // sampleOptions is read twice, producing two equal lists, so the total is 10 + 20
                // = 30.
                return MyQuestionVoteUiState(
                    id = 1,
                    question = "질문 테스트",
                    options = sampleOptions,
                    selectedOptionId = 1,
                    skipAnimation = false,
                    isCompletedAnimation = false,
                    totalVoteCount = sampleOptions.sumOf { it.voteCount },
                    commentCount = 0,
                    startDateTime = "2024-03-15T10:00:00Z",
                    categoryName = null,
                    kind = "user"
                )
            }

            // Builds a new ImmutableList on every access.
            val sampleOptions: ImmutableList<Option>
                get() {
                    // Same two sample entries as the ended state's samples, but of this type's own
                    // Option class.
                    return listOf(
                        Option(id = 1, text = "Option 1", voteCount = 10),
                        Option(id = 2, text = "Option 2", voteCount = 20)
                    ).toImmutableList()
                }


        }

        /**
         * Option for the my-question view: id, text and count.
         */
        data class Option(
            val id: Int,
            val text: String,
            val voteCount: Int
        )
    }

    /**
     * Post state whose constructor is private, so instances come only from fromEntity or
     * createSample; counts are preformatted strings, and profileImage holds either the entity's
     * image or a drawable resource id.
     */
    data class FreeWriteUiState private constructor(
        val id: Int,
        val userId: Int?,
        val isMine: Boolean,
        override val kind: String,
        val profileImage: Any,
        val nickName: String,
        val time: String,
        val title: String,
        val content: String,
        val hitCount: String,
        val replyCount: String,
        val imageUrl: Any? = null,
        val backgroundColorResId: Color? = null,
        val showReplyCount: Boolean,
        val showHitCount: Boolean,
        val categoryName: String? = null,
    ) : VoteState(id, kind) {

        /**
         * Factories that turn a FreeWriteEntity into display-ready values.
         */
        companion object {
            /**
             * FreeWriteEntity로부터 FreeWriteUiState 객체 생성
             */
            fun fromEntity(entity: FreeWriteEntity, currentUserId: String, showReply: Boolean, showHit: Boolean): FreeWriteUiState {
                // 프로필 이미지가 없으면 사용자 id와 성별로 기본 아바타와 배경색을 정한다
                val (profileImage, _backgroundColor) = if (entity.profileImage == null) {
                    // A null userId is passed as 0 to the avatar lookup.
                    val avatar = AvatarCatalog.randomProfile(entity.userId ?: 0, Gender.fromValue(entity.gender))
                    // Pairs the avatar icon with its background color, so the color exists only
                    // when the default avatar is used.
                    avatar.iconResId to avatar.backgroundColorResId
                } else {
                    // With the entity's own image, no background color is set.
                    entity.profileImage to null
                }

                // run lets the entity's fields be read unqualified when passed to the private
                // constructor.
                return entity.run {
                    // isMine compares the userId's string form with currentUserId, so a null
                    // userId compares as "null". kind is set to an empty string, so isUser and
                    // isAdmin are both false for these posts. A null chosen image falls back to
                    // the default profile drawable.
                    FreeWriteUiState(
                        id = id,
                        userId = entity.userId,
                        isMine = entity.userId.toString() == currentUserId,
                        kind = "",
                        profileImage = profileImage ?: R.drawable.ic_profile_default,
                        nickName = nickName,
                        time = time,
                        title = title,
                        content = content,
                        hitCount = PriceFormatter.formatCount(hitCount),
                        replyCount = PriceFormatter.formatCount(replyCount),
                        imageUrl = imageUrl,
                        backgroundColorResId = _backgroundColor,
                        showReplyCount = showReply,
                        showHitCount = showHit,
                        categoryName = entity.category?.name
                    )
                }
            }

            /**
             * 샘플 데이터로 채운 상태 생성
             */
            fun createSample(): FreeWriteUiState {
                // Sample post with already formatted counts and an explicit kind of "user", unlike
                // fromEntity.
                return FreeWriteUiState(
                    id = 40001,
                    userId = 1234,
                    isMine = true,
                    kind = "user",
                    profileImage = R.drawable.ic_profile_default,
                    nickName = "광수대최철기",
                    time = "8분 전",
                    title = "원래 얼굴에 기름끼면 얼굴 누래지거나 어두워져요?",
                    content = "아니 회사만 가면 내 얼굴만 녹고 다른 사람들은 안그런 거 같은데 왜그러는지 나는 도대체 모르겠어요 왜그러 도 아니 회사만 가면 내 얼굴만 녹고 다른 사람들은 안그런 거 같은데 왜그러는지 나는 도대체 모르겠어요 왜그러 도 아니 회사만 가면 내 얼굴만 녹고 다른 사람들은 안그런 거 같은데 왜그러는지 나는 도대체 모르겠어요 왜그러 도",
                    hitCount = "1,023",
                    replyCount = "6",
                    imageUrl = "https://cdnweb01.wikitree.co.kr/webdata/editor/202408/16/img_20240816175532_b82de03f.webp",
                    showReplyCount = true,
                    showHitCount = true
                )
            }
        }
    }

    /**
     * Shared kind constants, the entity-to-state dispatcher and the time-label formatter.
     */
    companion object {
        /**
         * Compared against kind by isUser and by the ended state's enableVoteReport.
         */
        const val USER_KIND = "user"
        /**
         * Compared against kind by isAdmin.
         */
        const val ADMIN_KIND = "admin"
        /**
         * By default the animation is skipped, not marked complete, and points are unavailable.
         */
        fun fromEntity(userVoteEntity: UserVoteEntity, isSkipAnimation: Boolean = true, isAnimationCompleted: Boolean = false, isPointAvailable: Boolean = false): VoteState {
            // A null selectedOptionId means the user has not voted yet.
            val status = userVoteEntity.selectedOptionId

            return if (status == null) {
                // The ready branch passes only isSkipAnimation; isAnimationCompleted and
                // isPointAvailable do not affect it.
                DetailVoteReadyUiState.fromEntity(userVoteEntity, isSkipAnimation)
            } else {
                userVoteEntity.run {
                    // Builds the ended state straight from the entity, with selectedOptionId taken
                    // from the non-null status.
                    DetailVoteEndedUiState(
                        id = id,
                        startDateTime = startDateTime,
                        createdUserNickName = user?.nickname,
                        question = question,
                        options = options.map {
                            DetailVoteEndedUiState.Option(
                                id = it.id,
                                text = it.text,
                                voteCount = it.voteCount
                            )
                        }.toImmutableList(),
                        selectedOptionId = status,
                        totalVoteCount = totalVoteCount,
                        commentCount = commentCount,
                        skipAnimation = isSkipAnimation,
                        enableVoteReport = kind == USER_KIND,
                        isCompletedAnimation = isAnimationCompleted,
                        isPointAvailable = isPointAvailable,
                        categoryName = category?.name,
                        kind = kind
                    )
                }
            }
        }

        /**
         * 시작 일시 문자열을 "방금 전", "N분 전", "M월 D일" 같은 경과 시간 문구로 변환
         */
        fun formatTimeAgo(startDateTime: String?): String {
            // runCatching turns any parse or date error into the "방금 전" fallback via getOrDefault.
            return runCatching {
                when  {
                    // A missing start time is shown as "방금 전".
                    startDateTime == null -> "방금 전"
                    else -> {
                        val now = Clock.System.now()
                        val timeZone = TimeZone.currentSystemDefault()
                        // The string is first parsed as an ISO instant, such as one ending in Z;
                        // if that fails, it is read as a local date-time in the system time zone.
                        val target = try { Instant.parse(startDateTime) } catch (e: Exception) { LocalDateTime.parse(startDateTime).toInstant(timeZone) }
                        val targetDateTime = target.toLocalDateTime(timeZone)
                        // A start time in the future leaves the lambda early with "방금 전".
                        if (target > now) return@runCatching "방금 전"
                        val duration = now - target
                        // Whole days count elapsed 24-hour blocks, not calendar days.
                        val totalDays = duration.inWholeDays

                        // The calendar period between the two local dates decides the year format
                        // separately from the elapsed duration.
                        val period = targetDateTime.date.periodUntil(now.toLocalDateTime(timeZone).date)
                        // Keeps the last two digits, so 2005 gives 5 and padStart then renders
                        // "05".
                        val year = targetDateTime.year % 100
                        val month= targetDateTime.monthNumber
                        val date = targetDateTime.dayOfMonth

                        when {
                            // At least one calendar year apart shows a two-digit year, month and
                            // day, for example "23년 3월 15일".
                            period.years > 0 || (period.years == 0 && period.months >= 12) -> "${year.toString().padStart(2, '0')}년 ${month}월 ${date}일"
                            // More than 30 elapsed days, but less than a year, shows only month
                            // and day, such as "3월 15일".
                            totalDays > 30 -> "${month}월 ${date}일"
                            // For example, 3 days and 5 hours elapsed gives "3일 전".
                            totalDays > 0 -> "${totalDays}일 전"
                            // Under a day, whole hours are used, so 90 minutes gives "1시간 전".
                            duration.inWholeHours > 0 -> "${duration.inWholeHours}시간 전"
                            // Under an hour, whole minutes are used, and anything below one minute
                            // falls through to "방금 전".
                            duration.inWholeMinutes > 0 -> "${duration.inWholeMinutes}분 전"
                            else -> "방금 전"
                        }
                    }
                }
            }.getOrDefault("방금 전")
        }
    }

    /**
     * Empty placeholder with stateId -1 and an empty kind, so isAdmin, isUser and isFreeWrite are
     * all false.
     */
    data object Noting : VoteState(-1, "")

    /**
     * 관리자 여부 확인
     */
    val isAdmin: Boolean
        get() = kind == ADMIN_KIND

    /**
     * 사용자 여부 확인
     */
    val isUser: Boolean
        get() = kind == USER_KIND

    /**
     * Uses a type check, because free-write states built by fromEntity have an empty kind.
     */
    val isFreeWrite: Boolean
        get() = this is FreeWriteUiState
}
