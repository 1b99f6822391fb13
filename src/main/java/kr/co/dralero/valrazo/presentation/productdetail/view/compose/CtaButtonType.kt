/*
 * Sealed set of call-to-action button variants, allowing exhaustive when checks; only BeforeSale
 * carries data, its text.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

sealed interface CtaButtonType {
    data object AddCart : CtaButtonType
    data object Normal : CtaButtonType
    data object SoldOut : CtaButtonType
    data object NoneFirstDealTarget : CtaButtonType
    data class BeforeSale(val text: String) : CtaButtonType
    data object EndOfSale : CtaButtonType
}
