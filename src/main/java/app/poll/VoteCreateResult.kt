/*
 * Models outcomes of creating a vote: success, validation failure with per-field errors, cooldown
 * rejection, or server failure.
 */
package app.poll

sealed class VoteCreateResult {
    data object Success : VoteCreateResult()

    data class ValidationError(
        val message: String,
        val errors: List<FieldError>,
    ) : VoteCreateResult() {
        /**
         * Only options errors are matched on index, 0 for the first option and 1 for the second;
         * question errors match whatever the index.
         */
        data class FieldError(val field: String, val index: Int?)

        val hasQuestionError: Boolean
            get() = errors.any { it.field == "question" }

        val hasFirstOptionError: Boolean
            get() = errors.any { it.field == "options" && it.index == 0 }

        val hasSecondOptionError: Boolean
            get() = errors.any { it.field == "options" && it.index == 1 }
    }

    data class CooldownError(val message: String) : VoteCreateResult()

    data object ServerError : VoteCreateResult()

    companion object {
        const val questionKey = "question"
        const val optionsKey = "options"
    }
}
