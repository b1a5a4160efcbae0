/*
 * Opens a survey that the server sent to the signed-in driver from within the notification center.
 * It answers or dismisses the survey through Compose UI nodes, then checks the status and results
 * the server stored. The dialog is a fragment tagged lorrorel_alert_dialog_survey, and each test
 * ends by waiting for that fragment to be removed.
 */
package com.lorrorel.survey

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import com.lorrorel.notification.home.NotificationCenterActivity
import com.lorrorel.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import stubs.backend.Talk

/**
 * SUR-1: a pending survey opens as the app opens it (LorrorelNavigation.openSurveyDialog); answered,
 * the server keeps the answer; dismissed, it leaves the pending list.
 */
class LorrorelSurveyAlertDialogTest : AppTest() {

    /**
     * An empty compose rule launches no activity. It finds whatever Compose content the activity
     * built by the test shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Looked up from the shared server on each access.
     */
    private val talk get() = Talk.of(backend)
    private lateinit var surveyId: String

    @Before
    fun driverWithASurvey() {
        signIn()
        // Each test gets a fresh survey id, used by openSurvey and by every status check.
        surveyId = talk.sendSurvey(PHONE)
    }

    private fun openSurvey(): FragmentActivity {
        val host = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        // The trailing empty lambda is the navigation's callback, and the test does nothing with
        // it.
        host.lorrorelNavigation.openSurveyDialog(surveyId) {}
        settle { host.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog_survey") != null }
        // An added fragment is not yet clickable, so the test also waits up to 10 s for a node
        // with the text Start.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Start")).fetchSemanticsNodes().isNotEmpty() }
        return host
    }

    @Test
    fun surveyIsAnswered() {
        val host = openSurvey()
        compose.onNodeWithText("Two questions about your week").assertExists()
        compose.onNodeWithText("Start").performClick()
        compose.onNodeWithText("Normal").performClick()
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Close").performClick()
        // The answer reaches the server asynchronously, so its status is polled for up to 10 s.
        compose.waitUntil(10_000) { talk.survey(surveyId)!!.get("status").asString == "answered" }

        val results = talk.survey(surveyId)!!.getAsJsonArray("results")
        // The first result must be for question id 2 and hold the chosen answer Normal.
        assertEquals(2, results[0].asJsonObject.get("question_id").asInt)
        assertEquals("Normal", results[0].asJsonObject.getAsJsonArray("responses")[0].asString)
        settle { host.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog_survey") == null }
    }

    @Test
    fun dismissedSurveyLeavesThePendingList() {
        val host = openSurvey()
        // This Close is found by content description, unlike the Close text button in the answered
        // flow. Quit then confirms leaving.
        compose.onNodeWithContentDescription("Close").performClick()
        compose.onNodeWithText("Quit").performClick()
        compose.waitUntil(10_000) { talk.survey(surveyId)!!.get("status").asString == "dismissed" }

        assertEquals("dismissed", talk.survey(surveyId)!!.get("status").asString)
        settle { host.supportFragmentManager.findFragmentByTag("lorrorel_alert_dialog_survey") == null }
    }
}
