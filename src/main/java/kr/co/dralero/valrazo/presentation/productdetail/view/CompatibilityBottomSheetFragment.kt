package kr.co.dralero.valrazo.presentation.productdetail.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The product page's compatibility bottom sheet; the page dismisses every one still attached when
 * its compare state is reset.
 */
class CompatibilityBottomSheetFragment : BottomSheetDialogFragment()
