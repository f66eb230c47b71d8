// Stand-in for the Truecaller SDK (not served): the verified profile that a Truecaller user shares.
package com.truecaller.android.sdk;

public class TrueProfile {
    public String phoneNumber;
    public String firstName;
    public String lastName;
    public String avatarUrl;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
