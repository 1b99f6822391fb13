package event

import java.util.Date

/**
 * ? 설문조사/퀴즈(미션) 템플릿
 */
data class AdSurvey(
    /**
     * ? 광고 ID
     */
    val adId: Int,
    /**
     * ? 미션 진행 기한
     */
    val missionEndDate: Date,
    /**
     * ? 설문조사/퀴즈(미션) 문항
     */
    val questions: List<SurveyQuestion>,
    /**
     * ? 설문조사/퀴즈(미션) 답변지
     */
    val answers: List<Answer?>?
)
