package app.compare.model

import app.goods.entity.FoodInfoEntity

data class FormItem(
    val name: String,
    val imageUrl: String?
)

/** Null when the food has no form name. */
fun FoodInfoEntity.toFormItem(): FormItem? = formName?.let { FormItem(it, formImageUrl) }
