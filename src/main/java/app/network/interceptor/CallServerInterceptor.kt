/*
 * Performs the network call for a request taken from the interceptor chain. intercept opens a URL
 * connection, then applies the request headers, an optional Connection: close header, the content
 * type, the method and the timeouts. It writes the JSON body, gzip-compressed when asked, reads
 * the response and passes request and response on through chain.proceed, returning that result.
 * Reading the response picks the input stream or the error stream by status code and inflates gzip
 * bodies. The three timestamp fields are instance state shared across calls and feed only the
 * timing logs; any thrown error becomes an error response with code -100.
 */
package app.network.interceptor

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.net.ssl.HttpsURLConnection
import network.ErrorServerResponse
import network.Exchange
import network.InterceptorResponse
import network.ServerResponse
import network.SuccessServerResponse
import org.json.JSONObject
import utils.Clock
import utils.JsonUtils
import utils.LogFormat

class CallServerInterceptor : Interceptor {

    private val tag = "Core_RestClient_CallServerInterceptor"

    /**
     * Set when the connection is opened; together with the two fields below this is per-instance
     * state reused across calls, read only by the timing logs in intercept's finally block, and it
     * stays -1 until a value is first recorded.
     */
    private var requestStartTime = -1L
    private var disconnectTime = -1L
    private var responseReadTime = -1L

    /**
     * Writes the body of the http connection
     *
     * @param urlConnection the connection
     * @param jsonBody the body as JSONObject
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun writeBody(chain: Chain, urlConnection: HttpURLConnection, jsonBody: JSONObject?, gzip: Boolean) {
        // doOutput must be enabled before outputStream is requested, and every request property
        // must be set before that stream is opened, because opening it connects.
        urlConnection.doOutput = true
        urlConnection.setRequestProperty("Accept-Charset", "UTF-8")
        urlConnection.setRequestProperty("Content-type", "application/json")

        // The stream is closed even when jsonBody is null, which sends an empty body; intercept
        // itself only calls this with a non-empty object.
        val out = urlConnection.outputStream
        jsonBody?.let {
            chain.debugLog(tag, "addBody(): Request Body: \n ${JsonUtils.toLogString(jsonBody)}")
            val jsonString = jsonBody.toString()
            var content = jsonString.toByteArray(Charsets.UTF_8)
            if (gzip) {
                chain.debugLog(tag, "addBody(): Request Body: Encoding Request Body With Gzip")
                // Compressed bytes replace the UTF-8 bytes; the matching Content-Encoding header
                // comes from the request headers, which is also how intercept decided to ask for
                // gzip.
                content = gzipCompress(content)
            }
            out.write(content)
        }
        out.close()
    }

    /**
     * Sets up the time outs
     *
     * @param urlConnection the connection
     * @param timeoutSec the timeout as seconds
     */
    private fun setTimeouts(urlConnection: HttpURLConnection, timeoutSec: Int) {
        // Connect and read timeouts get the same value, e.g. 30 seconds becomes 30000 ms; for
        // HttpURLConnection a value of 0 means no timeout.
        val timeoutMillis = timeoutSec * 1000
        urlConnection.connectTimeout = timeoutMillis
        urlConnection.readTimeout = timeoutMillis
    }

    /**
     * Adds headers to the request
     *
     * @param urlConnection the connection
     * @param headers the headers map
     */
    private fun addHeaders(chain: Chain, urlConnection: HttpURLConnection, headers: Map<String, String>) {
        for ((key, value) in headers) {
            chain.debugLog(tag, "addHeaders() $key : $value")
            // addRequestProperty appends rather than replaces, so a later setRequestProperty for
            // the same key (Connection, Content-type) overrides what was added here.
            urlConnection.addRequestProperty(key, value)
        }
    }

    /**
     * Compresses the whole array in memory; closing the gzip stream before toByteArray writes the
     * gzip trailer, and on any failure the stream is closed quietly and the error is rethrown
     * wrapped in IOException.
     */
    @Throws(IOException::class)
    private fun gzipCompress(content: ByteArray): ByteArray {
        var gzipOutputStream: GZIPOutputStream? = null
        try {
            val output = ByteArrayOutputStream()
            gzipOutputStream = GZIPOutputStream(output)
            gzipOutputStream.write(content)
            gzipOutputStream.flush()
            gzipOutputStream.close()
            return output.toByteArray()
        } catch (e: Throwable) {
            try {
                gzipOutputStream?.close()
            } catch (ignored: Throwable) {
            }
            throw IOException(e)
        }
    }

    /**
     * Reads a stream and returns it as a string
     *
     * @param is the stream
     * @return return the stream as string
     */
    private fun readStream(`is`: InputStream): String {
        // Lines are joined without their terminators, so a body of "a\nb" becomes "ab"; the reader
        // uses the platform default charset, and use closes the underlying stream when reading
        // ends or fails.
        val br = BufferedReader(InputStreamReader(`is`))
        val sb = StringBuilder()
        `is`.use {
            var line = br.readLine()
            while (line != null) {
                sb.append(line)
                line = br.readLine()
            }
        }
        return sb.toString()
    }

    /**
     * Uncompress the stream if required
     *
     * @param is the stream
     * @param urlConnection the connection
     * @return return the uncompressed stream
     */
    @Throws(IOException::class)
    private fun decodeGzipStream(chain: Chain, `is`: InputStream, urlConnection: HttpURLConnection): InputStream {
        // Uncompress gzip response if needed
        var `is` = `is`
        // Only a Content-Encoding of gzip, in any letter case, wraps the stream; otherwise it is
        // returned unchanged.
        if ("gzip".equals(urlConnection.contentEncoding, ignoreCase = true)) {
            chain.debugLog(
                    tag,
                    "getInputStream(): Decoding Request Body With Gzip"
            )
            `is` = GZIPInputStream(`is`)
        }
        return `is`
    }

    /**
     * Reads the server response
     *
     * @param urlConnection the connection
     * @return return the http response as response wrapper
     */
    @Throws(IOException::class)
    private fun readResponse(chain: Chain, urlConnection: HttpURLConnection): ServerResponse {
        val responseCode = urlConnection.responseCode

        // Only status 200 counts as success; any other code, including other 2xx codes, takes the
        // error-stream branch and yields an ErrorServerResponse.
        val error2XX = responseCode == 200

        // get response as string from either error stream or normal input stream
        var responseString: String
        if (error2XX) {
            val `is` = urlConnection.inputStream
            responseString = readStream(decodeGzipStream(chain, `is`, urlConnection))
            chain.debugLog(
                    tag,
                    "getResponse(): Code: $responseCode body: \n ${LogFormat.formatForLog(responseString)}"
            )
        } else {
            val `is` = urlConnection.errorStream
            // errorStream can be null when no error body is available, and the body string is then
            // empty.
            responseString = if (`is` == null) "" else readStream(decodeGzipStream(chain, `is`, urlConnection))
            chain.errorLog(
                    tag,
                    "getResponse(): Code: $responseCode body: \n ${LogFormat.formatForLog(responseString)}"
            )
        }
        // Recorded after the body has been read; intercept uses it for the
        // stream-read-to-disconnect duration.
        responseReadTime = Clock.currentMillis()
        chain.debugLog(
                tag,
                "getResponse(): Connection Response stream read complete: ${Clock.currentMillis()})}"
        )
        val response: ServerResponse = if (error2XX) {
            SuccessServerResponse(responseString)
        } else {
            ErrorServerResponse(responseCode, responseString)
        }
        return response
    }

    override fun intercept(chain: Chain): InterceptorResponse {
        chain.debugLog(tag, "intercept(): Will try server call ")
        val finalResponse: InterceptorResponse
        var urlConnection: HttpURLConnection? = null
        try {
            val request = chain.interceptorRequest().request
            val url = URL(request.uri.toString())
            chain.debugLog(
                    tag,
                    "intercept(): Request url: ${request.uri}"
            )

            requestStartTime = Clock.currentMillis()
            chain.debugLog(tag,
                    "intercept(): Connection opened: $requestStartTime"
            )
            // The opened connection is wrapped by Firebase Performance Monitoring; the scheme
            // decides whether it is cast to HttpsURLConnection or HttpURLConnection.
            urlConnection = if ("https" == request.uri.scheme) {
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
            } else {
                FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            }

            addHeaders(chain, urlConnection, request.headers)

            // Connection: close is sent only when the request asks for it and the environment
            // config has not disabled it.
            if (!chain.environment().config.network.isConnectionCloseDisabled && request.shouldCloseConnection) {
                chain.debugLog(tag, "setting connection close header")
                urlConnection.setRequestProperty("Connection", "close")
            }

            // When a body is written, writeBody runs later and replaces this value with
            // application/json.
            urlConnection.setRequestProperty("Content-type", request.contentType)

            // Set method and timeouts
            urlConnection.requestMethod = request.requestType.toString()
            setTimeouts(urlConnection, request.timeout)

            // Set body if present
            val useGzip = request.headers["Content-Encoding"] == "gzip"
            val jsonBody = request.requestBody

            // A body is written only for a non-null JSONObject with at least one key, so {} sends
            // nothing; it is gzip-compressed only when the request headers hold Content-Encoding
            // exactly equal to "gzip".
            jsonBody?.let {
                if (it.length() > 0) {
                    writeBody(chain, urlConnection, jsonBody, useGzip)
                }
            }

            // Read response
            val response: ServerResponse = readResponse(chain, urlConnection)

            // The request and the server response go on to the next link of the chain, and its
            // result is what intercept returns after the finally block.
            finalResponse = chain.proceed(Exchange(request, response))
        } catch (e: Throwable) {
            chain.errorLog(tag, "intercept(): ", e)
            // Any Throwable, from URL parsing to a failure in later chain links, yields code -100
            // with an empty body; finally still runs and disconnects the connection.
            return InterceptorResponse(ErrorServerResponse(-100, ""))
        }finally {
            urlConnection?.disconnect()
            // If a call fails before its response is read, responseReadTime still holds -1 or a
            // value from an earlier call, and the last logged duration is computed from that
            // value.
            disconnectTime = Clock.currentMillis()
            chain.debugLog(
                tag,
                "intercept(): Connection disconnected: $disconnectTime milliseconds"
            )
            chain.debugLog(
                tag,
                "intercept(): Connect to disconnect time: ${disconnectTime - requestStartTime} milliseconds"
            )
            chain.debugLog(
                tag,
                "intercept(): Connection Stream read to disconnected time: ${disconnectTime - responseReadTime} milliseconds"
            )
        }
        return finalResponse
    }
}
