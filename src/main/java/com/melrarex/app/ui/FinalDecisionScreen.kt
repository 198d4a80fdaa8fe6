/*
 * Shows the outcome of a decision for the Restaurant it is given. The screen has a heading, a card
 * tinted with that restaurant's colour showing its emoji, name, rating, minutes and price level,
 * and action buttons pinned to the bottom. It holds no state of its own. Its four click handlers
 * are the values CallClick, MapClick, ShareClick and LetsEatClick, defined outside this function.
 */
package com.melrarex.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrarex.app.data.Restaurant
import com.melrarex.app.ui.theme.BgDeep as bgDeep
import com.melrarex.app.ui.theme.Muted as muted
import com.melrarex.app.ui.theme.Orange as orange

@Composable
fun FinalDecisionScreen(restaurant: Restaurant) {
    Column(Modifier.fillMaxSize().background(bgDeep).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(40.dp))
        Text("It's decided!", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Black)
        Text("No more debate", color = muted, fontSize = 14.sp)
        Spacer(Modifier.height(32.dp))

        // Color(Long) reads bgColor as packed ARGB, so each restaurant tints its own card. The
        // background comes before the padding in the chain, so the tint fills the whole rounded
        // shape, including the 24dp inset around the text.
        Column(Modifier.fillMaxWidth().background(Color(restaurant.bgColor), RoundedCornerShape(24.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Text(restaurant.emoji, fontSize = 72.sp)
            Spacer(Modifier.height(12.dp))
            Text(restaurant.name, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Black, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            // The rating is printed with Double's default text, so 4.6 reads "⭐ 4.6" and a whole
            // rating such as 5.0 would read "5.0". The minutes read, for example, "🕐 20 min".
            Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                Text("⭐ ${restaurant.rating}", color = orange, fontSize = 14.sp)
                Text("🕐 ${restaurant.minutes} min", color = muted, fontSize = 14.sp)
                Text(restaurant.priceLevel, color = muted, fontSize = 14.sp)
            }
        }

        // This weighted spacer takes all the height the full-size column has left. That pushes the
        // buttons to the bottom however tall the restaurant card is.
        Spacer(Modifier.weight(1f))

        // Each outlined button has weight 1f, so the three share the row width equally once the
        // two 10dp gaps are taken out.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            OutlinedButton(onClick = CallClick, modifier = Modifier.weight(1f)) { Text("Call", color = Color.White) }
            OutlinedButton(onClick = MapClick, modifier = Modifier.weight(1f)) { Text("Map", color = Color.White) }
            OutlinedButton(onClick = ShareClick, modifier = Modifier.weight(1f)) { Text("Share", color = Color.White) }
        }
        Spacer(Modifier.height(12.dp))
        // RoundedCornerShape(50) is a percentage, and half the height on every corner gives the
        // 56dp button a pill shape.
        Button(onClick = LetsEatClick, modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(containerColor = orange)) {
            Text("Let's eat!", fontWeight = FontWeight.Bold, fontSize = 16.sp)
        }
        Spacer(Modifier.height(32.dp))
    }
}
