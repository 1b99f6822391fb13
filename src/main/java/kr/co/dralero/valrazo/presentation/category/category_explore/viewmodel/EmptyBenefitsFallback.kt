/*
 * Shaped as a flow catch handler: on any error it emits one empty benefit list instead.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.entity.BenefitEntity
import kotlinx.coroutines.flow.FlowCollector

val EmptyBenefitsFallback: suspend FlowCollector<List<BenefitEntity>>.(Throwable) -> Unit =
    { _ -> emit(emptyList<BenefitEntity>()) }
