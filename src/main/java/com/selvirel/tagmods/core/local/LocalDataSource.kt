package com.selvirel.tagmods.core.local

import com.selvirel.tagmods.core.local.dao.ModDao
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LocalDataSource @Inject constructor(private val mapDao: ModDao) {

    fun getData(): Single<List<ModEntity>> = mapDao.getMods()
    /**
     * The argument is matched against the title column.
     */
    fun getDataWithTitle(category: String): Single<ModEntity> = mapDao.getModBy(category)
    fun insertDb(entity: ModEntity): Completable = mapDao.insert(entity)
    /**
     * Removes every stored mod.
     */
    fun deleteAll(): Completable = mapDao.deleteData()
}
