/*
 * Pairs the latest category list with the latest benefit list, unchanged, for use as a flow
 * combine transform.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.catalog.CategoryEntity
import app.entity.BenefitEntity

val CategoryBenefitsCombiner: suspend (List<CategoryEntity>, List<BenefitEntity>) -> Pair<List<CategoryEntity>, List<BenefitEntity>> =
    { categories, benefits -> categories to benefits }
