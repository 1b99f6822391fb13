/*
 * Maps a tooltip entity to the model, copying start date, end date and text.
 */
package shopping.model

import app.entity.ValrazoShoppingTabTooltipEntity

fun ValrazoShoppingTabTooltipEntity.toValrazoShoppingTabTooltip(): ValrazoShoppingTabTooltip =
    ValrazoShoppingTabTooltip(
        startDate = startDate,
        endDate = endDate,
        text = text,
    )
