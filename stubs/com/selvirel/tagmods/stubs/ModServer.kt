// Stand-in for the mod file server: the catalogue JSON, preview images and mod zips that the app
// fetches, served over HTTP on this machine's loopback by okhttp's MockWebServer. The app reaches
// it through the "tagmods.url" system property (see AppModule).
package com.selvirel.tagmods.stubs

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class ModServer : AutoCloseable {

    class Mod(val id: Int, val title: String, val description: String, val folder: String, val color: Int)

    val mods = listOf(
        Mod(1, "Neon Gorilla Skin", "A glowing skin for your gorilla.", "NeonSkin", 0x43A047),
        Mod(2, "Jungle Map Pack", "Three new jungle maps to play tag in.", "JungleMaps", 0x1E88E5),
        Mod(3, "Speed Boost Mod", "Run and climb faster in private rooms.", "SpeedBoost", 0xE53935)
    )

    private val server = MockWebServer()

    /**
     * Base URL of the server, ending in "/". Read once at start: MockWebServer.url() waits on the
     * lock that shutdown() holds while it waits for the handlers, so a handler must not call it.
     */
    lateinit var url: String
        private set

    /** Paths requested so far, in order. */
    val requested = mutableListOf<String>()

    fun start(): ModServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty().removePrefix("/")
                synchronized(requested) { requested.add(path) }
                val body = serve(path) ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(Buffer().write(body)).setSocketPolicy(SocketPolicy.DISCONNECT_AT_END)
            }
        }
        server.start(InetAddress.getLoopbackAddress(), 0)
        url = server.url("/").toString()
        return this
    }

    private fun serve(path: String): ByteArray? {
        if (path == CATALOGUE) return catalogue().toByteArray()
        val mod = mods.firstOrNull { path.startsWith("files/${it.id}/") } ?: return null
        return when (path.substringAfterLast('/')) {
            "preview.png", "image1.png", "image2.png" -> image(mod.color)
            "${mod.folder}.zip" -> zip(mod)
            else -> null
        }
    }

    private fun catalogue(): String = Gson().toJson(mods.map { mod ->
        val files = "${url}files/${mod.id}/"
        mapOf(
            "id" to mod.id,
            "title" to mod.title,
            "description" to mod.description,
            "preview" to "${files}preview.png",
            "images" to listOf("${files}image1.png", "${files}image2.png"),
            "resource" to "${files}${mod.folder}.zip"
        )
    })

    private fun image(color: Int): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, color)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A folder with the mod's file, and the "__MACOSX" entry that archives made on a Mac carry. */
    private fun zip(mod: Mod): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry("${mod.folder}/"))
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("${mod.folder}/${mod.folder}.mod"))
            zip.write("${mod.title}\n${mod.description}\n".toByteArray())
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("__MACOSX/${mod.folder}/._${mod.folder}.mod"))
            zip.write(byteArrayOf(0, 5, 22, 7))
            zip.closeEntry()
        }
        return bytes.toByteArray()
    }

    override fun close() {
        server.shutdown()
    }

    companion object {
        const val CATALOGUE = "GorillaTagMods/maintag.json"
    }
}
