package com.solnolix.start

import java.net.URI
import stubserver.StubServer

/** The backend stand-in where the tests' host setting (app.server, set by surefire) points the app; one per test JVM. */
object AppStandIn {
    val server: StubServer by lazy { StubServer.start(URI(System.getProperty("app.server")).port) }
}
