/*
 * Hands out AWS credentials through a Cognito caching credentials provider. The provider and the
 * last credentials are kept in two fields of a process-wide singleton. The first call builds the
 * provider, choosing its setup from Constants.awsEndpoint.
 */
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
    private var credentialsProvider: CognitoCachingCredentialsProvider? = null
    fun getAwsCredentials(context: Context): AWSCredentials {
        var credentials = awsCredentials
        val provider = credentialsProvider
        // This path runs only when both fields are set, and it still reads the credentials from
        // the provider instead of returning the stored copy.
        if (credentials!=null && provider!=null){
            credentials = provider.credentials
            awsCredentials = credentials
            return credentials
        }
        else{
            // Creates the provider once and caches it; later calls ask the cached provider,
            // which refreshes the credentials when they expire.
            val endpoint = Constants.awsEndpoint
            // A null endpoint gives a provider in the AP_SOUTH_1 region; otherwise the provider
            // gets an identity client with anonymous credentials aimed at that endpoint.
            val newProvider = if (endpoint == null) CognitoCachingCredentialsProvider(context,"COGNITO_IDENTITY_POOL_ID", Regions.AP_SOUTH_1)
            else CognitoCachingCredentialsProvider(context, null, "COGNITO_IDENTITY_POOL_ID", null, null,
                AmazonCognitoIdentityClient(AnonymousAWSCredentials(), ClientConfiguration()).apply { setEndpoint(endpoint) }, null)
            credentialsProvider = newProvider
            credentials = newProvider.credentials
            awsCredentials = credentials
            return credentials
        }
    }
}
