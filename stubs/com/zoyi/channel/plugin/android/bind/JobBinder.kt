/* Stand-in for the support-chat plug-in's coroutine binder (its binders are not in the tree and are not rebuilt): unbinding cancels the job. */
package com.zoyi.channel.plugin.android.bind

import kotlinx.coroutines.Job

class JobBinder(private val job: Job) : Binder() {
    override fun unbind() {
        job.cancel()
    }
}
