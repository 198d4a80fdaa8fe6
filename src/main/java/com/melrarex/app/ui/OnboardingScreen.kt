package com.melrarex.app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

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
    if (liked) items[currentIndex.intValue].third.forEach(onTagLiked)
    dragOffsetX.floatValue = 0f
    if (currentIndex.intValue < items.lastIndex) currentIndex.intValue++ else onDone()
}
