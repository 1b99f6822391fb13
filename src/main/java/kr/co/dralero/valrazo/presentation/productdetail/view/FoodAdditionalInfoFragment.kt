/*
 * Inflates a data-bound layout for extra food product details. It gives that layout the
 * ProductDetailViewModel scoped to the host activity, so the fragment shares one instance with
 * other fragments of the same activity.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentFoodAdditionalInfoBinding
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel

@AndroidEntryPoint
class FoodAdditionalInfoFragment : Fragment() {

    private val viewModel: ProductDetailViewModel by activityViewModels()

    private var binding: FragmentFoodAdditionalInfoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFoodAdditionalInfoBinding.inflate(inflater).apply {
            // The view lifecycle owner lets observable data bound in the layout update only while
            // this fragment's view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FoodAdditionalInfoFragment.viewModel
        }
        return binding?.root
    }

}
