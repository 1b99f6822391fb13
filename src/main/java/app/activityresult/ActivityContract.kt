package app.activityresult

import android.content.Context
import android.content.Intent

abstract class ActivityContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun createIntentOrNull(context: Context, input: I): ContractResult<O>? {
        return null
    }

    class ContractResult<T>(val value: T)
}
