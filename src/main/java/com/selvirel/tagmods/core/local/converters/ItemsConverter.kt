/*
 * Lets Room store a List<ModEntity> column as Gson JSON text and read it back.
 */
package com.selvirel.tagmods.core.local.converters

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.selvirel.tagmods.domain.model.ModEntity

class ItemsConverter {

    @TypeConverter
    fun fromString(items: String): List<ModEntity> {
        // The anonymous subclass keeps the List<ModEntity> element type at runtime.
        val listType = object : TypeToken<List<ModEntity>>() {}.type
        return Gson().fromJson(items, listType)
    }

    @TypeConverter
    fun listToString(modEntities: List<ModEntity>): String {
        return Gson().toJson(modEntities)
    }
}
