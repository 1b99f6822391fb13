package kr.co.dralero.valrazo.presentation.productdetail.view

/** The compare card's delete buttons report the position of the product to remove. */
interface DeleteCompareListener {
    fun onDelete(position: Int)
}
