package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import androidx.databinding.ObservableField

/** The display name of the chosen sort order, which the goods list header shows. */
class OrderDisplayViewModel {
    val orderDisplayName = ObservableField<String>()
}
