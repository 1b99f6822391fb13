/*
 * Holds one FAQ entry: an id with its question and answer text.
 */
package withdrawal.entity

data class FaqEntity(val id:Int, val question: String, val answer: String)
