/*
 * Converts tab tooltips both ways, and a null DTO becomes an entity with all three fields empty.
 */
package app.deal4

import app.entity.ValrazoShoppingTabTooltipEntity

fun ValrazoShoppingTabTooltipEntity.toTabTooltipDto() =
  ValrazoShoppingTabTooltipDto(startDate, endDate, text)

fun ValrazoShoppingTabTooltipDto?.toDomainTooltip() = ValrazoShoppingTabTooltipEntity(
  startDate = this?.startDate ?: "",
  endDate = this?.endDate ?: "",
  text = this?.text ?: "",
)
