/*
 * Shows a survey as a RecyclerView list whose position 0 is the header and whose later positions
 * map to question indices one lower. Each question row rebuilds its answer views on every bind
 * from the stored answers. User input flows back only through QuestionListener, so the owner must
 * pass new answers through updateAnswers before a later rebind can show them.
 */
package kr.co.dralero.valrazo.presentation.event.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdSurveyQuestionBinding
import app.databinding.AdSurveySatisfactionAnswerBinding
import app.databinding.ItemAdsurveySubjectiveAnswerBinding
import app.databinding.SurveyHeaderBinding
import event.Answer
import event.QuestionType
import event.SatisfactionAnswer
import event.SubjectiveAnswer
import event.SurveyQuestion

/**
 * The survey list of AdSurveyActivity: a header with the question count at position 0, then one
 * row per question, whose answer part is the satisfaction grades or a text field. Answers go to
 * the listener; the adapter only shows the answers it was last given.
 */
class SecondaryAdapter(
    private var questions: List<SurveyQuestion>,
    private var answers: List<Answer?>,
    private val listener: QuestionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks receive the question index, not the adapter position.
     */
    interface QuestionListener {
        fun onAnswerChanged(index: Int, answer: Answer?)

        fun onFocusChanged(view: View, hasFocus: Boolean)
    }

    /**
     * Only swaps the list. Rows already on screen keep their old content until they are bound
     * again.
     */
    fun updateQuestions(questions: List<SurveyQuestion>) {
        this.questions = questions
    }

    // No rebind here, so a text field being typed in keeps its focus.
    fun updateAnswers(answers: List<Answer?>) {
        this.answers = answers
    }

    /**
     * One extra item for the header: 3 questions give 4 items, with positions 1 to 3 showing
     * questions 0 to 2.
     */
    override fun getItemCount(): Int = questions.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_QUESTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(SurveyHeaderBinding.inflateWithRoot(inflater, parent, false))
        } else {
            QuestionViewHolder(AdSurveyQuestionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(questions.size)
            is QuestionViewHolder -> holder.bind(position - 1)
        }
    }

    private class HeaderViewHolder(val binding: SurveyHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(count: Int) {
            binding.setSurveyCount(count)
            binding.executePendingBindings()
        }
    }

    /**
     * Declared inner so bind can read the adapter's current questions, answers and listener.
     */
    private inner class QuestionViewHolder(val binding: AdSurveyQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(index: Int) {
            val question = questions[index]
            binding.setQuestion(question)
            binding.setQuestionNumber(index + 1)
            binding.executePendingBindings()

            val container = binding.answerContainer
            // A recycled holder still has the previous question's answer view and its listeners.
            // Clearing first keeps views and listeners from stacking up.
            container.removeAllViews()
            val inflater = LayoutInflater.from(container.context)
            // getOrNull leaves a question shown as unanswered when the answers list is shorter
            // than the questions.
            val answer = answers.getOrNull(index)
            when (question.type) {
                QuestionType.SATISFACTION_SIX_GRADE -> {
                    val choices = question.choices
                    val answerBinding = AdSurveySatisfactionAnswerBinding.inflate(inflater, container, true)
                    answerBinding.setAnswers(choices)
                    // Applies the bindings at once, before the group is searched by tag below.
                    answerBinding.executePendingBindings()
                    // Each grade's button carries its point as tag.
                    val group = answerBinding.objectiveGroup
                    (answer as? SatisfactionAnswer)?.let { selected ->
                        group.findViewWithTag<View>(selected.point)?.let { group.check(it.id) }
                    }
                    // Set after the saved grade is checked, so restoring it is not reported. If
                    // the checked view has no Int tag, or no choice has that point, the listener
                    // gets null.
                    group.setOnCheckedChangeListener { radioGroup, checkedId ->
                        val point = radioGroup.findViewById<View>(checkedId)?.tag as? Int
                        listener.onAnswerChanged(index, choices.find { it.point == point })
                    }
                }
                QuestionType.SUBJECTIVE -> {
                    val answerBinding = ItemAdsurveySubjectiveAnswerBinding.inflate(inflater, container, true)
                    val edit = answerBinding.answerEdit
                    // The text is set before the watcher is added, so filling in a saved answer is
                    // not reported back. A missing answer leaves the field empty.
                    edit.setText((answer as? SubjectiveAnswer)?.content)
                    edit.doAfterTextChanged { listener.onAnswerChanged(index, SubjectiveAnswer(it?.toString().orEmpty())) }
                    edit.setOnFocusChangeListener { view, hasFocus -> listener.onFocusChanged(view, hasFocus) }
                }
                // An unsupported question shows only its text, with an empty answer area.
                QuestionType.NOT_SUPPORTED -> Unit
            }
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_QUESTION = 1
    }
}
