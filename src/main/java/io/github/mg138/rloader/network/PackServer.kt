/*
 * Serves one file over HTTP: any request path answers status 200 with the whole file streamed from
 * disk.
 */
package io.github.mg138.rloader.network

import com.sun.net.httpserver.HttpServer
import io.github.mg138.rloader.Main
import io.github.mg138.rloader.config.PackServerConfig
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.file.Files

class PackServer(private val pack: File, config: PackServerConfig) {
    private val ip: String = config.ip
    private val port: Int = config.port
    /**
     * Binds at construction, so a taken port throws here, before start; backlog 0 means the system
     * default.
     */
    private val server = HttpServer.create(InetSocketAddress(ip, port), 0)
    val url: String = "http://$ip:$port"

    fun start(): Boolean {
        try {
            server.createContext("/") { exchange ->
                try {
                    // Fixed length from the file size, not chunked.
                    exchange.sendResponseHeaders(200, pack.length())
                    exchange.responseBody.use { os -> Files.copy(pack.toPath(), os) }
                } catch (e: IOException) {
                    exchange.close()
                    e.printStackTrace()
                }
            }
            server.executor = null // creates a default executor
            server.start()
            Main.logger.info("Pack server started on $url")
            return true
        } catch (e: Exception) {
            // Frees the bound socket before reporting failure as false.
            stop()
            e.printStackTrace()
            return false
        }
    }

    fun stop() {
        server.stop(0)
    }
}
