package com.network.sdk.response

/** The user that registering with a phone number creates: the server replies in RegisterUserResponse's shape. */
typealias RegisterUserWithPhoneResponse = RegisterUserResponse
