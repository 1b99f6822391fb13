/*
 * Shows an info layout that binds directly to the TorroVexViewModel owned by the host activity,
 * through the layout's info variable. onCreateView inflates the binding and onViewCreated assigns
 * the view model, so the lateinit binding is always set before it is used.
 */
package kr.co.dralero.valrazo.presentation.make_up.torrovex.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.TorroVexInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import makeup.torrovex.viewmodel.TorroVexViewModel

@AndroidEntryPoint
class TorroVexInfoFragment : Hilt_TorroVexInfoFragment() {

    /**
     * Scoped to the host activity, so inside TorroVexActivity this is the same TorroVexViewModel
     * instance the activity holds.
     */
    private val viewModel by activityViewModels<TorroVexViewModel>()
    private lateinit var binding: TorroVexInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is not passed, so the root's layout params are not resolved against a
        // parent.
        binding = TorroVexInfoBinding.inflate(inflater)
        // Ties LiveData-driven binding expressions to the view's lifecycle, so updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViewModel()
    }

    private fun bindViewModel() {
        binding.info = viewModel
    }
}
