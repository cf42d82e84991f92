package com.selvirel.tagmods.core.local.converters

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.selvirel.tagmods.domain.model.ModEntity

class ItemsConverter {

    fun fromString(items: String): List<ModEntity> {
        // The anonymous subclass keeps the element type that erasure would drop.
        val listType = object : TypeToken<List<ModEntity>>() {}.type
        return Gson().fromJson(items, listType)
    }

    fun listToString(modEntities: List<ModEntity>): String {
        return Gson().toJson(modEntities)
    }
}
