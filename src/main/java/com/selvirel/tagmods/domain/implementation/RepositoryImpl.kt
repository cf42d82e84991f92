/*
 * Implements Repository by handing each call straight to one data source: the API fetch and
 * resource downloads go to the remote source, while reads and inserts go to the local database.
 */
package com.selvirel.tagmods.domain.implementation

import com.selvirel.tagmods.core.local.LocalDataSource
import com.selvirel.tagmods.core.remote.RemoteDataSource
import com.selvirel.tagmods.domain.Repository
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

class RepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : Repository {

    override fun getDataFromApi() = remoteDataSource.getData()
    override fun getDataFromDb(): Single<List<ModEntity>> = localDataSource.getData()
    override fun getDataWith(title: String) = localDataSource.getDataWithTitle(title)
    override fun downloadRes(resource: String, title: String, folder: File) = remoteDataSource.getResource(resource, title, folder)
    override fun insertData(entity: ModEntity): Completable = localDataSource.insertDb(entity)
}
