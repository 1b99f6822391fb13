package app.profile

/**
 * Subclasses hold a single string, exposed as value.
 */
abstract class BaseValueHolder(val value: String)
