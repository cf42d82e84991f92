/*
 * Domain contract for mods: the remote list and file download, plus local reads of all rows or one
 * by title and single-row inserts.
 */
package com.selvirel.tagmods.domain

import com.selvirel.tagmods.core.remote.helpers.DownloadProgress
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.File

interface Repository {

    fun getDataFromApi(): Single<List<ModEntity>>
    fun getDataFromDb(): Single<List<ModEntity>>
    fun getDataWith(title: String): Single<ModEntity>
    fun insertData(entity: ModEntity): Completable
    fun downloadRes(resource: String, title: String, folder: File): Observable<DownloadProgress<File>>
}
