/*
 * Describes one mod as both a Room row in RoomContract.TABLE and a Gson-parsed object.
 */
package com.selvirel.tagmods.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.selvirel.tagmods.core.local.contract.RoomContract

@Entity(tableName = RoomContract.TABLE)
data class ModEntity(
    @PrimaryKey var id: Int,
    @SerializedName("preview") var preview: String,
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String,
    @SerializedName("images") var images: List<String>,
    @SerializedName("resource") var resource: String
)
