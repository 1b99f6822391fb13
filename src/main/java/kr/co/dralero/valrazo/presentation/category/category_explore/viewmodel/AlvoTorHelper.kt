package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import kotlinx.coroutines.Job

/**
 * Holds the one running job of a request kind, so that a new request or the view model's end can
 * stop it.
 */
class AlvoTorHelper {
    private var job: Job? = null

    /** Stops the previous job and keeps this one. */
    fun setJob(job: Job) {
        this.job?.cancel()
        this.job = job
    }

    /** Whether the kept job is still running. */
    fun isActive(): Boolean = job?.isActive == true

    fun cancel() {
        job?.cancel()
        job = null
    }
}
