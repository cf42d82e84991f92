/*
 * Shows a fading app icon for a short delay, then routes to the trial or main screen. The host
 * activity, reached through MainListener from onAttach, supplies a stored launch count, the
 * purchase state and the status bar setup. onViewCreated computes the new count and onResume
 * schedules startNext on the view. onPause or view detachment cancels startNext, so it runs only
 * while the view stays resumed and attached. startNext saves the count and navigates with a bundle
 * that marks the arrival as coming from the splash.
 */
package com.selvirel.tagmods.application.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvirel.tagmods.R
import com.selvirel.tagmods.application.activity.MainListener
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SplashFragment :
    Hilt_SplashFragment() {

    private val args = Bundle()
    /**
     * Launch count including this launch; set in onViewCreated, then saved and checked in
     * startNext.
     */
    private var count: Int = 0
    /**
     * Set only when the attaching context implements MainListener; onViewCreated and startNext
     * dereference it with !!.
     */
    private var mainListener: MainListener? = null
    private var binding: FragmentSplashBinding? = null
    /**
     * Held in one field so the instance that is posted is the same one later passed to
     * removeCallbacks.
     */
    private val runnable = Runnable { startNext() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            mainListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_splash, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val anim: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in_splash)
        binding!!.appIc.startAnimation(anim)
        // Example: a stored count of 0 becomes 1, which sends an unpurchased user to the trial
        // screen on this launch.
        count = mainListener!!.getPreferenceCount() + 1
    }

    override fun onResume() {
        super.onResume()
        // startNext runs 3100 ms after each resume, through the view's handler. onPause takes it
        // back, so a second resume doesn't navigate twice.
        requireView().postDelayed(
            runnable,
            3100L
        )
        // Detaching the view also cancels the pending runnable, and the listener then removes
        // itself.
        requireView().addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.removeCallbacks(runnable)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        requireView().removeCallbacks(runnable)
    }

    private fun startNext() {
        mainListener!!.setStatusBar()
        // Saved before navigating, so the next launch starts from this value and computes a larger
        // count.
        mainListener!!.setPreferenceCount(count)
        args.putBoolean(Constants.FROM_SPLASH, true)
        args.putInt(Constants.POSITION, 0)

        // Unpurchased users see the trial screen only on their first launch
        if (mainListener!!.isPurchased()) {
            findNavController().navigate(R.id.action_splash_to_main, args)
        } else {
            if (count <= 1) {
                findNavController().navigate(R.id.action_splash_to_trial, args)
            } else {
                findNavController().navigate(R.id.action_splash_to_main, args)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable.
        binding = null
    }
}
