package com.selvirel.tagmods.application.ui.dialogs

/**
 * A fun interface, so callers can pass a plain Kotlin lambda.
 */
fun interface OnButtonClick {
    fun onClick()
}
