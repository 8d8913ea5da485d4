/*
 * When the dedicated server initializes, starts a PackServer for resources.zip in the working
 * directory, configured from rloader system properties.
 */
package io.github.mg138.rloader

import io.github.mg138.rloader.config.PackServerConfig
import io.github.mg138.rloader.network.PackServer
import net.fabricmc.api.DedicatedServerModInitializer
import java.io.File
import java.util.logging.Logger

object Main : DedicatedServerModInitializer {
    val logger: Logger = Logger.getLogger("rloader")

    override fun onInitializeServer() {
        PackServer(File("resources.zip"), PackServerConfig()).start()
    }
}
