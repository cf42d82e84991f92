/*
 * Thin local source that forwards each call to ModDao, so reads and writes keep the DAO's RxJava
 * behaviour.
 */
package com.selvirel.tagmods.core.local

import com.selvirel.tagmods.core.local.dao.ModDao
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LocalDataSource @Inject constructor(private val modDao: ModDao) {

    fun getData(): Single<List<ModEntity>> = modDao.getMods()
    /**
     * Errors instead of emitting when no mod has the title, since the DAO returns a Single.
     */
    fun getDataWithTitle(title: String): Single<ModEntity> = modDao.getModBy(title)
    fun insertDb(entity: ModEntity): Completable = modDao.insert(entity)
    fun deleteAll(): Completable = modDao.deleteData()
}
