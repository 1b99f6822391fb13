/*
 * Draws the header of a settings screen for either a channel or a user. A caller builds a State
 * subtype and passes it to setState. setState first sets the avatar, name text, name colour and
 * bold style for both kinds. It then branches on the subtype to show or hide the name, the
 * description line, the contact block and the edit button. Clicks on the header can open the
 * channel's homepage URL or the follow-up contact settings screen. The view keeps no state of its
 * own outside the binding, so each call reapplies the views that its branch touches.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChPluginViewSettingsHeaderBinding
import com.zoyi.channel.plugin.android.util.IntentUtils
import com.zoyi.channel.plugin.android.util.ParseUtils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.setBold
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.feature.follow_up_contact_settings.FollowUpContactSettingsActivity
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.text.TextSpec

internal class SettingsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChPluginViewSettingsHeaderBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttr
) {
    override fun initBinding(): ChPluginViewSettingsHeaderBinding {
        return ChPluginViewSettingsHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Holds the name and avatar profile shared by both branches. Each subtype adds only the fields
     * its branch of setState reads.
     */
    sealed class State(
        val name: String?,
        val profile: ProfileEntity
    ) {
        class Channel(name: String?, profile: ProfileEntity, val homepageUrl: String?) : State(name, profile) {

        }

        class User(
            name: String?,
            profile: ProfileEntity,
            val mobileNumber: String?,
            val email: String?,
            val editable: Boolean,
            val showName: Boolean
        ) : State(name, profile) {
            /**
             * Only null counts as missing. For example, mobileNumber "" with email null still
             * gives true, so the contact block is shown.
             */
            val hasContact = mobileNumber != null || email != null
        }
    }

    fun setState(state: State) {
        // These name settings run before the branch, and the User branch may then replace the text
        // and bold style.
        binding.chAvatarSettingsHeader.set(state.profile)

        binding.chTextSettingsHeaderName.text = state.name
        binding.chTextSettingsHeaderName.setTextColor(
            ColorSpec.Semantic(R.color.ch_txt_black_darkest)
        )
        binding.chTextSettingsHeaderName.setBold(true)
        when (state) {
            is State.Channel -> {
                // A channel always shows its name and hides the user-only contact block and edit
                // button.
                binding.chTextSettingsHeaderName.visibility = View.VISIBLE
                binding.chLayoutSettingsHeaderUserDescription.visibility = View.GONE
                binding.chButtonSettingsHeaderEdit.visibility = View.GONE

                binding.chTextSettingsHeaderDescription.let { view ->
                    if (state.homepageUrl.isNullOrEmpty()) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                        view.text = state.homepageUrl
                        // The click builds a URL intent from homepageUrl through IntentUtils and
                        // starts it.
                        view.setOnClickListener {
                            IntentUtils.setUrl(context, state.homepageUrl).startActivity()
                        }
                    }
                }
            }
            is State.User -> {
                binding.chTextSettingsHeaderName.let { view ->
                    if (state.showName) {
                        view.visibility = View.VISIBLE
                        view.setTextSpec(TextSpec.Plain(state.name))
                        // The name is bold only when it has text. For example, null or "" gives
                        // regular weight.
                        view.setBold(
                            state.name.isNullOrEmpty().not()
                        )
                    } else {
                        view.visibility = View.GONE
                    }
                }
                binding.chTextSettingsHeaderDescription.let { view ->
                    if (!state.hasContact) {
                        view.visibility = View.VISIBLE
                        view.text = "ch.contact".translate(context)
                    } else {
                        view.visibility = View.GONE
                    }
                }
                binding.chLayoutSettingsHeaderUserDescription.let { contactLayout ->
                    if (state.hasContact) {
                        contactLayout.visibility = View.VISIBLE
                        // Phone and email are hidden one at a time when null. A non-null phone is
                        // shown after formatting by ParseUtils.
                        if (state.mobileNumber == null) {
                            binding.chTextSettingsHeaderMobileNumber.visibility = View.GONE
                        } else {
                            binding.chTextSettingsHeaderMobileNumber.visibility = View.VISIBLE
                            binding.chTextSettingsHeaderMobileNumber.text = ParseUtils.formatPhoneNumber(context, state.mobileNumber)
                        }
                        if (state.email == null) {
                            binding.chTextSettingsHeaderEmail.visibility = View.GONE
                        } else {
                            binding.chTextSettingsHeaderEmail.visibility = View.VISIBLE
                            binding.chTextSettingsHeaderEmail.text = state.email
                        }

                        // The bullet separates the two entries, so it shows only when both exist.
                        // For example, a phone with no email hides it.
                        if (state.mobileNumber != null && state.email != null) {
                            binding.chImageSettingsHeaderBullet.visibility = View.VISIBLE
                        } else {
                            binding.chImageSettingsHeaderBullet.visibility = View.GONE
                        }
                    } else {
                        contactLayout.visibility = View.GONE
                    }
                }

                binding.chButtonSettingsHeaderEdit.let { buttonView ->
                    if (state.editable) {
                        buttonView.visibility = View.VISIBLE
                        buttonView.setOnClickListener {
                            IntentUtils.setNextActivity(
                                context,
                                FollowUpContactSettingsActivity::class.java
                            ).startActivity()
                        }
                    } else {
                        buttonView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
