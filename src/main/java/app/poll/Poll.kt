/*
 * Plain poll definition: a question, its option texts, and whether multiple choices are allowed.
 */
package app.poll

class Poll(
    val id: Int,
    val question: String,
    val options: List<PollOption>,
    val multipleChoice: Boolean
) {
    class PollOption(val text: String)
}
