/*
 * Shows one suggested restaurant from MockData.wildcard on a full-screen card and hands the user's
 * choice back to the caller. The screen keeps no state of its own. It reads the wildcard on each
 * composition and lays out a heading, then a gradient card with the restaurant's emoji, name,
 * optional hidden-gem tag, rating, time and price, and a row of overlapping circles. The buttons
 * sit at the bottom: accepting passes that same Restaurant to onAccept, and skipping calls onSkip
 * with no argument.
 */
package com.melrarex.app.ui

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrarex.app.data.MockData
import com.melrarex.app.data.Restaurant
import com.melrarex.app.ui.theme.BgCard as bgCard
import com.melrarex.app.ui.theme.BgDeep as bgDeep
import com.melrarex.app.ui.theme.Green as green
import com.melrarex.app.ui.theme.Muted as muted
import com.melrarex.app.ui.theme.Orange as orange

@Composable
fun WildcardScreen(onAccept: (Restaurant) -> Unit, onSkip: () -> Unit) {
    // The wildcard comes straight from MockData and is not a parameter, so every caller sees the
    // same restaurant, and onAccept receives exactly this object.
    val wildcard = MockData.wildcard

    Column(Modifier.fillMaxSize().background(bgDeep).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(40.dp))
        Text("Feeling adventurous?", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Black, textAlign = TextAlign.Center)
        Text("Here's a wildcard for you", color = muted, fontSize = 14.sp)
        Spacer(Modifier.height(32.dp))

        // Passing a shape to background rounds the gradient to 24dp corners. Padding follows
        // background, so the gradient fills the whole box while the content is inset by 24dp.
        Box(Modifier.fillMaxWidth().background(Brush.verticalGradient(listOf(Color(0xFF2A3A0A), Color(0xFF1A2A0A))), RoundedCornerShape(24.dp)).padding(24.dp)) {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier.size(48.dp).clip(CircleShape).background(orange), contentAlignment = Alignment.Center) {
                    Text("🔥", fontSize = 24.sp)
                }
                Spacer(Modifier.height(16.dp))
                Text(wildcard.emoji, fontSize = 72.sp)
                Spacer(Modifier.height(12.dp))
                Text(wildcard.name, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Black)
                // The tag and its 4dp spacer appear only together, so a card that is not a hidden
                // gem loses both.
                if (wildcard.isHiddenGem) {
                    Spacer(Modifier.height(4.dp))
                    Text("Hidden Gem ✨", color = orange, fontSize = 14.sp)
                }
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                    Text("⭐ ${wildcard.rating}", color = orange, fontSize = 14.sp)
                    Text("🕐 ${wildcard.minutes} min", color = muted, fontSize = 14.sp)
                    Text(wildcard.priceLevel, color = muted, fontSize = 14.sp)
                }
                Spacer(Modifier.height(16.dp))
                Text("Loved by users with your taste", color = muted, fontSize = 14.sp, textAlign = TextAlign.Center)
                Spacer(Modifier.height(8.dp))
                // Negative spacing makes each 32dp circle overlap the previous one by 10dp. Five
                // circles then span 5×32 − 4×10 = 120dp instead of 160dp.
                Row(horizontalArrangement = Arrangement.spacedBy((-10).dp)) {
                    listOf("🟠","🟢","🔵","🔴","🟡").forEach { Box(Modifier.size(32.dp).clip(CircleShape).background(bgCard), contentAlignment = Alignment.Center) { Text(it, fontSize = 16.sp) } }
                }
            }
        }

        // Weight 1 in the Column takes all leftover height and pushes the buttons to the bottom.
        // When the content fills the screen, this spacer gets no height, and the Column has no
        // scrolling.
        Spacer(Modifier.weight(1f))

        // RoundedCornerShape(50) takes a percent, so at 56dp height the corners round fully into a
        // pill shape.
        Button(onClick = { onAccept(wildcard) }, modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(containerColor = green)) {
            Text("Accept Wildcard →", fontWeight = FontWeight.Bold, fontSize = 16.sp)
        }
        Spacer(Modifier.height(12.dp))
        TextButton(onClick = onSkip) {
            Text("↩ Skip · Back to options", color = muted, fontSize = 14.sp)
        }
        Spacer(Modifier.height(32.dp))
    }
}
