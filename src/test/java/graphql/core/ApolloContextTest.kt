/*
 * A JDK HttpServer on a loopback port chosen by the system records every request header and always
 * answers with the same generateRegCode body. ApolloContext is pointed at that server and sends
 * one mutation. The assertions fix the header precedence: x-brand, given both as a signature
 * header and as a standard header, arrives as "standard". apollographql-client-name, given as a
 * standard header, arrives as clientName.
 */
package graphql.core

import androidx.test.core.app.ApplicationProvider
import com.brarelix.appsvcs.graphql.GenerateRegCodeMutation
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * A mutation goes over HTTP to the GraphQL server with the merged headers (client awareness over
 * standard over signature headers), and its data comes back parsed, with the SQL cache in place.
 */
@RunWith(RobolectricTestRunner::class)
class ApolloContextTest {

    /**
     * Header names are lowercased and only the first value is kept, so lookups by lowercase name
     * work whatever capitalisation HttpServer reports.
     */
    private val received = mutableMapOf<String, String>()
    /**
     * Port 0 lets the system pick a free port, which serverUrl reads back through
     * server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/graphql") { exchange ->
            exchange.requestHeaders.forEach { (name, values) -> received[name.lowercase()] = values.first() }
            val body = """{"data":{"generateRegCode":{"regcode":"ABC123","deviceId":"d1"}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length equals the body's size, so the response is sent with a fixed
            // length rather than chunked.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun mutationSendsMergedHeadersAndParsesData() {
        val apollo = ApolloContext(
            context = ApplicationProvider.getApplicationContext(),
            serverUrl = "http://127.0.0.1:${server.address.port}/graphql",
            clientName = "tv-app",
            clientVersion = "1.2",
            showLogs = false,
            provideSignatureHeaders = { mapOf("x-signature" to "sig", "x-brand" to "from-signature") },
            standardHeaders = mapOf("x-brand" to "standard", "apollographql-client-name" to "other"),
        )

        // runBlocking is needed because mutate is a suspend call.
        val response = runBlocking { apollo.mutate(GenerateRegCodeMutation()) }

        assertEquals("ABC123", response.data?.generateRegCode?.regcode)
        assertEquals("sig", received["x-signature"])
        assertEquals("standard", received["x-brand"])
        assertEquals("tv-app", received["apollographql-client-name"])
        assertEquals("1.2", received["apollographql-client-version"])
    }
}
