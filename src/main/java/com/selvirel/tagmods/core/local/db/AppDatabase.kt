/*
 * Room database with the single ModEntity table at schema version 1; Room generates the subclass
 * and modDao().
 */
package com.selvirel.tagmods.core.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.selvirel.tagmods.core.local.converters.ImagesConverter
import com.selvirel.tagmods.core.local.converters.ItemsConverter
import com.selvirel.tagmods.core.local.dao.ModDao
import com.selvirel.tagmods.domain.model.ModEntity

@Database(entities = [ModEntity::class], version = 1)
@TypeConverters(ItemsConverter::class, ImagesConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun modDao(): ModDao
}
