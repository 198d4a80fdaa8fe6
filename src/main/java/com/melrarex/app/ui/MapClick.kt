package com.melrarex.app.ui

/** Empty callback used by FinalDecisionScreen. */
internal object MapClick : () -> Unit { override fun invoke() {} }
