package com.selvirel.tagmods.domain.model

import com.google.gson.annotations.SerializedName

data class ModEntity(
    var id: Int,
    @SerializedName("preview") var preview: String,
    @SerializedName("title") var title: String,
    @SerializedName("description") var description: String,
    @SerializedName("images") var images: List<String>,
    @SerializedName("resource") var resource: String
)
