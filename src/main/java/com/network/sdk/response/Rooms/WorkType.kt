/*
 * Declares one mutable string property, type, for implementers to provide.
 */
package com.network.sdk.response.Rooms

public interface WorkType {
     var type:String
}
