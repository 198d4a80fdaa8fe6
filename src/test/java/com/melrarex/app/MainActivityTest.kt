/*
 * Drives the whole app under Robolectric through the text it shows. Each test starts MainActivity
 * at the splash, moves through screens by clicking labels, dragging onboarding cards and pressing
 * back, and then asserts which texts exist. openWildcard and openSoloMode replay the onboarding
 * path so that later tests can begin deeper in the flow. The timed tests advance the Compose test
 * main clock by hand, which checks countdown thresholds to within 100 ms.
 */
package com.melrarex.app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun shows(text: String) = rule.onNodeWithText(text).assertExists()
    private fun gone(text: String) = rule.onNodeWithText(text).assertDoesNotExist()
    /**
     * The press has to run on the UI thread. It goes through the activity's dispatcher, so the
     * app's BackHandler receives it just as it would a real back press.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
    /**
     * Swipes from the card's centre by dx pixels. In these tests 200 acts as a like and -200 as a
     * skip.
     */
    private fun drag(cardTitle: String, dx: Float) =
        rule.onNodeWithText(cardTitle).performTouchInput { swipe(center, center + Offset(dx, 0f)) }

    // Likes or skips the cheesy comfort card and skips the other two, which opens the wildcard.
    private fun openWildcard(likeFirst: Boolean) {
        click("Get Started")
        drag("Cheesy comfort", if (likeFirst) 200f else -200f)
        drag("Fresh and healthy", -200f)
        drag("Bring the heat", -200f)
    }

    private fun openSoloMode() {
        // Liking the cheesy card gives the vibe {cheesy, comfort}. The solo test then expects
        // Napoli, Smash Burger and Nonna's, and no Sakura.
        openWildcard(likeFirst = true)
        click("↩ Skip · Back to options")
    }

    @Test
    fun startShowsTheSplash() {
        shows("DECISION CUT")
        shows("Less talk. More bites.")
        shows("Get Started")
        shows("Already have an account? Login")
    }

    @Test
    fun onboardingSwipesCardsThenOpensTheWildcard() {
        click("Get Started")
        drag("Cheesy comfort", 200f)
        // A 40 px drag must fall short of a swipe. The card's left edge after release has to equal
        // its edge before, which shows the card was neither advanced nor left offset.
        val left = rule.onNodeWithText("Fresh and healthy").getUnclippedBoundsInRoot().left
        drag("Fresh and healthy", 40f)
        assertEquals(left, rule.onNodeWithText("Fresh and healthy").getUnclippedBoundsInRoot().left)
        drag("Fresh and healthy", -200f)
        shows("Bring the heat")
        drag("Bring the heat", -200f)
        shows("Feeling adventurous?")
    }

    @Test
    fun acceptingTheWildcardDecidesIt() {
        openWildcard(likeFirst = false)
        click("Accept Wildcard →")
        shows("It's decided!")
        shows("Habesha Corner")
    }

    @Test
    fun soloModeShowsTheLikedTasteAndDecidesTheTappedCard() {
        openSoloMode()
        shows("Napoli Pizza Co.")
        shows("Smash Burger Joint")
        shows("Nonna's Pasta")
        gone("Sakura Sushi")
        click("Smash Burger Joint")
        shows("It's decided!")
        shows("Smash Burger Joint")
    }

    @Test
    fun countdownAfterSixSecondsDropsCardsAndDecidesTheFirst() {
        openSoloMode()
        // The countdown text must appear between 5.9 s and 6.1 s. At 9.1 s Nonna's is gone, at
        // 10.1 s Smash Burger is gone too, and by 12.1 s Napoli, the first card, is decided.
        rule.mainClock.advanceTimeBy(5_900)
        gone("Too slow?")
        rule.mainClock.advanceTimeBy(200)
        shows("Too slow?")
        rule.mainClock.advanceTimeBy(3_000)
        gone("Nonna's Pasta")
        shows("Smash Burger Joint")
        rule.mainClock.advanceTimeBy(1_000)
        gone("Smash Burger Joint")
        rule.mainClock.advanceTimeBy(2_000)
        shows("It's decided!")
        shows("Napoli Pizza Co.")
    }

    @Test
    fun decideForMeStartsTheCountdownAtOnce() {
        openSoloMode()
        click("Decide for me 🎲")
        shows("Too slow?")
        // With the countdown started at once, 6 s is enough to reach the same decision on Napoli.
        rule.mainClock.advanceTimeBy(6_000)
        shows("It's decided!")
        shows("Napoli Pizza Co.")
    }

    @Test
    fun loginShowsTheHistoryAndTheFewestWinsTurn() {
        click("Already have an account? Login")
        shows("Fairness Engine")
        // "1 day ago" may match more than one node, so only the first match is checked.
        rule.onAllNodesWithText("1 day ago").onFirst().assertExists()
        shows("Alex won")
        // In the demo history Alex and Sam won twice each and Jordan and Priya never won. The tie
        // at zero goes to Jordan, who comes first in squad order.
        shows("Jordan – your vote matters more now!")
    }

    @Test
    fun backReturnsToThePreviousScreen() {
        openWildcard(likeFirst = false)
        click("Accept Wildcard →")
        // The three presses unwind the decision, the wildcard and the onboarding. Onboarding
        // reopens at its first card because its remembered index was dropped when it left
        // composition.
        back()
        shows("Feeling adventurous?")
        back()
        shows("Cheesy comfort")
        back()
        shows("Get Started")
    }
}
