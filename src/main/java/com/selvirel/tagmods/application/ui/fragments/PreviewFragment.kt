/*
 * Shows one mod's details screen, with title, description and an image pager, and runs its
 * download and share actions. The mod is loaded by title through the view model, whose item, path
 * and sharePath LiveData feed setupEntity, openDownload and openShare. A button click passes
 * through checkPermissions (internet check, then a storage permission request below Android 11) to
 * getAction. Unless the host reports a purchase, getAction first goes through a DownloadDialog and
 * a rewarded ad, and only then calls viewModel.dataAction. The chosen action is kept in flag
 * between these asynchronous steps, and earned download rewards are read from and written to host
 * preferences under KEY_DOWNLOAD.
 */
package com.selvirel.tagmods.application.ui.fragments

import android.Manifest
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.selvirel.tagmods.R
import com.selvirel.tagmods.application.activity.MainListener
import com.selvirel.tagmods.application.ads.contract.RewardedListener
import com.selvirel.tagmods.application.helpers.AppHelper
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.application.helpers.FileHelper
import com.selvirel.tagmods.application.ui.adapters.PreviewAdapter
import com.selvirel.tagmods.application.ui.dialogs.DownloadDialog
import com.selvirel.tagmods.application.ui.dialogs.OnButtonClick
import com.selvirel.tagmods.application.viewmodels.PreviewViewModel
import com.selvirel.tagmods.databinding.FragmentDetailsBinding
import com.selvirel.tagmods.domain.model.ModEntity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class PreviewFragment : Hilt_PreviewFragment() {
    /**
     * Set to null in onDestroyView, so every binding!! below assumes the view still exists when it
     * runs.
     */
    var binding: FragmentDetailsBinding? = null
    private val viewModel: PreviewViewModel by viewModels()
    /**
     * Set only when the host context implements MainListener, but later calls use !!, so the host
     * must implement it.
     */
    private var mainListener: MainListener? = null
    private var adapter: PreviewAdapter? = null

    private var modEntity: ModEntity? = null
    /**
     * Registered from onAttach because registerForActivityResult has to be called before the
     * fragment is created.
     */
    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    /**
     * Points to the app's internal files directory plus APP_NAME, and is passed to every
     * dataAction call.
     */
    private lateinit var fileFolder: File
    /**
     * Replaced with a new dialog on each getAction, so openDownload and openShare act on the
     * dialog from the latest click.
     */
    lateinit var downloadDialog: DownloadDialog
    /**
     * True when the user has purchased, when a reward was earned in this screen, or when showIc
     * reports an earlier reward for this mod.
     */
    private var isEarnedDownload: Boolean = false

    private var pos: Int = 0
    /**
     * Set in checkPermissions and read by getAction, showRewarded and saveReward, so those run
     * only after a button click.
     */
    private lateinit var flag: String
    /**
     * Holds the titles of mods whose download reward was earned. It is loaded in setRewardIc and
     * saved back whole in saveReward.
     */
    private var rewardsDown: ArrayList<String> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) mainListener = context
        setLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Kept only to be handed back to the main screen in navigateToMain.
        pos = requireArguments().getInt(Constants.POSITION)
        fileFolder =
            File(requireContext().filesDir.absolutePath + File.separator + Constants.APP_NAME)
        subscribeUi()
        onBackPressed()
    }

    private fun subscribeUi() {
        observeData()
        // Both reset calls put the buttons into their idle state: default backgrounds, hidden
        // percentage layouts and enabled buttons.
        showProgressDone()
        showShareDone()

        binding!!.btnBack.setOnClickListener { navigateToMain() }
        binding!!.btnDownload.setOnClickListener { checkPermissions(Constants.DOWNLOAD) }
        binding!!.btnShare.setOnClickListener { checkPermissions(Constants.SHARE) }
    }

    private fun observeData() {
        // Throws if the fragment was opened without MOD_TITLE in its arguments.
        val modTitle = requireArguments().getString(Constants.MOD_TITLE)!!
        viewModel.getMod(modTitle)

        viewModel.item.observe(viewLifecycleOwner) { modEntity ->
            setupEntity(modEntity)
        }

        viewModel.path.observe(viewLifecycleOwner) { path ->
            openDownload(path)
        }

        viewModel.sharePath.observe(viewLifecycleOwner) { sharePath ->
            openShare(sharePath)
        }
    }

    private fun observeProgress(isShare: Boolean) {
        // Clearing earlier observers first stops them from stacking across repeated actions, so
        // progress goes only to the label of the current action.
        viewModel.progress.removeObservers(viewLifecycleOwner)
        viewModel.progress.observe(viewLifecycleOwner) {
            // Null progress values are ignored.
            it?.let {
                if (isShare) {
                    binding!!.percentageShare.text = it.toString()
                } else {
                    binding!!.percentageDownload.text = it.toString()
                }
            }
        }
    }

    private fun setupEntity(it: ModEntity) {
        modEntity = it
        binding!!.modTitle.text = it.title
        binding!!.textDescription.text = it.description
        setupPager(it.images)
        // Runs after modEntity is set because showDownloadIc reads its title.
        setRewardIc()
    }

    private fun setupPager(images: List<String>) {
        adapter = PreviewAdapter(requireContext(), images)
        binding!!.viewPager.adapter = adapter
    }

    private fun checkPermissions(flag: String) {
        // Stored before the permission prompt because the launcher callback receives only the
        // grant results, not which button was pressed.
        this.flag = flag
        if (AppHelper.isConnectingToInternet(requireContext())) {
            // Storage permissions are only requested below Android 11
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getAction()
            } else {
                launcher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Please check your internet connection.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setLauncher() {
        launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            if (permissions.containsValue(true)) {
                getAction()
            }
        }
    }

    private fun getAction() {
        downloadDialog = DownloadDialog(requireActivity())
        if (flag == Constants.DOWNLOAD) {
            // Purchased users skip ads entirely.
            if (!mainListener!!.isPurchased()) {
                downloadActionAds(isEarnedDownload)
            } else {
                downloadAction()
            }
        } else if (flag == Constants.SHARE) {
            shareActionAds()
        }

    }

    // Without a purchase, a rewarded ad has to be watched unless it was already earned for this mod
    private fun downloadActionAds(isEarned: Boolean) {
        if (!isEarned) {
            // Only gives the dialog a click handler. The ad starts in showRewarded once the user
            // taps the dialog's button.
            downloadDialog.setWatchAdsDownload(object : OnButtonClick {
                override fun onClick() {
                    showRewarded()
                }
            })
        } else {
            // Reached when the reward was already earned, so the download starts without another
            // ad.
            viewModel.checkDownloaded(modEntity!!.title)
            downloadAction()
        }
    }

    /**
     * Sharing stores no reward, so a user without a purchase has to watch a rewarded interstitial
     * before every share.
     */
    private fun showDialogWatchAtShare() {
        downloadDialog.setWatchAdsDownload(object : OnButtonClick {
            override fun onClick() {
                mainListener!!.showRewardedInterstitial(object : RewardedListener {
                    override fun onSuccess() {
                        // On success the loading indicator and dialog are removed before sharing
                        // starts. On error they are removed and nothing else happens.
                        showLoading(false)
                        downloadDialog.dismiss()
                        shareAction()
                    }

                    override fun onError() {
                        downloadDialog.dismiss()
                        showLoading(false)
                    }
                })

            }
        })
    }

    private fun shareActionAds() {
        if (!mainListener!!.isPurchased()) {
            showDialogWatchAtShare()
        } else {
            shareAction()
        }
    }

    private fun showRewarded() {
        // The dialog is dismissed first, and the loading indicator stays up until the rewarded
        // listener reports back.
        downloadDialog.dismiss()
        showLoading(true)
        mainListener!!.showRewarded(object : RewardedListener {
            override fun onSuccess() {
                showLoading(false)
                // The reward is recorded before the download starts, so the mod counts as earned
                // on later visits.
                saveReward()
                if (flag == Constants.DOWNLOAD) {
                    downloadAction()
                }

            }

            override fun onError() {
                showLoading(false)
            }
        })
    }

    private fun downloadAction() {
        modEntity?.let {
            showProgress(false)
            // dataAction starts the work. Percentages arrive through progress and the result
            // through path.
            viewModel.dataAction(requireContext(), it, fileFolder, Constants.DOWNLOAD)
            observeProgress(false)
            // Both buttons stay disabled until showProgressDone or showShareDone turns them back
            // on.
            binding!!.btnDownload.isEnabled = false
            binding!!.btnShare.isEnabled = false
        }
    }

    fun shareAction() {
        modEntity?.let {
            showProgress(true)
            // The result arrives through sharePath, which triggers openShare.
            viewModel.dataAction(requireContext(), it, fileFolder, Constants.SHARE)
            observeProgress(true)
            binding!!.btnDownload.isEnabled = false
            binding!!.btnShare.isEnabled = false
        }
    }

    private fun showProgress(isShare: Boolean) {
        if (isShare) {
            showBg(binding!!.btnShareBg, R.drawable.btn_share_progress)
            binding!!.percentShareLayout.visibility = View.VISIBLE
        } else {
            showBg(binding!!.btnDownloadBg, R.drawable.btn_download_progress)
            binding!!.percentDownloadLayout.visibility = View.VISIBLE
        }
    }

    private fun showProgressDone() {
        showBg(binding!!.btnDownloadBg, R.drawable.btn_download)
        binding!!.percentDownloadLayout.visibility = View.GONE
        binding!!.btnDownload.isEnabled = true
        binding!!.btnShare.isEnabled = true
    }

    private fun showShareDone() {
        showBg(binding!!.btnShareBg, R.drawable.btn_share)
        binding!!.percentShareLayout.visibility = View.GONE
        binding!!.btnDownload.isEnabled = true
        binding!!.btnShare.isEnabled = true
    }

    private fun openDownload(path: String?) {
        // When path is null, only the loading indicator is hidden and the preference write below
        // still runs.
        showLoading(false)
        path?.let {
            downloadDialog.show()

            val title = getText(R.string.mod_downloaded)
            // Strips the shared-storage prefix for display. For example,
            // "/storage/emulated/0/Download/a.zip" becomes "/Download/a.zip".
            val subTitle = it.replace("/storage/emulated/0", "")
            val succeed = "$title\n$subTitle"

            downloadDialog.setDownloadSuccess(succeed, object : OnButtonClick {
                override fun onClick() {
                    // Scans the file into the media index before opening it.
                    MediaScannerConnection.scanFile(requireContext(), arrayOf(path), null, null)
                    AppHelper.openDownloaded(requireActivity(), File(path))
                }
            })
            showProgressDone()
        }

        // Runs on every path emission, saving FileHelper.downloadedFiles under KEY_FILES even when
        // path is null.
        mainListener!!.setPreferenceStringList(FileHelper.downloadedFiles, Constants.KEY_FILES)

    }

    private fun showBg(view: ImageView, id: Int) {
        // Loads a drawable resource id into the button background, center-cropped.
        Glide.with(requireContext())
            .load(id)
            .centerCrop()
            .into(view)
    }

    private fun openShare(sharePath: String) {
        // Restores the idle button state and closes the dialog before handing the file to the
        // share intent.
        showShareDone()
        downloadDialog.dismiss()
        showLoading(false)
        AppHelper.openShare(requireContext(), sharePath)
    }

    fun showLoading(show: Boolean) {
        mainListener!!.showLoading(show)
    }

    private fun saveReward() {
        // Only download rewards are stored. The title is appended without checking for duplicates.
        if (flag == Constants.DOWNLOAD) {
            modEntity?.let {
                rewardsDown.add(it.title)
            }

            // Empty only when modEntity is null and no rewards were stored before.
            if (rewardsDown.isNotEmpty()) {
                mainListener?.setPreferenceStringList(rewardsDown, Constants.KEY_DOWNLOAD)
                binding!!.icPremiumDownload.visibility = View.GONE
                isEarnedDownload = true
            }
        }
    }

    private fun setRewardIc() {
        rewardsDown = mainListener!!.getPreferenceStringList(Constants.KEY_DOWNLOAD)
        // Without a purchase the view model decides the download icon. With a purchase the
        // download counts as already earned.
        if (!showRewardIc()) {
            showDownloadIc()
        } else {
            isEarnedDownload = true
        }
    }

    /**
     * Returns true only for purchased users, hiding both premium icons. Otherwise it shows both
     * icons and returns false.
     */
    private fun showRewardIc(): Boolean {
        if (mainListener!!.isPurchased()) {
            binding!!.icPremiumDownload.visibility = View.GONE
            binding!!.icPremiumShare.visibility = View.GONE
            return true
        } else {
            binding!!.icPremiumDownload.visibility = View.VISIBLE
            binding!!.icPremiumShare.visibility = View.VISIBLE
        }

        return false
    }

    private fun showDownloadIc() {
        modEntity?.let {
            // showIc receives the icon view and the stored titles, and reports back through the
            // callback whether this mod's reward was earned.
            viewModel.showIc(
                it.title, rewardsDown, binding!!.icPremiumDownload,
                object : PreviewViewModel.IsEarnedReward {
                    override fun isEarned(isEarned: Boolean) {
                        isEarnedDownload = isEarned

                    }
                })
        }
    }

    private fun navigateToMain() {
        val bundle = Bundle()
        // FROM_SPLASH is false because this navigation comes from the details screen, and pos goes
        // back with it.
        bundle.putBoolean(Constants.FROM_SPLASH, false)
        bundle.putInt(Constants.POSITION, pos)
        findNavController().navigate(R.id.action_details_to_main, bundle)
    }

    private fun onBackPressed() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToMain()
                }
            }
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment remains.
        binding = null
    }

}
