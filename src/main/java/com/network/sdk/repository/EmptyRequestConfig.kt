package com.network.sdk.repository

import io.ktor.client.request.HttpRequestBuilder

// Default request configuration that leaves the builder unchanged.
public object EmptyRequestConfig : Function1<HttpRequestBuilder, Unit> {
  /**
   * Does nothing, so the builder keeps whatever headers, body and method it already has.
   */
  public override operator fun invoke(builder: HttpRequestBuilder): Unit {
  }
}
