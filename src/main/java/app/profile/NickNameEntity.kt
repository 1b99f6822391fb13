/*
 * Immutable pairing of a nickname with its description text.
 */
package app.profile

data class NickNameEntity(val nickname:String, val description:String)
