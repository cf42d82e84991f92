/*
 * Shows the list of mods in a two-column staggered grid and lets the user search it, open a
 * settings dialog with legal texts, go to a premium screen or open a mod's details. The host
 * activity, held as mainListener from onAttach to onDetach, supplies the purchase state, the
 * status bar and the banner, interstitial and app-open ads. In onViewCreated the fragment reads
 * the scroll position from its arguments, asks the view model to load, then wires the UI and ads.
 * showAds needs setRecycler to have run first, since it calls into the adapter. The binding and
 * adapter exist only between onCreateView and onDestroyView.
 */
package com.selvirel.tagmods.application.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selvirel.tagmods.R
import com.selvirel.tagmods.application.activity.MainListener
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.application.ui.adapters.MainAdapter
import com.selvirel.tagmods.application.ui.dialogs.MenuDialog
import com.selvirel.tagmods.application.viewmodels.MainViewModel
import com.selvirel.tagmods.databinding.FragmentMainBinding
import com.selvirel.tagmods.domain.model.ModEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MainFragment : Hilt_MainFragment() {

    private var binding: FragmentMainBinding? = null
    private val viewModel: MainViewModel by viewModels()
    private var adapter: MainAdapter? = null
    private var mainListener: MainListener? = null
    private lateinit var menuSettings: MenuDialog
    /**
     * Every list the data observer receives is appended here; earlier entries are never cleared.
     */
    private var entities: MutableList<ModEntity> = mutableListOf()
    /**
     * Index the grid scrolls to when data arrives; it starts from the arguments, becomes the
     * clicked index minus one, and is passed on to the trial screen.
     */
    private var position = 0
    /**
     * Tap counter for the search button: 1 means the search bar is open, and a second tap resets
     * it to 0.
     */
    private var count = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener)
            mainListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        position = requireArguments().getInt(Constants.POSITION)
        viewModel.load()
        mainListener!!.setStatusBar()
        subscribeUi()
        showAds()
        onBackPressed()
    }

    private fun subscribeUi() {
        observeData()
        setRecycler()
        setMenu()
        setPremium()
        setSearch()
        setSearchBar(binding!!.menuSearch.searchView)
    }

    private fun observeData() {
        // Observers are removed first so that calling this again, after a search ends, does not
        // stack observers; the new observer then gets the latest list again, which restores the
        // unfiltered grid.
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) { list ->
            binding!!.recyclerMods.scrollToPosition(position)
            entities.addAll(list)
            adapter!!.submitList(list)
            binding!!.executePendingBindings()
            adapter!!.isLoading = false
        }
    }

    /**
     * Starts loading the chosen raw text and sends each settingText value to the open menu dialog.
     */
    internal fun observeSettingsText(num: Int) {
        loadText(num)
        viewModel.settingText.removeObservers(viewLifecycleOwner)
        viewModel.settingText.observe(viewLifecycleOwner) { text ->
            menuSettings.setSettingsText(text)
        }
    }

    private fun setRecycler() {
        adapter = MainAdapter { entity, pos -> onItemClick(entity, pos) }
        // Two columns, laid out vertically.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding!!.recyclerMods.layoutManager = layoutManager
        binding!!.recyclerMods.adapter = adapter
        // Loading stays true until the first list reaches the observer.
        adapter!!.isLoading = true
    }

    private fun onItemClick(entity: ModEntity, pos: Int) {
        // Clicking index 5 stores 4 here, while the details screen still gets 5.
        position = pos - 1
        if (!mainListener!!.isPurchased) {
            // Users without a purchase see an interstitial first, and navigation runs in its
            // callback.
            mainListener!!.showInterstitial { navigateModToDetails(entity.title, pos) }
        } else navigateModToDetails(entity.title, pos)
    }

    private fun setSearch() {
        binding!!.btnSearch.setOnClickListener {
            // First tap: count becomes 1 and the bar is shown. Second tap: count becomes 2, the
            // else branch resets it to 0 and hides the bar.
            count++
            if (count == 1) {
                binding!!.searchLayout.visibility = View.VISIBLE
                binding!!.btnSearch.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_close
                )
            } else {
                count = 0
                binding!!.searchLayout.visibility = View.GONE
                binding!!.btnSearch.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.btn_search
                )
            }
        }
    }

    private fun setMenu() {
        menuSettings = MenuDialog(requireContext())
        binding!!.btnSettings.setOnClickListener {
            // The three link listeners are registered again on each tap, after the dialog is
            // shown.
            menuSettings.showDialog()
            menuSettings.btnTermsClick { observeSettingsText(TERMS) }
            menuSettings.btnSubscriptionClick { observeSettingsText(SUBSCRIPTION) }
            menuSettings.btnPrivacyClick { observeSettingsText(POLICY) }
        }
    }

    private fun setPremium() {
        binding!!.btnPremium.setOnClickListener { openTrial() }
    }

    private fun setSearchBar(searchView: SearchView) {
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (!hasFocus) observeData()
            searchView.isActivated = false
        }
        searchView.setOnClickListener {
            searchView.isActivated = true
            searchView.onActionViewExpanded()
        }
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Empty text is not filtered, so clearing the query keeps the last filtered result
                // until focus is lost or the view is closed.
                if (newText.isNotEmpty()) adapter!!.getFilter().filter(newText)
                return false
            }
        })
        searchView.setOnCloseListener {
            observeData()
            // Returning true tells SearchView the close was handled, so its default clearing and
            // collapsing does not run.
            return@setOnCloseListener true
        }
    }

    private fun showAds() {
        if (!mainListener!!.isPurchased) {
            mainListener!!.showBanner(true)
            // The app-open ad is shown only when the fragment was opened from the splash screen.
            if (requireArguments().getBoolean(Constants.FROM_SPLASH))
                mainListener!!.showAppOpen()
        } else {
            mainListener!!.showBanner(false)
            adapter!!.removeAds()
        }
    }

    private fun loadText(num: Int) {
        val res = when (num) {
            POLICY -> R.raw.privacy_policy
            SUBSCRIPTION -> R.raw.subscription_form
            TERMS -> R.raw.terms_of_use
            else -> R.raw.privacy_policy
        }
        viewModel.loadText(resources.openRawResource(res))
    }

    /**
     * The position parameter hides the field, so the clicked index is sent, not the stored scroll
     * position.
     */
    private fun navigateModToDetails(title: String?, position: Int) {
        val bundle = Bundle()
        bundle.putString(Constants.MOD_TITLE, title)
        bundle.putInt(Constants.POSITION, position)

        findNavController().navigate(R.id.action_main_to_details, bundle)
    }

    private fun openTrial() {
        val bundle = Bundle()
        // Marks for the trial screen that it was opened from the premium button.
        bundle.putBoolean(Constants.FROM_PREMIUM, true)
        bundle.putInt(Constants.POSITION, position)
        findNavController().navigate(R.id.action_main_to_trial, bundle)
    }

    private fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                // Back closes the whole activity instead of popping the navigation stack. The
                // callback is tied to the view lifecycle, so it is removed together with the view.
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed view and its adapter.
        binding = null
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        // Released here because it was set in onAttach.
        mainListener = null
    }

    private companion object {
        // Kinds of settings text shown in the menu dialog
        const val SUBSCRIPTION = 0
        const val POLICY = 1
        const val TERMS = 2
    }
}
