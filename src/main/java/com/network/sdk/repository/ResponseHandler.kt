/*
 * Turns a JSON reply into a Response: handle runs the request block, reads statusCode, message and
 * payload, and returns success only when statusCode is 0. Other statuses and most thrown
 * exceptions go through handleException, which maps them to an error Response.
 */
package com.network.sdk.repository

import com.network.sdk.Utilities
import com.network.sdk.response.StandardResponse
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

internal class ResponseHandler {

    inline fun <reified T : Any?> handle(block: () -> JsonObject): Response<T?> {
        return try {
            val result = block.invoke()
            // With a payload key the value is decoded into T; without it the payload is null.
            // Missing fields fall back to fixed negative codes and messages that differ per
            // branch.
            val response = if (result.containsKey("payload")) {
                StandardResponse<T>(statusCode =
                    result["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765235,
                    result["message"]?.jsonPrimitive?.contentOrNull?:"Something went wrong [-ch97e87]",
                    result["payload"]?.let { Utilities.jsonObj.decodeFromJsonElement<T>(it) }
                )
            } else  StandardResponse<T>(statusCode =
                result["statusCode"]?.jsonPrimitive?.intOrNull ?: -34765236,
                result["message"]?.jsonPrimitive?.contentOrNull?:"Something went wrong [-ch97e88]",
                null
            )
            // For example {"statusCode":0,"payload":{...}} returns success;
            // {"statusCode":5,"message":"x"} becomes an error through the CoreError branch.
            if (response.statusCode == 0)
                return Response.success(response.payload)
            handleException(CoreError(response.statusCode, response.message, response.payload))
        } catch (e: Exception) {
            if(e.toString().contains("retrofit2.HttpException: HTTP 401 Unauthorized")){
                return Response.error(401,e.toString(),null)
            }
            handleException(e)
        }
    }

     fun <T> handleException(e: Exception): Response<T> {
        // Cancellation is rethrown so stopping the coroutine is not reported as an error; timeouts
        // map to -333, anything unrecognised to -999 with the exception text.
        if (e is CancellationException && e !is HttpRequestTimeoutException) throw e
        return if(e is HttpRequestTimeoutException){
            Response.error(-333,"Request timed out",null)
        }else if(e is SocketTimeoutException){
            Response.error(-333,"Socket timed out",null)
        }else if (e is CoreError) {
            Response.error(e.errorCode,e.message,e.payload as T?)
        } else {
            Response.error(-999,e.toString(),null)
        }
    }
}
