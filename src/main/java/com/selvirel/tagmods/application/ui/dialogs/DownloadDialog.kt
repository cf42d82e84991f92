/*
 * A full-screen dialog that takes the user through a mod download or install. It first asks the
 * user to watch an ad, then shows a progress animation, then shows a success view with a file
 * path. One layout is reused for every step: each step rewrites the title, description and done
 * button and changes which views are visible. The steps must run in that order, because only the
 * first step calls show(), which triggers onCreate and creates the binding.
 */
package com.selvirel.tagmods.application.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.selvirel.tagmods.R
import com.selvirel.tagmods.databinding.DialogModsBinding

class DownloadDialog(context: Context) : Dialog(context, R.style.FullScreenDialogTheme) {
    /**
     * Null until onCreate inflates it, and every method dereferences it with !!, so no method may
     * run before the first show().
     */
    private var binding: DialogModsBinding? = null
    private lateinit var res: Resources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogModsBinding.inflate(this.layoutInflater)
        setContentView(binding!!.root)
        // Back presses and outside taps do not close the dialog; it closes only through btnClose
        // or the done button in the success step.
        setCancelable(false)

        res = context.resources

        binding!!.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Shows the dialog, fades it in and sets the ad prompt. The done button pulses until tapped,
     * then the pulse stops and the callback runs while the dialog stays open, so the caller can go
     * on to setActionProgress.
     */
    fun setWatchAdsDownload(click: OnButtonClick) {
        show()
        val dialogAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_dialog)
        binding!!.root.startAnimation(dialogAnim)

        setBtnAnimation()

        binding!!.title.text = res.getText(R.string.download_mod)
        binding!!.description.text = res.getText(R.string.watch_ads_download)
        binding!!.btnDone.text = res.getText(R.string.watch_video)
        // setOnClickListener replaces any earlier listener, so only the most recent callback
        // fires.
        binding!!.btnDone.setOnClickListener {
            binding!!.btnDone.clearAnimation()
            click.onClick()
        }
    }

    /**
     * Same flow as setWatchAdsDownload, with the install texts.
     */
    fun setWatchAdsInstall(click: OnButtonClick) {
        show()
        val dialogAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.fade_in_dialog)
        binding!!.root.startAnimation(dialogAnim)

        setBtnAnimation()

        binding!!.title.text = res.getText(R.string.install_mod)
        binding!!.description.text = res.getText(R.string.watch_ads_install)
        binding!!.btnDone.text = res.getText(R.string.watch_video)
        binding!!.btnDone.setOnClickListener {
            binding!!.btnDone.clearAnimation()
            click.onClick()
        }
    }

    /**
     * Does not call show(), so the dialog must already be shown. Shows the progress in place of
     * the description and the done button; setDownloadSuccess brings them back.
     */
    fun setActionProgress(action: String?) {
        setProgress()
        showProgress(true)

        binding!!.title.text = action
        // Replaces the INVISIBLE set by showProgress with GONE, so the description takes up no
        // space while the progress shows.
        binding!!.description.visibility = View.GONE
    }

    /**
     * Like setActionProgress, this relies on the dialog already being shown.
     */
    fun setDownloadSuccess(path: String, click: OnButtonClick) {
        showProgress(false)
        binding!!.description.visibility = View.VISIBLE
        binding!!.title.text = res.getText(R.string.download_success)
        binding!!.description.text = path
        binding!!.btnDone.text = res.getText(R.string.open_files)
        // Dismisses first, so the callback runs after the dialog has been asked to close.
        binding!!.btnDone.setOnClickListener {
            dismiss()
            click.onClick()
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            binding!!.progress.visibility = View.VISIBLE
            binding!!.btnDone.visibility = View.GONE
            binding!!.description.visibility = View.INVISIBLE
        } else {
            binding!!.progress.visibility = View.GONE
            binding!!.btnDone.visibility = View.VISIBLE
            binding!!.description.visibility = View.VISIBLE
        }
    }

    private fun setBtnAnimation() {
        val dialogAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.btn_trial_scale)
        // With an infinite repeat count in reverse mode, the scale plays forward and back
        // endlessly; only clearAnimation in the click listeners stops it.
        dialogAnim.repeatCount = Animation.INFINITE
        dialogAnim.repeatMode = Animation.REVERSE
        binding!!.btnDone.startAnimation(dialogAnim)
    }

    private fun setProgress() {
        // Issues a new Glide GIF request into the progress view on each call.
        val requestBuilder: RequestBuilder<GifDrawable> = Glide.with(binding!!.progress.context).asGif().load(R.raw.progress)
        requestBuilder.into(binding!!.progress)
    }
}
