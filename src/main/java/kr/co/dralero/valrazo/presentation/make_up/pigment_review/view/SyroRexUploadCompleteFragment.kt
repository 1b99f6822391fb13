/*
 * Shows the points earned by an upload and closes the upload flow. It shares SyroRexPhotoViewModel
 * with its host activity, whose point value is bound into the layout as the reward. The complete
 * button launches the customer service screen and finishes the host activity.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentSyroRexUploadCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.CustomerServiceIntents
import pigment.review.SyroRexPhotoViewModel

@AndroidEntryPoint
class SyroRexUploadCompleteFragment : Hilt_SyroRexUploadCompleteFragment() {

    @Inject lateinit var createZalvoVikIntent: CustomerServiceIntents

    private lateinit var binding: FragmentSyroRexUploadCompleteBinding

    /**
     * Scoped to the activity, so this is the same instance the activity and its other fragments
     * use, and the point value set there appears here.
     */
    private val viewModel: SyroRexPhotoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSyroRexUploadCompleteBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeUiState()
    }

    private fun setupClickListeners() {
        binding.completeButton.setOnClickListener {
            startActivity(createZalvoVikIntent.createIntent(requireContext()))
            // Finishing the host activity after starting the new screen keeps Back from returning
            // to the upload flow. If the fragment is detached, activity is null and nothing is
            // finished.
            activity?.finish()
        }
    }

    private fun observeUiState() {
        // Tied to the view lifecycle, so updates stop once the fragment's view is destroyed and
        // never touch a stale binding.
        viewModel.point.observe(viewLifecycleOwner) {
            binding.reward = it
        }
    }
}
