package com.selvirel.tagmods.core.local.converters

class ImagesConverter {

    fun fromPreview(images: List<String>): String = images.joinToString(",")
    /**
     * An empty string gives a list with one empty element.
     */
    fun toImages(image: String): List<String> = image.split(",")
}
