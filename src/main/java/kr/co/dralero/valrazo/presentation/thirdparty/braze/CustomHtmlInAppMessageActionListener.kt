package kr.co.dralero.valrazo.presentation.thirdparty.braze

import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import javax.inject.Inject

/** The HTML in-app message action listener BrazeEventTracker installs; Braze's default handling of each action. */
class CustomHtmlInAppMessageActionListener @Inject constructor() : IHtmlInAppMessageActionListener
