/*
 * A sealed base for holder types that each carry a single String value.
 */
package app.profile

sealed class BaseValueHolder(val value: String)
