/*
 * Runs a two-stage trial screen: an intro panel comes first, and after Next a subscription panel
 * appears whose text tabs load raw resource files through TrialViewModel and display them via its
 * settingText LiveData. onViewCreated wires the listeners in updateUi before setItemVisible and
 * setTrialData trigger any clicks, so the subscription tab's handler already exists when those
 * methods call callOnClick. The activity, reached through MainListener, handles the status bar,
 * the banner and the purchase flow. Close, back and a successful purchase all leave through
 * navigateToMain, which hands the received position back with FROM_SPLASH set to false.
 */
package com.selvirel.tagmods.application.ui.fragments

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selvirel.tagmods.R
import com.selvirel.tagmods.application.activity.MainListener
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.application.helpers.UiHelper
import com.selvirel.tagmods.application.ui.adapters.TrialAdapter
import com.selvirel.tagmods.application.viewmodels.TrialViewModel
import com.selvirel.tagmods.databinding.FragmentTrialBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class TrialFragment : Hilt_TrialFragment() {

    // Fragment binding
    private var binding: FragmentTrialBinding? = null

    // MainListener interface for communication with the activity
    private var mainListener: MainListener? = null

    // Position passed in the arguments and handed back on navigation
    private var pos = 0

    // Click count, set once the trial content is shown
    private var clickCount = 0

    // Resources and ViewModel instances
    private lateinit var res: Resources
    /**
     * Scoped to this fragment, so the ViewModel and its settingText outlive configuration changes
     * and view recreation while the fragment exists.
     */
    private val viewModel by viewModels<TrialViewModel>()

    // Adapter for the trial screen
    private var adapter: TrialAdapter? = null

    /**Init**/

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mainListener stays null when the host does not implement MainListener, and every later
        // mainListener!! call would then throw; it is non-null only between onAttach and onDetach.
        if (context is MainListener) mainListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bind the fragment layout using Data Binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trial, container, false)
        // Non-null here because inflate just assigned it; binding stays valid until onDestroyView
        // clears it.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get resources and initialize views
        res = requireActivity().resources
        adapter = TrialAdapter(requireContext())

        // Set status bar and update UI
        mainListener!!.setStatusBarTrial()
        mainListener!!.showBanner(false)

        // Retrieve data from the arguments
        pos = requireArguments().getInt(Constants.POSITION)

        // Update UI and set data
        updateUi()
        setBtnAnimation()
        // Starts on the intro panel with the trial content GONE; setTrialData on the next line may
        // switch straight to the content.
        setItemVisible(false)
        setTrialData()

        // Set up the back press handling
        onBackPressed()
    }

    /**Ui**/

    private fun updateUi() {

        binding!!.apply {

            // Close button listener
            btnClose.setOnClickListener {
                navigateToMain()
            }

            // Next button listener
            introLayout.btnNext.setOnClickListener {
                setItemVisible(true)
            }

            // Subscription button click listener
            btnSubscription.setOnClickListener {
                // Handle subscription button click
                mainListener!!.subscribe { isSubscribed ->
                    if (isSubscribed) {
                        mainListener!!.setAppOpenPurchase(true)
                        navigateToMain()
                    }
                }
            }

            btnSettingSubscription.callOnClick()
            setUnderline(false, true, false)

            // Setting button listeners
            btnSettingPrivacy.setOnClickListener {
                // Load and display the text from the file
                loadSettingText(KEY_PRIVACY)
                // Exactly one of the three flags is true in every call, so only one tab is
                // underlined at a time.
                setUnderline(true, false, false)

            }
            btnSettingSubscription.setOnClickListener {
                // Load and display the text from the file
                loadSettingText(KEY_SUBSCRIPTION)
                setUnderline(false, true, false)

            }
            btnSettingTerms.setOnClickListener {
                // Load and display the text from the file
                loadSettingText(KEY_TERMS)
                setUnderline(false, false, true)
            }
        }
    }

    private fun setTrialData() {

        // getBoolean yields false for a missing FROM_SPLASH key, so any arrival not flagged as
        // coming from the splash skips the intro; a null arguments bundle makes the !! throw.
        if (!arguments?.getBoolean(Constants.FROM_SPLASH)!!) {

            loadSettingText(KEY_SUBSCRIPTION)
            clickCount = 1
            setItemVisible(true)
            setUnderline(false, true, false)
            mainListener!!.showBanner(false)
        }
    }

    /**Extension**/

    private fun setItemVisible(isVisible: Boolean) {

        if (isVisible) {
            loadSettingText(KEY_SUBSCRIPTION)
            // The click runs the subscription listener set in updateUi, which loads the same text
            // again and underlines that tab.
            binding!!.btnSettingSubscription.callOnClick()
            // Slides the content in from the right, and showView also hides the intro panel.
            showView(binding!!.fragmentTrial)
        } else {
            binding!!.introLayout.root.visibility = View.VISIBLE
            binding!!.fragmentTrial.visibility = View.GONE
        }
    }

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
        view.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_right))
        hideView(binding!!.introLayout.root)
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
        view.startAnimation(AnimationUtils.makeOutAnimation(requireContext(), false))
    }

    private fun loadSettingText(key: Int) {

        // Load and display the file
        val ins = when (key) {
            // Maps the KEY_* constants 0 to 2 to raw files; any other key falls back to the
            // privacy policy.
            KEY_PRIVACY -> {
                resources.openRawResource(R.raw.privacy_policy)
            }

            KEY_SUBSCRIPTION -> {
                resources.openRawResource(R.raw.subscription_form)
            }

            KEY_TERMS -> {
                resources.openRawResource(R.raw.terms_of_use)
            }

            else -> {
                resources.openRawResource(R.raw.privacy_policy)
            }
        }
        // The opened stream is handed to the ViewModel, and its text reaches the view only through
        // settingText, which the next call subscribes to.
        viewModel.loadSettingText(ins)
        observeSettingsText()
    }

    private fun observeSettingsText() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and binding has
        // become null.
        viewModel.settingText.observe(viewLifecycleOwner) {
            binding!!.settingTextTrial.text = it
        }
    }

    private fun setBtnAnimation() {

        val animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.btn_trial_scale).apply {
                // INFINITE combined with REVERSE makes the scale animation pulse back and forth
                // for as long as the button is shown.
                repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
            }
        binding!!.btnSubscription.startAnimation(animation)
    }

    private fun setUnderline(
        isPrivacy: Boolean,
        isSubscription: Boolean,
        isTerms: Boolean,
    ) {

        binding!!.btnSettingPrivacy.setSettingBtn(isPrivacy)
        binding!!.btnSettingSubscription.setSettingBtn(isSubscription)
        binding!!.btnSettingTerms.setSettingBtn(isTerms)
    }

    private fun AppCompatTextView.setSettingBtn(isPressed: Boolean) {
        UiHelper.setUnderline(this, isPressed)
    }

    private fun navigateToMain() {
        val bundle = Bundle().apply {
            putBoolean(Constants.FROM_SPLASH, false)
            putInt(Constants.POSITION, pos)
        }
        // Uses the same action id that TrialFragmentDirections.actionTrialToMain wraps, but adds a
        // bundle carrying the position and FROM_SPLASH.
        findNavController().navigate(R.id.action_trial_to_main, bundle)
    }

    private fun onBackPressed() {

        // Enabled from creation, so Back always leads to main instead of popping this destination.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                navigateToMain()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed, and a
        // recreated view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {

        // Clean up resources before the fragment's view is destroyed
        super.onDestroyView()
        // Drops the view reference, so any binding!! after this point throws; this is why the
        // observer and the back callback use viewLifecycleOwner.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        mainListener = null
    }

    companion object {
        // Keys of the setting texts shown on the trial screen
        private const val KEY_SUBSCRIPTION = 0
        /**
         * The values must stay distinct because loadSettingText matches on them.
         */
        private const val KEY_PRIVACY = 1
        private const val KEY_TERMS = 2
    }
}
