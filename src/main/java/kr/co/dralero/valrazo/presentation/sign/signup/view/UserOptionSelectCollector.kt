package kr.co.dralero.valrazo.presentation.sign.signup.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.sign.signup.view_model.OptionSelectViewModel.UserOptionSelectEvent

/**
 * Answers the option screen's events on its activity: the error dialog, the submit and skip logs,
 * and closing the screen.
 */
class UserOptionSelectCollector(
    private val activity: UserOptionSelectActivity,
) : FlowCollector<UserOptionSelectEvent> {
    override suspend fun emit(value: UserOptionSelectEvent) {
        when (value) {
            UserOptionSelectEvent.Error -> activity.showErrorDialog()
            UserOptionSelectEvent.Finish, UserOptionSelectEvent.Close -> activity.finish()
            UserOptionSelectEvent.SendSubmitLog -> activity.logOptionalComplete()
            UserOptionSelectEvent.SendSkippedLog -> activity.logOptionalSkip()
        }
    }
}
