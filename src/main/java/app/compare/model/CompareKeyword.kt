/*
 * CompareKeyword keeps a KeywordEntity's id and name, copied by toModel.
 */
package app.compare.model

import app.model3.KeywordEntity

data class CompareKeyword(
    val id: Int,
    val name: String
)

fun KeywordEntity.toModel(): CompareKeyword = CompareKeyword(id, name)
