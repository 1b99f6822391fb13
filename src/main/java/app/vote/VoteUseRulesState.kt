package app.vote

/**
 * @param title 이용 규칙 제목
 * @param subTitle 이용 규칙 부제목
 * @param descriptions 이용 규칙 설명
 */
data class VoteUseRulesState(
    val title: String?,
    val subTitle: String?,
    val descriptions: List<String>
)
