/*
 * Placeholder tab page that only inflates its layout. Once the view exists, it gives the binding
 * the view lifecycle owner, so LiveData expressions in the layout follow the view rather than the
 * fragment.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.screen.LogFragment
import app.databinding.FragmentProductEmptyTabBinding

class ProductEmptyTabFragment: LogFragment() {

    lateinit var binding: FragmentProductEmptyTabBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductEmptyTabBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
    }
}
