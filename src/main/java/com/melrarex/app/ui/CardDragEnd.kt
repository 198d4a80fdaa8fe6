/*
 * When a drag ends, decides from the accumulated offset whether it counts as a swipe: past 80
 * either way, swipe gets a direction flag; otherwise the offset resets to zero.
 */
package com.melrarex.app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

internal class CardDragEnd(
    private val dragOffsetX: MutableFloatState,
    private val items: List<Triple<String, String, List<String>>>,
    private val onDone: () -> Unit,
    private val currentIndex: MutableIntState,
    private val onTagLiked: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
            when {
                // The comparison is strict, so an offset of exactly 80 or -80 is not a swipe and
                // springs back to 0.
                dragOffsetX.floatValue > 80f -> {
                    swipe(items, onDone, currentIndex, onTagLiked, dragOffsetX, true)
                }
                dragOffsetX.floatValue < -80f -> {
                    swipe(items, onDone, currentIndex, onTagLiked, dragOffsetX, false)
                }
                else -> dragOffsetX.floatValue = 0f
            }
    }
}
