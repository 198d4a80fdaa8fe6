package com.melrarex.app.ui

/** Empty callback used by FinalDecisionScreen. */
internal object FinalDecisionScreenFinalDecisionScreenClosure1x3x2 : () -> Unit { override fun invoke() {} }
