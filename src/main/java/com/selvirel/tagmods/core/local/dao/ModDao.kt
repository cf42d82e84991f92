/*
 * Room DAO for the mod table. Its queries are built from RoomContract constants, and each call
 * returns an RxJava type that runs when subscribed.
 */
package com.selvirel.tagmods.core.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selvirel.tagmods.core.local.contract.RoomContract
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

@Dao
interface ModDao {

    @Query("SELECT * FROM " + RoomContract.TABLE)
    fun getMods(): Single<List<ModEntity>>

    /**
     * Fails with Room's EmptyResultSetException when no row has that title.
     */
    @Query("SELECT * FROM " + RoomContract.TABLE + " WHERE " + RoomContract.INDEX + " = :title")
    fun getModBy(title: String): Single<ModEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mod: ModEntity): Completable

    @Query("DELETE FROM " + RoomContract.TABLE)
    fun deleteData(): Completable
}
