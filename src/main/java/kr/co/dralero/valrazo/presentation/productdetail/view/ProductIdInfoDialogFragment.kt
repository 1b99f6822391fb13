/*
 * Shows a dialog with three labeled id rows: goods id, encrypted product id and product id.
 * Tapping a row copies its value to the clipboard. newInstance sets the values directly as fields
 * on the instance, and onViewCreated reads them. onViewCreated also sets the window to resize for
 * the soft keyboard and to keep the keyboard visible.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentProductDialogBinding
import app.extension.copyToClipboard
import javax.inject.Inject
import app.navigation.ProductDetailActivityIntentFactory

@AndroidEntryPoint
class ProductIdInfoDialogFragment : Hilt_DebugProductDialogFragment() {
    private lateinit var binding: FragmentProductDialogBinding
    /**
     * These are set only by newInstance and default to null. A null value shows nothing after the
     * label.
     */
    private var goodsId: Int? = null
    private var encryptedProductId: String? = null
    private var productId: Int? = null

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    companion object {
        fun newInstance(
            goodsId: Int? = null,
            encryptedProductId: String? = null,
            productId: Int? = null,
        ) = ProductIdInfoDialogFragment().also {
            it.goodsId = goodsId
            it.encryptedProductId = encryptedProductId
            it.productId = productId
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created here and used in onViewCreated, so onCreateView must run first.
        binding = FragmentProductDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        binding.goodsIdText.bindInfoRow("상품번호",goodsId?.toString())
        binding.encryptedProductIdText.bindInfoRow("제품번호", encryptedProductId)
        binding.productIdText.bindInfoRow("제품번호", productId?.toString())
    }

    /**
     * Renders "label : value". For example, bindInfoRow("x", "42") shows "x : 42". A null value
     * shows "x : ", and tapping that row copies nothing.
     */
    fun TextView.bindInfoRow(type:String, value: String?) {
        text = "$type : ${value ?: ""}"
        setOnClickListener {
            value?.let { context.copyToClipboard(it) }
        }
    }
}
