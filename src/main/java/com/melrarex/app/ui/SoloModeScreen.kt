/*
 * Shows a solo restaurant-picking screen where the user can tap one of a few restaurant cards, or
 * let the app choose for them. Six seconds after the screen opens, or at once if the user presses
 * the button, the screen switches to a five-second countdown. During the countdown, cards are
 * hidden from the bottom up and the first restaurant is then passed to onDecideForMe. The
 * countdownActive, remaining and eliminatedIndices state values are shared by the two effects and
 * the layout. CountdownRing draws the remaining seconds and RestaurantCard draws one tappable
 * entry.
 */
package com.melrarex.app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrarex.app.data.MockData
import com.melrarex.app.data.Restaurant
import com.melrarex.app.data.Vibe
import com.melrarex.app.ui.theme.BgCard2 as bgCard2
import com.melrarex.app.ui.theme.BgDeep as bgDeep
import com.melrarex.app.ui.theme.Muted as muted
import com.melrarex.app.ui.theme.Orange as orange
import kotlinx.coroutines.delay

@Composable
fun SoloModeScreen(
    vibe: Vibe?,
    onRestaurantChosen: (Restaurant) -> Unit,
    onDecideForMe: (Restaurant) -> Unit
) {
    // Load mock restaurants for the current vibe
    val restaurants = remember(vibe) {
        // Keyed on vibe, so the list is rebuilt only when vibe changes, and a random set for a
        // null vibe stays the same across recompositions.
        if (vibe != null) MockData.getRestaurantsForVibe(vibe)
        else MockData.getRandomThree()
    }

    // Countdown state — starts after 6 seconds
    var countdownActive by remember { mutableStateOf(false) }
    // Read by both the countdown loop and CountdownRing. It is never reset, which is fine because
    // countdownActive is only ever set to true.
    var remaining by remember { mutableIntStateOf(5) }
    // Positions in restaurants whose cards are hidden by their AnimatedVisibility.
    var eliminatedIndices by remember { mutableStateOf(setOf<Int>()) }

    // Keyed on countdownActive, so the effect runs again when the flag flips to true. The first
    // run, while it is still false, exits at once.
    LaunchedEffect(countdownActive) {
        if (!countdownActive) return@LaunchedEffect
        // With remaining starting at 5, ticks give 4, 3, then 2, which hides index 2, then 1,
        // which also hides index 1, then 0, which ends the loop after about five seconds.
        while (remaining > 0) {
            delay(1000)
            remaining--
            // Eliminate restaurants as countdown ticks
            if (remaining == 2) eliminatedIndices = setOf(2)
            if (remaining == 1) eliminatedIndices = setOf(1, 2)
        }
        // The short pause lets the last exit animation and the ring's move to zero play out before
        // handing off.
        delay(600)
        // Index 0 is the only card never hidden, so it is the one chosen. This needs a non-empty
        // list, or the lookup throws.
        onDecideForMe(restaurants[0])
    }

    // Countdown trigger — after 6 seconds of picking
    LaunchedEffect(Unit) {
        delay(6000)
        // The guard makes the timer do nothing if the button already started the countdown.
        if (!countdownActive) countdownActive = true
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bgDeep)
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(40.dp))

        // Countdown ring
        AnimatedVisibility(visible = countdownActive) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Too slow?", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Black)
                Text("We'll decide for you", color = muted, fontSize = 14.sp)
                Spacer(Modifier.height(16.dp))

                CountdownRing(remaining = remaining, total = 5)
                Spacer(Modifier.height(24.dp))
            }
        }

        // The heading and the button use the opposite flag to the ring, so one set fades out as
        // the other fades in.
        AnimatedVisibility(visible = !countdownActive) {
            Column {
                Text("Pick one.", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Black)
                Text("We'll handle the rest.", color = muted, fontSize = 14.sp)
            }
        }

        // Restaurant cards
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Cards are hidden by position, so a list shorter than three simply loses fewer cards.
            restaurants.forEachIndexed { index, restaurant ->
                AnimatedVisibility(
                    visible = !eliminatedIndices.contains(index),
                    exit = shrinkVertically() + fadeOut()
                ) {
                    RestaurantCard(
                        restaurant = restaurant,
                        onClick = { onRestaurantChosen(restaurant) }
                    )
                }
            }
        }

        // Takes up the leftover height, which pushes the button to the bottom above the final
        // spacer.
        Spacer(Modifier.weight(1f))

        AnimatedVisibility(visible = !countdownActive) {
            // The button disappears once the countdown starts, and nothing in this screen sets the
            // flag back to false.
            Button(
                onClick = { countdownActive = true }, // start countdown immediately
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(containerColor = orange)
            ) {
                Text("Decide for me 🎲", fontWeight = FontWeight.ExtraBold, fontSize = 17.sp)
            }
        }

        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun CountdownRing(remaining: Int, total: Int) {
    // For example, 3 of 5 gives 0.6, so the arc targets 216 degrees and animates there over 800
    // ms.
    val progress = remaining.toFloat() / total
    val animSweep by animateFloatAsState(targetValue = 360f * progress, animationSpec = tween(800), label = "sweep")

    // The number is centred over the canvas that draws the ring.
    Box(modifier = Modifier.size(90.dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The full grey track is drawn first, so the orange arc paints on top of it.
            drawArc(
                color = bgCard2,
                startAngle = 0f, sweepAngle = 360f,
                useCenter = false,
                style = Stroke(width = 8.dp.toPx(), cap = StrokeCap.Round)
            )
            // Starting at -90 degrees places the arc's start at twelve o'clock, and it sweeps
            // clockwise, shrinking as remaining falls.
            drawArc(
                color = orange,
                startAngle = -90f, sweepAngle = animSweep,
                useCenter = false,
                style = Stroke(width = 8.dp.toPx(), cap = StrokeCap.Round)
            )
        }
        Text(remaining.toString(), color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.Black)
    }
}

@Composable
fun RestaurantCard(restaurant: Restaurant, onClick: () -> Unit) {
    // Clipping comes before the background so the colour fills the rounded shape. Clickable comes
    // before padding so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(restaurant.bgColor))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(restaurant.emoji, fontSize = 36.sp)
        Spacer(Modifier.width(14.dp))
        // The weight gives the text column all the spare width, which pins the chevron to the
        // right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(restaurant.name, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(2.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("⭐ ${restaurant.rating}", color = orange, fontSize = 12.sp)
                Text("🕐 ${restaurant.minutes} min", color = muted, fontSize = 12.sp)
                Text(restaurant.priceLevel, color = muted, fontSize = 12.sp)
            }
        }
        // A null description marks the chevron as decorative for accessibility services.
        Icon(Icons.Default.ChevronRight, contentDescription = null, tint = muted, modifier = Modifier.size(20.dp))
    }
}
