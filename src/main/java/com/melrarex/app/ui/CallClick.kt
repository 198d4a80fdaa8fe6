package com.melrarex.app.ui

/** Empty callback used by FinalDecisionScreen. */
internal object CallClick : () -> Unit { override fun invoke() {} }
