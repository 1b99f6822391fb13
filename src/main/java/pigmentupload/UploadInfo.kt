package pigmentupload

import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity
import syrorex.SyroRexImageEntity

/**
 * One upload row: the category guide and the image picked for it, or null while it has none.
 */
data class UploadInfo(
    val categoryGuide: PigmentCategoryGuideEntity,
    val syroRexImage: SyroRexImageEntity?,
)
