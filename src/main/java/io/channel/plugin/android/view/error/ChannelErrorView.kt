/*
 * Renders one of a fixed set of channel error screens. Each State entry carries its title text, an
 * optional description and whether a refresh button is shown, and setState applies these to the
 * bound views. The view starts in the Default state. The error image depends on the state; for
 * InvalidAccess, the view shows the current channel's avatar from ChannelStore when a channel
 * exists. A status button opens an external page for every state except UnsupportedVersion.
 */
package io.channel.plugin.android.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.zoyi.channel.plugin.android.databinding.ChViewChannelErrorBinding
import com.zoyi.channel.plugin.android.util.IntentUtils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.store.ChannelStore

internal class ChannelErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewChannelErrorBinding>(context, attrs, defStyleAttr) {
    enum class State(
        val titleTextSpec: TextSpec,
        val descriptionTextSpec: TextSpec?,
        val showRefreshButton: Boolean,
    ) {
        UnAvailableChannel(
            titleTextSpec = TextSpec.Translate("ch.error.channel_unavailable.title"),
            descriptionTextSpec = null,
            showRefreshButton = false
        ),
        InvalidAccess(
            titleTextSpec = TextSpec.Translate("ch.error.default.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.unavailable.description"),
            showRefreshButton = false
        ),
        CannotUseServiceTemporary(
            titleTextSpec = TextSpec.Translate("ch.error.server.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.server.description"),
            showRefreshButton = true,
        ),
        Default(
            titleTextSpec = TextSpec.Translate("ch.error.default.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.description"),
            showRefreshButton = true,
        ),
        UnsupportedVersion(
            titleTextSpec = TextSpec.Translate("ch.error.unsupported_version.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.unsupported_version.description"),
            showRefreshButton = true,
        )
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding() =
        ChViewChannelErrorBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Applying Default here means a new view shows the generic error text and a refresh button
     * before any caller sets a state.
     */
    init {
        setState(State.Default)
    }

    private fun resolveErrorImage(state: State) {
        when (state) {
            State.Default,
            State.CannotUseServiceTemporary,
            State.UnsupportedVersion,
            State.UnAvailableChannel -> {
                binding.chImageChannelError.isVisible = true
                binding.chAvatarChannelError.isVisible = false
            }
            State.InvalidAccess -> {
                // The channel is read at call time, not observed. For example, InvalidAccess with
                // no stored channel shows the static image and hides the avatar; with a channel,
                // the avatar is shown and filled through set(channel).
                val channel = ChannelStore.get().channelState.get()
                binding.chImageChannelError.isVisible = channel == null
                with(binding.chAvatarChannelError) {
                    if (channel != null) {
                        isVisible = true
                        set(channel)
                    } else {
                        isVisible = false
                    }
                }
            }
        }
    }

    /**
     * The callback is nullable, so passing null leaves the button clickable but makes clicks do
     * nothing. The listener is not replaced by setState, so it also fires for UnsupportedVersion,
     * where only the button label changes.
     */
    fun setOnRefreshClickListener(onRefreshClick: (() -> Unit)?) {
        binding.chButtonChannelErrorRefresh.setOnClickListener {
            onRefreshClick?.invoke()
        }
    }

    fun setState(state: State) {
        resolveErrorImage(state)

        binding.chTextChannelErrorTitle.setText(state.titleTextSpec.getText(context))

        with(binding.chTextChannelErrorDescription) {
            with(state.descriptionTextSpec) {
                // A null descriptionTextSpec hides the description, as for UnAvailableChannel;
                // otherwise the text is resolved from the spec with this view's context.
                if (this == null) isVisible = false else {
                    isVisible = true
                    setText(getText(context))
                }
            }
        }

        with(binding.chButtonChannelErrorRefresh) {
            isVisible = state.showRefreshButton
        }

        // Only UnsupportedVersion relabels the refresh button and calls setLeftIcon with 0; every
        // other state gets the retry label.
        if (state == State.UnsupportedVersion) {
            // Set custom behavior for button for unsupported version state
            binding.chButtonChannelErrorRefresh.setLeftIcon(0)
            binding.chButtonChannelErrorRefresh.setTextSpec(TextSpec.Translate("ch.error.unsupported_version.button"))
        } else {
            // Set normal behavior for button for rest of states
            binding.chButtonChannelErrorRefresh.setTextSpec(TextSpec.Translate("ch.error.server.retry"))
        }

        with(binding.chButtonChannelErrorStatus) {
            isVisible = state != State.UnsupportedVersion
        }

        // This listener is assigned again on each setState call. It builds an intent for a fixed
        // status URL and starts it with the view's context.
        binding.chButtonChannelErrorStatus.setOnClickListener {
            IntentUtils.setUrl(context, "https://status.vendor.example/")
                .startActivity()
        }
    }
}
