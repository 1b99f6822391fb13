package event

/** An answer to one survey question. */
sealed class Answer
