/*
 * Hosts the app's single activity and moves between its Compose screens with an in-memory back
 * stack. The activity only applies the theme and shows DecisionCutApp. DecisionCutApp keeps the
 * stack and the tags liked during onboarding, and it renders whichever entry is last. Each
 * screen's callbacks push the next entry, and the liked tags become the Vibe that solo mode
 * receives.
 */
package com.melrarex.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import com.melrarex.app.data.MockData
import com.melrarex.app.data.Restaurant
import com.melrarex.app.data.Vibe
import com.melrarex.app.ui.FairnessEngineScreen
import com.melrarex.app.ui.FinalDecisionScreen
import com.melrarex.app.ui.OnboardingScreen
import com.melrarex.app.ui.SoloModeScreen
import com.melrarex.app.ui.SplashScreen
import com.melrarex.app.ui.WildcardScreen
import com.melrarex.app.ui.fewestWinsTurn
import com.melrarex.app.ui.theme.MelraRexTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MelraRexTheme {
                DecisionCutApp()
            }
        }
    }
}

@Composable
fun DecisionCutApp() {
    // The back stack: a screen's name, or the Restaurant of a final decision. The last one shows.
    val stack = remember { mutableStateListOf<Any>("splash") }
    // Every tag of every liked card is appended here, so the same tag can appear twice; toSet()
    // below removes the repeats, and an empty list gives solo mode a null vibe.
    val likedTags = remember { mutableStateListOf<String>() }
    val open: (Any) -> Unit = { stack.add(it) }
    // The handler is disabled while only the splash is on the stack, so back there goes to the
    // system. Otherwise it pops one entry, and the screen beneath recomposes.
    BackHandler(enabled = stack.size > 1) { stack.removeAt(stack.lastIndex) }

    // The wildcard and solo callbacks push a Restaurant, so it lands in the `is Restaurant`
    // branch. An entry matching no branch renders nothing.
    when (val screen = stack.last()) {
        "splash" -> SplashScreen(onGetStarted = { open("onboarding") }, onLogin = { open("fairness") })
        "onboarding" -> OnboardingScreen(onTagLiked = { likedTags.add(it) }, onDone = { open("wildcard") })
        "wildcard" -> WildcardScreen(onAccept = open, onSkip = { open("solo") })
        "solo" -> SoloModeScreen(
            vibe = if (likedTags.isEmpty()) null else Vibe(likedTags.toSet()),
            onRestaurantChosen = open,
            onDecideForMe = open
        )
        "fairness" -> FairnessEngineScreen(fewestWinsTurn(MockData.demoSquadMembers, MockData.demoDecisionHistory))
        is Restaurant -> FinalDecisionScreen(screen)
    }
}
