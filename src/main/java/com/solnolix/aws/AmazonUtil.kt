package com.solnolix.aws

import android.content.Context
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions

object AmazonUtil {

    private var awsCredentials: AWSCredentials? = null
    fun getAwsCredentials(context: Context): AWSCredentials {
        var credentials = awsCredentials
        if (credentials!=null){
            return credentials
        }
        else{
            // Fetches credentials once and caches them; later calls return the cached object
            // without asking the provider again.
            credentials= CognitoCachingCredentialsProvider(context,"COGNITO_IDENTITY_POOL_ID", Regions.AP_SOUTH_1).credentials
            awsCredentials = credentials
            return credentials
        }
    }
}
