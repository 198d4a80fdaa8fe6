/*
 * Runs the taste onboarding, where three fixed cards are shown one at a time and dragged sideways.
 * A like reports the card's tags to the caller, and leaving the last card ends the flow. The
 * screen remembers two states: the index of the card showing and the horizontal drag offset. The
 * card is drawn from the index and shifted by the offset, and both states go to the drag handlers
 * built by CardDragEnd and CardDrag. swipe reports the tags, re-centres the card, and then either
 * advances the index or calls onDone.
 */
package com.melrarex.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrarex.app.ui.theme.BgCard as bgCard
import com.melrarex.app.ui.theme.BgDeep as bgDeep
import com.melrarex.app.ui.theme.Muted as muted
import kotlin.math.roundToInt

@Composable
fun OnboardingScreen(onTagLiked: (String) -> Unit, onDone: () -> Unit) {
    // Taste cards: emoji, title and the tags that a like reports.
    val items = listOf(
        Triple("🧀", "Cheesy comfort", listOf("cheesy", "comfort")),
        Triple("🥗", "Fresh and healthy", listOf("fresh", "healthy")),
        Triple("🌶️", "Bring the heat", listOf("spicy"))
    )
    // swipe never raises this above items.lastIndex, which keeps the lookup two lines down in
    // range.
    val currentIndex = remember { mutableIntStateOf(0) }
    // This holds the drag in pixels, and the offset modifier rounds it, so 12.6f shifts the card
    // by 13 px.
    val dragOffsetX = remember { mutableFloatStateOf(0f) }
    // The card's content is read again from the index on every recomposition, so advancing the
    // index is enough to show the next card.
    val (emoji, title, tags) = items[currentIndex.intValue]

    Column(Modifier.fillMaxSize().background(bgDeep).padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(40.dp))
        Text("What's your taste?", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Black)
        Text("Swipe right to like, left to skip", color = muted, fontSize = 14.sp)
        Spacer(Modifier.weight(1f))

        // The card follows the drag; the closures decide on release whether it is swiped.
        Column(
            Modifier.fillMaxWidth()
                .offset { IntOffset(dragOffsetX.floatValue.roundToInt(), 0) }
                .background(bgCard, RoundedCornerShape(24.dp))
                .pointerInput(Unit) {
                    // pointerInput(Unit) never restarts this block on recomposition. The handlers
                    // therefore keep the onDone and onTagLiked they captured on the first
                    // composition.
                    detectHorizontalDragGestures(
                        onDragEnd = CardDragEnd(dragOffsetX, items, onDone, currentIndex, onTagLiked),
                        onHorizontalDrag = CardDrag(dragOffsetX)
                    )
                }
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(emoji, fontSize = 72.sp)
            Spacer(Modifier.height(12.dp))
            Text(title, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Black, textAlign = TextAlign.Center)
            Text(tags.joinToString(" · "), color = muted, fontSize = 14.sp)
        }

        Spacer(Modifier.weight(1f))
        // The position is shown from one, so index 0 of the three cards reads "1 / 3".
        Text("${currentIndex.intValue + 1} / ${items.size}", color = muted, fontSize = 14.sp)
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Swipes the current card away: a like reports each of its tags through [onTagLiked]. Either way
 * the card goes back to the centre and the next one comes; after the last card [onDone] runs.
 */
internal fun swipe(
    items: List<Triple<String, String, List<String>>>,
    onDone: () -> Unit,
    currentIndex: MutableIntState,
    onTagLiked: (String) -> Unit,
    dragOffsetX: MutableFloatState,
    liked: Boolean
) {
    // A like reports each tag in list order, so the cheesy card gives "cheesy" and then "comfort".
    // A skip reports nothing.
    if (liked) items[currentIndex.intValue].third.forEach(onTagLiked)
    // The offset is reset before the index changes, so the next card appears centred and not at
    // the position where the finger let go.
    dragOffsetX.floatValue = 0f
    // On the third card, index 2 equals lastIndex, so the index stays at 2 and onDone runs while
    // that card is still on screen.
    if (currentIndex.intValue < items.lastIndex) currentIndex.intValue++ else onDone()
}
