/*
 * Stores a string list as one comma-joined column: [a, b] becomes "a,b" and splits back on each
 * comma.
 */
package com.selvirel.tagmods.core.local.converters

import androidx.room.TypeConverter

class ImagesConverter {

    @TypeConverter
    fun fromPreview(images: List<String>): String = images.joinToString(",")
    @TypeConverter
    fun toImages(image: String): List<String> = image.split(",")
}
