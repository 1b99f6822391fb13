package app.benefit

/**
 * Fields are var so they can be updated in place. The defaults mean nothing has been tracked or
 * sent yet.
 */
data class EventActionHistory(
    // 이번에 전달받은 이벤트 상세 API 의 파라미터
    var trackingId: String = "",
    // 이번에 전달받은 이벤트 상세 노출 로그를 이미 전송했는지 여부
    var isViewableImpressionLogSend: Boolean = false,
    // 이번에 전달받은 인텐트가 이벤트 컨텐츠 액티비티를 실제로 이동 시켰었는지 여부
    var isMoveEventContentsActivity: Boolean = false,
)
