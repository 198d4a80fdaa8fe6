package com.melrarex.app.ui

/** Empty callback used by FinalDecisionScreen. */
internal object LetsEatClick : () -> Unit { override fun invoke() {} }
