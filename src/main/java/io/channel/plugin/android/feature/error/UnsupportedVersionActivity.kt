/*
 * Shows a full-screen unsupported-version error; the refresh action opens a store web address in
 * an external viewer and closes this screen, while the close button only closes it.
 */
package io.channel.plugin.android.feature.error

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.zoyi.channel.plugin.android.databinding.ChActivityUnsupportedVersionBinding

import io.channel.plugin.android.base.view.BaseActivity
import io.channel.plugin.android.view.error.ChFullScreenErrorView
import io.channel.plugin.android.view.error.ChannelErrorView

internal class UnsupportedVersionActivity : BaseActivity<ChActivityUnsupportedVersionBinding>() {
    override fun onActivityCreate(savedInstanceState: Bundle?): Boolean {
        binding.chFullScreenErrorView.run {
            setState(
                state = ChFullScreenErrorView.State(errorState = ChannelErrorView.State.UnsupportedVersion, true)
            )
            setOnRefreshClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store")
                    }
                )
                // Finishing right after launching the store removes this screen from the back
                // stack, so pressing back from the store does not return to the error.
                finish()
            }
            setOnCloseButtonClickListener {
                finish()
            }
        }
        return true
    }
}
