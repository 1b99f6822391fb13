package app.entity

/**
 * Both fields are required. type is a free-form string, not checked here.
 */
data class DailySpecialsAIMetaEntity(
    /* 상품 형태  */
    val type: String,
    /* 참조 모델 여부  */
    val isReferenceModel: Boolean
)
