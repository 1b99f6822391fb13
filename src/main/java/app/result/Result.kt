package app.result

import com.google.gson.annotations.Expose

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with arbitrary [Throwable] exception.
 */
public data class Result<out T>
/**
 * value holds either the success value itself or a Failure wrapper. Only a Failure marks failure,
 * so success(someThrowable) is still a success.
 */
@PublishedApi
internal constructor(
    @PublishedApi
    internal val value: Any?,
) {
    // discovery
    /**
     * Returns `true` if this instance represents a successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public inline val isSuccess: Boolean get() = value !is Failure

    /**
     * Returns `true` if this instance represents a failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public inline val isFailure: Boolean get() = value is Failure

    // value & exception retrieval
    /**
     * Returns the encapsulated value if this instance represents [success][Result.isSuccess] or `null`
     * if it is [failure][Result.isFailure].
     */
    public inline val orNull: T? get() = when {
        // A success that holds null also yields null here, so a null result does not by itself
        // mean failure.
        isFailure -> null
        else -> value as T
    }

    /**
     * Returns the encapsulated exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     */
    public fun exceptionOrNull(): Throwable? = when (value) {
        is Failure -> value.exception
        else -> null
    }

    /**
     * Returns the raw value, including the Failure wrapper for a failure.
     */
    internal fun unbox(): Any? = value

    // companion with constructors
    public companion object {
        /**
         * Returns an instance that encapsulates the given [value] as successful value.
         */
        public inline fun <T> success(value: T): Result<T> =
            Result(value)

        /**
         * Returns an instance that encapsulates the given [exception] as failure.
         */
        public inline fun <T> failure(exception: Throwable): Result<T> =
            Result(createFailure(exception))

        @PublishedApi
        internal fun createFailure(exception: Throwable): Any =
            Failure(exception)
    }

    @PublishedApi
    internal class Failure(
        @Expose
        public val exception: Throwable
    ) {
        /**
         * Two failures are equal when their exceptions are equal, so Result equality works for
         * failures too.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
