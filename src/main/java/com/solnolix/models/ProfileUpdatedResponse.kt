/*
 * Holds one boolean flag per profile field or device detail, each false unless set, to report
 * which of them changed.
 */
package com.solnolix.models

/**
 * Every property is mutable except device_details_updated, which stays fixed after construction.
 */
data class ProfileUpdatedResponse(
    var name_changed: Boolean = false,
    var fcm_changed: Boolean = false,
    var profile_pic_changed: Boolean = false,
    var email_changed: Boolean = false,
    var about_changed: Boolean = false,
    var phone_changed: Boolean = false,
    var gender_changed: Boolean = false,
    var username_changed: Boolean = false,
    var dob_changed: Boolean = false,
    var interests_changed: Boolean = false,
    val device_details_updated:Boolean = false,
    var socialMediaChanged: Boolean = false,
    var skillIdsChanged: Boolean = false,
    var interestIdsChanged: Boolean = false
)
