// Stand-in for Fabric Loader and the Minecraft server, which are not served here.
package net.fabricmc.api

import io.github.mg138.rloader.Main

interface DedicatedServerModInitializer {
    fun onInitializeServer()
}

fun main() = Main.onInitializeServer()
