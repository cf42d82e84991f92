/*
 * Backs a single mod's preview: getMod loads an entity by title into item, and dataAction
 * downloads its resource for installing or sharing. The download posts progress, keeps only the
 * finished item and routes the file by flag: DOWNLOAD unzips into downloadPath/title and then
 * emits downloadPath on path, and SHARE emits the file path on sharePath. checkDownloaded has to
 * run before dataAction for an existing download to be reported without fetching again.
 */
package com.selvirel.tagmods.application.viewmodels

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selvirel.tagmods.application.helpers.Constants
import com.selvirel.tagmods.application.helpers.FileHelper
import com.selvirel.tagmods.application.helpers.rx.SingleLiveEvent
import com.selvirel.tagmods.domain.Repository
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PreviewViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val cd = CompositeDisposable()

    private val data = MutableLiveData<ModEntity>()
    val item: LiveData<ModEntity> get() = data

    lateinit var context: Context
    lateinit var downloadPath: String
    /**
     * title, flag and context are set by dataAction and read later by setValue and unzip, so
     * calling dataAction again before a download finishes changes where that download is routed.
     */
    private var title = ""
    private var modEntity: ModEntity? = null
    private var downloadFolder: String? = null
    private var isDownloaded = false

    internal val download = SingleLiveEvent<String>()
    val path: LiveData<String> get() = download

    private val share = SingleLiveEvent<String>()
    val sharePath: LiveData<String> get() = share

    private val progressData = MutableLiveData<Int>()
    val progress: LiveData<Int> get() = progressData

    private lateinit var flag: String

    fun getMod(title: String) {
        cd.add(repository.getDataWith(title)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data.value = it
            }, {}))
    }

    fun dataAction(context: Context, entity: Any, savePath: File, flag: String) {
        this.context = context
        this.flag = flag
        this.downloadPath = Constants.PACKAGE_DOWNLOAD
        var resource = ""
        when (entity) {
            is ModEntity -> {
                modEntity = entity
                // For example "Red Car" becomes "red_car", which is both the download title and
                // the folder name under downloadPath. If entity is not a ModEntity, resource stays
                // empty and title keeps its previous value.
                title = entity.title.replace(" ", "_").lowercase(Locale.ROOT)
                resource = entity.resource
                downloadFolder = "Mods"
            }
        }
        when {
            // SHARE always downloads again; any other flag downloads unless checkDownloaded found
            // files and the flag is DOWNLOAD.
            flag != Constants.SHARE -> {
                when {
                    // Already downloaded: report the existing path instead of downloading again
                    isDownloaded && flag == Constants.DOWNLOAD -> {
                        download.value = downloadPath
                    }
                    else -> {
                        downloadResource(resource, title, savePath)
                    }
                }
            }
            else -> {
                downloadResource(resource, title, savePath)
            }
        }
    }

    fun checkDownloaded(title: String) {
        isDownloaded = FileHelper.checkExistingFiles(title)
    }

    private fun downloadResource(resource: String, title: String, folderPath: File) {
        when {
            !folderPath.exists() -> folderPath.mkdirs()
        }
        cd.add(repository.downloadRes(resource, title, folderPath)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                progressData.value = it.progress.toInt()
            }
            .filter {
                it.isDone()
            }
            .map {
                it.data!!
            }
            .subscribe({
                setValue(it)
            }, {}))
    }

    private fun setValue(file: File) {
        // A flag other than DOWNLOAD or SHARE still downloads the file but publishes nothing.
        when (flag) {
            Constants.DOWNLOAD -> {
                val modDir = File(downloadPath, title)
                modDir.mkdirs()
                val path = modDir.absolutePath
                unzip(file, path, true)
            }
            Constants.SHARE -> {
                share.value = file.absolutePath
            }
        }
    }

    /**
     * FileHelper.unzip runs on an io thread. deleteMacosx and the path event then run on the main
     * thread.
     */
    private fun unzip(resFile: File, path: String, isDownload: Boolean) {
        cd.add(Single.fromCallable { FileHelper.unzip(context, resFile, path, isDownload) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // setValue is the only caller and always passes true, so this branch always runs.
                when {
                    isDownload -> {
                        FileHelper.deleteMacosx(context, File(path))
                        download.value = downloadPath
                    }
                }
            }, {}))
    }

    fun showIc(
        title: String,
        earnedList: ArrayList<String>?,
        icRewarded: View,
        callback: IsEarnedReward
    ) {
        // Walks earnedList until it meets title. Each earlier item shows icRewarded and reports
        // false; the match hides it, reports true and returns. For ["a","b"] with title "b", the
        // callback gets false and then true. A null or empty list touches neither the view nor the
        // callback.
        earnedList?.let {
            for (item in it) {
                if (item == title) {
                    icRewarded.visibility = View.GONE
                    callback.isEarned(true)
                    return
                }
                icRewarded.visibility = View.VISIBLE
                callback.isEarned(false)
            }
        }
    }

    interface IsEarnedReward {
        fun isEarned(show: Boolean)
    }

    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }

}
