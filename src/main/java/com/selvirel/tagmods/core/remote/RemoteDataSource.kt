/*
 * Downloads a mod archive to disk and reports progress. getResource wraps each response body in a
 * counting source, and writing that source to a .zip file drives the reads. Each read emits a
 * percentage, and after the copy a final DownloadProgress carries the file before completion.
 */
package com.selvirel.tagmods.core.remote

import com.selvirel.tagmods.application.helpers.FileHelper
import com.selvirel.tagmods.core.remote.helpers.DownloadProgress
import com.selvirel.tagmods.core.remote.service.Api
import com.selvirel.tagmods.domain.model.ModEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import okio.sink
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import javax.inject.Inject

class RemoteDataSource @Inject constructor(private val api: Api) {

    fun getData(): Single<List<ModEntity>> = api.getMods()
    /**
     * switchMap disposes the copy started for an earlier response when a later one arrives, which
     * closes that body through the cancellable below.
     */
    fun getResource(url: String, name: String, file: File): Observable<DownloadProgress<File>> {
        return api
            .getModResource(url)
            .switchMap { response ->
                Observable.create { emitter ->
                    response.body()?.let { body ->
                        val contentLength = body.contentLength()
                        val source = body.source()
                        // Emits the download percentage on every read, and 1 once the stream ends
                        val progressHelper =
                            object : ForwardingSource(source) {
                                var totalBytesRead = 0L
                                override fun read(sink: Buffer, byteCount: Long): Long {
                                    val bytesRead = super.read(sink, byteCount)
                                    val endOfStream = (bytesRead == -1L)
                                    totalBytesRead += if (endOfStream) 0 else bytesRead
                                    // Integer percentage of contentLength: 500 of 2000 bytes gives
                                    // (100*500)/2000 = 25.
                                    val progress = if (endOfStream) 1F else (100 * totalBytesRead) / contentLength
                                    emitter.onNext(DownloadProgress<File>(progress.toLong()))
                                    return bytesRead
                                }
                            }

                        // On dispose the response body is closed, so a cancelled download does not
                        // hold the stream open.
                        emitter.setCancellable { body.close() }
                        try {
                            // The target is folder/name-after-replaceChars.zip, and an existing
                            // file with that name is overwritten.
                            val downloadedFile = File(file.absolutePath + File.separator + FileHelper.replaceChars(name) + ".zip")
                            // writeAll keeps reading progressHelper until it returns -1, so
                            // progress is emitted during this write; use closes the file even on
                            // failure.
                            downloadedFile.sink().buffer().use { sink ->
                                sink.writeAll(progressHelper)
                            }
                            emitter.onNext(DownloadProgress<File>(downloadedFile))
                            emitter.onComplete()
                        } catch (exception: IOException) {
                            // tryOnError drops the error, rather than passing it to the global
                            // handler, if the subscriber has already disposed.
                            emitter.tryOnError(exception)
                        }
                    } ?: emitter.tryOnError(HttpException(response)) // an error status has no body
                }
            }
    }
}
