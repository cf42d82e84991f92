/*
 * Loads the mod list database-first: stored entities are published to data, and only an empty or
 * failed read triggers an API fetch whose result is published and then written back mod by mod.
 * loadText separately turns an InputStream into a string for settingText, and all subscriptions
 * share one CompositeDisposable that is cleared in onCleared.
 */
package com.selvirel.tagmods.application.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selvirel.tagmods.application.helpers.FileHelper
import com.selvirel.tagmods.domain.Repository
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.InputStream
import javax.inject.Inject
import io.reactivex.rxjava3.core.Single

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    private val cd = CompositeDisposable()

    private val entities = MutableLiveData<List<ModEntity>>()
    val data: LiveData<List<ModEntity>> get() = entities

    private val settingTextLiveData = MutableLiveData<String>()
    val settingText: LiveData<String> get() = settingTextLiveData

    fun load() {
        loadLocalData()
    }

    private fun loadLocalData() {
        cd.add(repository.getDataFromDb()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // An empty stored list is treated like a failed read, so both fall through to the
                // remote fetch.
                when {
                    it.isNotEmpty() -> {
                        entities.value = it
                    }
                    else -> {
                        getRemoteData()
                    }
                }
            }, {
                getRemoteData()
            }))
    }

    private fun getRemoteData() {
        cd.add(repository.getDataFromApi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mods ->
                insertData(mods)
            }, {}))
    }

    /**
     * A non-empty remote list is shown before its inserts finish; an empty one leaves data
     * unchanged and inserts nothing.
     */
    private fun insertData(data: List<ModEntity>) {
        when {
            data.isNotEmpty() -> {
                entities.value = data
            }
        }
        data.forEach { mod ->
            insertEntity(mod)
        }
    }

    private fun insertEntity(mod: ModEntity) {
        // One insert subscription per mod, with no main-thread hop because the result is unused
        // and errors are dropped.
        cd.add(repository.insertData(mod)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {}))
    }

    fun loadText(ins: InputStream) {
        // Single.just evaluates readRawRes immediately on the calling thread; the schedulers only
        // move delivery of the string to the main thread.
        cd.add(Single.just(FileHelper.readRawRes(ins))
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
