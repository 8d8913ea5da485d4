/*
 * Checks PackServer on a free port: through Main it serves the pack at any path and holds the
 * port, a repeat start fails, and stop frees the port.
 */
package io.github.mg138.rloader.network

import io.github.mg138.rloader.Main
import io.github.mg138.rloader.config.PackServerConfig
import java.io.File
import java.net.BindException
import java.net.ServerSocket
import java.net.URL
import kotlin.test.*

class PackServerTest {
    // Binding port 0 gets an ephemeral port, and closing the socket leaves that number free at
    // that moment.
    private val port = ServerSocket(0).use { it.localPort }
    private val pack = File("resources.zip").apply { writeText("pack"); deleteOnExit() }

    @Test(timeout = 10000)
    fun mainServesPackOnAnyPathAndHoldsPort() {
        // Main reads this property when it builds its PackServerConfig, so it must be set before
        // the call.
        System.setProperty("rloader.port", "$port")
        Main.onInitializeServer()
        assertEquals("pack", URL("http://localhost:$port/any/path").readText())
        assertFailsWith<BindException> { Main.onInitializeServer() }
    }

    @Test
    fun secondStartFailsAndReleasesPort() {
        val config = PackServerConfig("localhost", port)
        val server = PackServer(pack, config)
        server.start()
        assertFalse(server.start())
        PackServer(pack, config).apply { start(); stop() }
        PackServer(pack, config)
    }
}
