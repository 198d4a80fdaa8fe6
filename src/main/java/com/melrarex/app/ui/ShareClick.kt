package com.melrarex.app.ui

/** Empty callback used by FinalDecisionScreen. */
internal object FinalDecisionScreenFinalDecisionScreenClosure1x3x3 : () -> Unit { override fun invoke() {} }
