/*
 * A debug screen with input fields for opening a product detail screen by goods id, encrypted
 * product id or product id. Each button reads one field and starts an activity built by the
 * injected intent factory. Input that is empty or not a number is ignored.
 */
package kr.co.dralero.valrazo.presentation.dev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentDebugProductDetailBinding
import javax.inject.Inject
import app.navigation.ProductDetailActivityIntentFactory

@AndroidEntryPoint
class DebugProductDetailFragment : HiltDebugProductDetailFragment() {

    /**
     * Hilt injects this before onCreateView runs, so the click handlers can use it directly.
     */
    @Inject lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    private lateinit var binding: FragmentDebugProductDetailBinding

    private fun openGoodsDetailById(view: View) {
        // toIntOrNull returns null for empty or non-numeric text, for example "12a", so no
        // activity is started.
        val goodsId = binding.editGoods.text.toString().toIntOrNull() ?: return
        startActivity(createProductDetailIntent.openSearchResults(requireContext(), goodsId))
    }

    private fun openEncryptedProductDetail(view: View) {
        // The encrypted id is passed as a raw string, so any non-blank text is accepted.
        val encryptedId = binding.editProduct.text.toString().takeIf { it.isNotBlank() } ?: return
        startActivity(createProductDetailIntent.openCategory(requireContext(), encryptedId))
    }

    private fun openProductDetailById(view: View) {
        // This reads the same editProduct field as the encrypted button, but only accepts an
        // integer.
        val productId = binding.editProduct.text.toString().toIntOrNull() ?: return
        startActivity(createProductDetailIntent.openProductList(requireContext(), productId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be set here, before onViewCreated reads it to attach the listeners.
        binding = FragmentDebugProductDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            btnGoods.setOnClickListener { openGoodsDetailById(it) }
            btnEncryptedProduct.setOnClickListener { openEncryptedProductDetail(it) }
            btnProduct.setOnClickListener { openProductDetailById(it) }
        }
    }

}
