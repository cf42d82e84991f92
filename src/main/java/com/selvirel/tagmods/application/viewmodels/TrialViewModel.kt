/*
 * Holds the settings text for its screen: loadSettingText reads an InputStream into a string and
 * posts it to settingText on the main thread, and onCleared disposes the pending subscription.
 */
package com.selvirel.tagmods.application.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selvirel.tagmods.application.helpers.FileHelper
import com.selvirel.tagmods.domain.Repository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InputStream
import javax.inject.Inject

@HiltViewModel
class TrialViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val cd = CompositeDisposable()

    private val settingTextLiveData = MutableLiveData<String>()
    val settingText: LiveData<String> get() = settingTextLiveData

    fun loadSettingText(ins: InputStream) {
        // Single.just runs readRawRes immediately on the calling thread, so subscribeOn does not
        // move the read; only delivery of the result is switched to the main thread.
        cd.add(
            Single.just(FileHelper.readRawRes(ins))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { s ->
                    settingTextLiveData.value = s
                })
    }

    override fun onCleared() {
        super.onCleared()
        cd.clear()
    }

}
