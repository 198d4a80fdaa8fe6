package com.melrarex.app.ui

/** Empty callback used by FinalDecisionScreen. */
internal object FinalDecisionScreenFinalDecisionScreenClosure1x4 : () -> Unit { override fun invoke() {} }
