/*
 * Tracks a horizontal drag by adding each reported delta to a float state.
 */
package com.melrarex.app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange

internal class CardDrag(
    private val dragOffsetX: MutableFloatState
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Float) {
            // Deltas of 30 then -10 leave the offset at 20.
            dragOffsetX.floatValue += delta
    }
}
