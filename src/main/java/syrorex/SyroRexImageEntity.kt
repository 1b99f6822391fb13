/*
 * Pairs a pigment category guide with a file path.
 */
package syrorex

import kr.co.dralero.valrazo.domain.syrorex.usecase.PigmentCategoryGuideEntity

data class SyroRexImageEntity(val category: PigmentCategoryGuideEntity, val filePath: String) {

}
