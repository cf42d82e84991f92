/*
 * A settings menu dialog that slides in from the right and slides back out before it dismisses. It
 * holds an inner text panel that stays hidden until setSettingsText fills and reveals it. The
 * click setters attach caller callbacks to the privacy, subscription and terms rows. Like
 * setSettingsText, they dereference the binding made in onCreate, so they work only after
 * showDialog has shown the dialog once.
 */
package com.selvirel.tagmods.application.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.selvirel.tagmods.R
import com.selvirel.tagmods.databinding.MenuSettingsBinding

class MenuDialog(context: Context) : Dialog(context, R.style.ScreenDialogTheme) {
    private var binding: MenuSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MenuSettingsBinding.inflate(this.layoutInflater)
        setContentView(binding!!.root)
        // Back presses do not close the menu; only btnClose does, through the slide-out.
        setCancelable(false)

        // The text panel starts hidden and appears only through setSettingsText.
        binding!!.settingsScroll.visibility = View.GONE

        binding!!.btnClose.setOnClickListener {
            closeDialog()
        }
    }

    fun showDialog() {
        show()
        val dialogAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        binding!!.settingsMenu.startAnimation(dialogAnim)
    }

    private fun closeDialog() {
        val slideOut: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
        slideOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            // Hides the panel and dismisses only after the slide-out ends, so the animation stays
            // visible and the next showDialog starts with the panel hidden.
            override fun onAnimationEnd(animation: Animation) {
                binding!!.settingsScroll.visibility = View.GONE
                dismiss()
            }
        })
        binding!!.settingsMenu.startAnimation(slideOut)
    }

    fun btnPrivacyClick(click: OnButtonClick) {
        binding!!.privacy.setOnClickListener {
            click.onClick()
        }
    }

    fun btnSubscriptionClick(click: OnButtonClick) {
        binding!!.subscription.setOnClickListener {
            click.onClick()
        }
    }

    fun btnTermsClick(click: OnButtonClick) {
        binding!!.terms.setOnClickListener {
            click.onClick()
        }
    }

    /**
     * Reveals the panel with a slide-in and replaces its text; each call restarts the animation.
     */
    fun setSettingsText(text: String) {
        val slideIn: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        binding!!.settingsScroll.startAnimation(slideIn)
        binding!!.settingsScroll.visibility = View.VISIBLE
        binding!!.settingText.text = text
    }
}
