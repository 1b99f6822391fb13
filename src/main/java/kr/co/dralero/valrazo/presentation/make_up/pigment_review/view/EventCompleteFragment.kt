/*
 * Shows the gift-box step of an event: it inflates its binding, logs an impression when the open
 * button comes into view, and sends both the open button and the close animation view to the same
 * open action. Opening sets the binding's completion flag, plays the opening animation and logs a
 * click. When the animation ends, it starts the confirm intent and finishes the host activity.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentEventCompleteBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.ExternalIntentFactory
import javax.inject.Inject
import androidx.core.os.bundleOf

@AndroidEntryPoint
class EventCompleteFragment: Hilt_EventCompleteFragment() {

    @Inject
    lateinit var createMakeupGiveawayIntent: ExternalIntentFactory

    private lateinit var binding: FragmentEventCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is inflated without attaching to the container, and the fragment manager
        // attaches the returned root itself.
        binding = FragmentEventCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOpenButtonListener()
        setSkipButtonListener()
        setupOpenButton()
    }

    fun setOpenButtonListener() {
        binding.openPresentBoxButton.setOnClickListener { openPresentBox() }
    }

    private fun setupOpenButton() {
        // The impression is logged under the same ui_name as the click in openPresentBox, so the
        // two events can be matched.
        binding.openPresentBoxButton.setImpressionListener {
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.UI_IMPRESSION,
                bundleOf("ui_name" to "open_giftbox_color_event")
            )
        }
    }

    fun openPresentBox() {
        binding.setCompleteFlag(true)
        // Listeners are cleared before a new one is added, so repeated taps keep only one end
        // listener and the confirm screen is started once per finished animation.
        binding.openAnimation.removeAllAnimatorListeners()
        binding.openAnimation.playAnimation()
        // Moves on to the confirm screen once the box-opening animation has finished
        binding.openAnimation.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                navigateToConfirm()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        })


        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "open_giftbox_color_event"
            )
        )
    }

    fun setSkipButtonListener() {
        // Tapping the close animation runs the full open flow, so it also ends on the confirm
        // screen.
        binding.closeAnimation.setOnClickListener {
            openPresentBox()
        }
    }

    fun navigateToConfirm() {
        startActivity(createMakeupGiveawayIntent.openExternalUrl(requireContext(), "confirm"))
        // Finishing the host activity removes the event screen, so back does not return to the
        // gift box.
        activity?.finish()
    }
}
