package app.community

/**
 * API 호출 결과를 정의하는 봉인 클래스.
 * 성공(Success)과 실패(Error)의 종류를 구분합니다.
 */
sealed class ApiOutcome {
    /** API 호출 성공 */
    data object Success : ApiOutcome()

    /** 충돌 발생 */
    data object ConflictError : ApiOutcome()

    /** 대상을 찾을 수 없음 */
    data object NotFoundError : ApiOutcome()

    /** 서버 오류 */
    data class ServerError(val throwable: Throwable) : ApiOutcome()
}
