package com.melrarex.app

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTheSplash() {
        rule.onNodeWithText("DECISION CUT").assertExists()
        rule.onNodeWithText("Less talk. More bites.").assertExists()
        rule.onNodeWithText("Get Started").assertExists()
        rule.onNodeWithText("Already have an account? Login").assertExists()
    }
}
