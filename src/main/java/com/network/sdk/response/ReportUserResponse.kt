/*
 * Serializable reply type that declares no properties, so it carries no data.
 */
package com.network.sdk.response

@kotlinx.serialization.Serializable
class ReportUserResponse
