package com.solnolix.aws

import android.content.Context
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Regions
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient
import com.solnolix.utils.Constants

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
            val endpoint = Constants.awsEndpoint
            credentials= if (endpoint == null) CognitoCachingCredentialsProvider(context,"COGNITO_IDENTITY_POOL_ID", Regions.AP_SOUTH_1).credentials
            else CognitoCachingCredentialsProvider(context, null, "COGNITO_IDENTITY_POOL_ID", null, null,
                AmazonCognitoIdentityClient(AnonymousAWSCredentials(), ClientConfiguration()).apply { setEndpoint(endpoint) }, null).credentials
            awsCredentials = credentials
            return credentials
        }
    }
}
