/*
 * Shows a Compose screen with a scrolling list of past decisions from the mock history and a card
 * at the bottom naming whose turn it is. The caller passes that name in as `currentTurn`. Each
 * decision row gets its colour and icon from whether the winner is exactly "Alex". The row text
 * comes from the helpers below, which turn restaurant names into emoji and day counts into short
 * labels. `fewestWinsTurn` picks a name from a squad and a history by counting wins per member.
 */
package com.melrarex.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrarex.app.data.Decision
import com.melrarex.app.data.MockData
import com.melrarex.app.data.SquadMember
import com.melrarex.app.ui.theme.BgDeep
import com.melrarex.app.ui.theme.Muted

// ── Fairness Engine ─────────────────────────────────────────────────────────

@Composable
fun FairnessEngineScreen(currentTurn: String) {
    Column(
        modifier = Modifier.fillMaxSize().background(BgDeep).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(40.dp))
        Text("Fairness Engine", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Black)
        Text("We make it fair", color = Muted, fontSize = 14.sp)
        Spacer(Modifier.height(24.dp))

        Text("Recent decisions", color = Muted, fontSize = 14.sp, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(12.dp))

        // `weight(1f)` gives the list all the height left after the header, the turn card and the
        // spacers, so the card stays pinned at the bottom and only the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The winner is matched case-sensitively against the literal "Alex". An exact match
            // gets the purple background and the person icon, and any other name, "alex" included,
            // gets the green background and the ghost icon.
            items(MockData.demoDecisionHistory) { decision ->
                Row(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp))
                        .background(if (decision.winner == "Alex") Color(0xFF2D1060) else Color(0xFF0A2720)).padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        if (decision.winner == "Alex") "👤" else "👻",
                        fontSize = 28.sp
                    )
                    Spacer(Modifier.width(12.dp))
                    // Weighting this column makes it take the free width of the row, which pushes
                    // the "won" column to the right edge.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(decision.winner, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Text(daysAgoText(decision.daysAgo), color = Muted, fontSize = 12.sp)
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("→ won", color = Color(0xFF00E5A0), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                        Text(getRestaurantEmoji(decision.restaurantName), fontSize = 28.sp)
                    }
                }
            }
            // The list scope is passed along so `DecisionHistoryItems` can add entries after the
            // decision rows inside the same lazy list.
            DecisionHistoryItems(this)
        }

        Spacer(Modifier.height(16.dp))

        Box(
            modifier = Modifier.fillMaxWidth().background(Color(0xFF2D1A5A), RoundedCornerShape(16.dp)).padding(20.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("👑", fontSize = 32.sp)
                Spacer(Modifier.height(8.dp))
                Text(
                    "Your turn to choose",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center,
                )
                // `currentTurn` is inserted as given, so an empty value leaves the line starting
                // with the dash.
                Text(
                    "$currentTurn – your vote matters more now!",
                    color = Muted,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }

        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Branches are checked in order and the first match wins, so "Pizza Sushi Bar" gets the pizza
 * icon. The check is case-sensitive, so "pizza place" falls through to the plate icon.
 */
internal fun getRestaurantEmoji(name: String) = when {
    name.contains("Pizza") -> "🍕"
    name.contains("Sushi") -> "🍣"
    name.contains("Burger") -> "🍔"
    name.contains("Pasta") -> "🍝"
    name.contains("Thai") -> "🍜"
    else -> "🍽️"
}

/** "Today" for 0, then "1 day ago" and "N days ago". */
internal fun daysAgoText(daysAgo: Int) = when (daysAgo) {
    // Negative counts reach the else branch, so -2 reads "-2 days ago".
    0 -> "Today"
    1 -> "1 day ago"
    else -> "$daysAgo days ago"
}

/** The squad member with the fewest wins in [history]; a tie goes to the first in squad order. */
internal fun fewestWinsTurn(squad: List<SquadMember>, history: List<Decision>) =
    squad.minBy { member -> history.count { it.winner == member.name } }.name
