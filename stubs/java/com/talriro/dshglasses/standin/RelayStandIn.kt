// Stand-in for the relay server: a loopback HTTP server that takes the app's WAV and answers a WAV.
package com.talriro.dshglasses.standin

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections

/** Accepts only [token] (401 otherwise); a WAV is answered with its PCM re-wrapped at its rate. */
class RelayStandIn(private val token: String) {
    /** One request as the relay got it, with the status it answered. */
    class Received(val mode: String?, val token: String?, val wav: ByteArray, val status: Int)

    private val log = Collections.synchronizedList(mutableListOf<Received>())
    private var server: HttpServer? = null

    val received: List<Received>
        get() = synchronized(log) { log.toList() }

    /** Starts on a free loopback port and returns the URL to post to. */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/relay") { exchange ->
            val body = exchange.requestBody.readBytes()
            val mode = exchange.requestURI.rawQuery?.split("&")
                ?.firstOrNull { it.startsWith("mode=") }
                ?.let { URLDecoder.decode(it.removePrefix("mode="), "UTF-8") }
            val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            val wav = WavData.parse(body)
            val (status, reply) = when {
                bearer != token -> 401 to "unauthorized\n".toByteArray()
                wav == null -> 400 to "expected a WAV body\n".toByteArray()
                else -> 200 to wav.toWav()
            }
            log.add(Received(mode, bearer, body, status))
            exchange.responseHeaders.add("Content-Type", if (status == 200) "audio/wav" else "text/plain")
            exchange.sendResponseHeaders(status, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/relay"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}

/** 16-bit PCM and its format, as read from (and written to) a RIFF/WAVE file. */
class WavData(val sampleRate: Int, val channels: Int, val pcm: ByteArray) {
    val durationMs: Long
        get() = pcm.size * 1000L / (sampleRate * channels * 2)

    fun toWav(): ByteArray {
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVE".toByteArray())
        header.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
        header.putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
        header.put("data".toByteArray()).putInt(pcm.size)
        return ByteArrayOutputStream().apply {
            write(header.array())
            write(pcm)
        }.toByteArray()
    }

    companion object {
        /** Null unless [bytes] is a RIFF/WAVE file with a 16-bit PCM fmt chunk and a data chunk. */
        fun parse(bytes: ByteArray): WavData? {
            if (bytes.size < 12 || String(bytes, 0, 4, Charsets.US_ASCII) != "RIFF" ||
                String(bytes, 8, 4, Charsets.US_ASCII) != "WAVE"
            ) {
                return null
            }
            val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
            var rate = 0
            var channels = 0
            var offset = 12
            while (offset + 8 <= bytes.size) {
                val id = String(bytes, offset, 4, Charsets.US_ASCII)
                val size = buffer.getInt(offset + 4)
                val body = offset + 8
                // A size past the end (or unset, as streaming writers leave it) runs to the end of the file.
                val end = if (size < 0 || body + size > bytes.size) bytes.size else body + size
                val pcm16 = end - body >= 16 && buffer.getShort(body).toInt() == 1 && buffer.getShort(body + 14).toInt() == 16
                if (id == "fmt " && pcm16) {
                    channels = buffer.getShort(body + 2).toInt()
                    rate = buffer.getInt(body + 4)
                } else if (id == "data" && rate > 0 && channels > 0) {
                    return WavData(rate, channels, bytes.copyOfRange(body, end))
                }
                offset = end + (size and 1)
            }
            return null
        }
    }
}
