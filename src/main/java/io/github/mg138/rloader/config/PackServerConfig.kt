/*
 * Defaults come from the rloader.ip and rloader.port system properties, else localhost:8000.
 */
package io.github.mg138.rloader.config

class PackServerConfig(
    val ip: String = System.getProperty("rloader.ip", "localhost"),
    val port: Int = Integer.getInteger("rloader.port", 8000)
)
