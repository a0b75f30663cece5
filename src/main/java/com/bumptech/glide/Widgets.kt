package com.bumptech.glide

import androidx.compose.ui.node.emit
import kotlinx.coroutines.flow.MutableStateFlow

object Widgets {
    /** An empty spacer. */
    @JvmStatic
    fun spacer(modifier: A0.m_2, composer: p0.v_2) = composer.emit({ this.modifier = modifier })

    /** The code field, bound to [otpController]; typing is taken only when [enabled]; [error] shows below it. */
    @JvmStatic
    fun otpField(focusRequester: D0.q_2, otpController: MutableStateFlow<String>, enabled: Boolean, error: Throwable?, composer: p0.v_2, changed: Int) {
        composer.emit({
            text = otpController.value
            contentDescription = "Code"
            onValueChange = { if (enabled) otpController.value = it }
        })
        if (error != null) composer.emit({ text = error.message ?: "Something went wrong" })
    }
}
