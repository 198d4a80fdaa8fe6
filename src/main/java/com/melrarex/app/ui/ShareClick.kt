package com.melrarex.app.ui

/** Empty callback used by FinalDecisionScreen. */
internal object ShareClick : () -> Unit { override fun invoke() {} }
