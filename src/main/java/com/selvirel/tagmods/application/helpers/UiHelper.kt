/*
 * Toggles only the underline bit of a text view's paint flags, OR-ing it in when pressed and
 * masking it out otherwise.
 */
package com.selvirel.tagmods.application.helpers

import android.graphics.Paint

import androidx.appcompat.widget.AppCompatTextView

object UiHelper {

    fun setUnderline(textView: AppCompatTextView, isPressed: Boolean) {
        if (isPressed) {
            textView.paintFlags =
                textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            textView.paintFlags = textView.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }
}
