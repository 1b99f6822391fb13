/*
 * Base for presenters that ties coroutine work and global action events to the presenter's
 * lifetime. When an instance is built, it subscribes to the Action observable and passes each
 * event to handleAction, which subclasses may override. The launch and launchIn extensions start
 * work in presenterScope. When a BindAction is given, they also bind the job through JobBinder.
 * release unbinds everything, cancels the scope and ends the subscription.
 */
package io.channel.plugin.android.base.presenter

import com.zoyi.channel.plugin.android.bind.BindAction
import com.zoyi.channel.plugin.android.bind.BinderCollection
import com.zoyi.channel.plugin.android.bind.BinderController
import com.zoyi.channel.plugin.android.bind.JobBinder
import com.zoyi.channel.plugin.android.enumerate.ActionType
import com.zoyi.channel.plugin.android.global.Action
import io.channel.plugin.android.base.contract.BasePresenterContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn as launchFlowIn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal abstract class BasePresenter : BasePresenterContract, BinderController {

    private val binderCollection = BinderCollection()
    /**
     * Lazy, so the scope is created on first use; unbindAll touches it, which creates it even when
     * nothing was launched.
     */
    internal val presenterScope by lazy { PresenterScope() }
    private val subscription = Action.observable().subscribe { handleAction(it) }

    private fun bindAction(job: Job, action: BindAction) {
        JobBinder(job).bind(this, action)
    }

    internal fun PresenterScope.launch(
        action: BindAction? = null,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val job = launchCoroutine(
            context = context,
            start = start,
            block = block
        )

        if (action != null) {
            bindAction(job, action)
        }
    }

    internal fun <T> Flow<T>.launchIn(
        scope: PresenterScope,
        action: BindAction? = null
    ) {
        val job = launchFlowIn(scope = scope)

        if (action != null) {
            bindAction(job, action)
        }
    }

    @Deprecated(message = "Will be removed")
    override fun getBinderCollection(): BinderCollection = binderCollection

    override fun release() {
        unbindAll()
        // The check skips unsubscribing when the subscription has already ended, such as on a
        // repeated release.
        if (subscription.isUnsubscribed.not()) {
            subscription.unsubscribe()
        }
    }

    override fun unbindAll() {
        super<BinderController>.unbindAll()
        // Cancelling the scope stops every coroutine launched in it, bound or not. Coroutines
        // launched into the cancelled scope afterwards are cancelled at once.
        presenterScope.cancel()
    }

    open fun handleAction(actionType: ActionType) {}
}
