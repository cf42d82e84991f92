/*
 * A download event holds either a progress value or, once finished, the result with progress 1;
 * isDone tests for the result.
 */
package com.selvirel.tagmods.core.remote.helpers

class DownloadProgress<D> {

    var data: D? = null
        private set
    var progress : Long
        private set

    constructor(progress: Long) {
        this.progress = progress
    }

    constructor(data: D) : this(1) {
        this.data = data
    }

    fun isDone() = data != null
}
