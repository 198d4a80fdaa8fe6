package com.melrarex.app.ui

import androidx.compose.runtime.MutableState

/** Starts the countdown by setting [countdownActive]. */
internal class StartCountdownClick(
    private val countdownActive: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only sets the flag to true and never clears it.
     */
    override fun invoke() {
            // A repeat click writes the same value, which the default state policy treats as no
            // change.
            countdownActive.value = true
    }
}
