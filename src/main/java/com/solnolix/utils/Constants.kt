/*
 * Holds the app's shared keys, codes, labels and server locations as members of one companion
 * object, read as Constants.NAME. Almost all of them are compile-time const values that are copied
 * into each use site. A few are plain vals, computed once and in declaration order when the
 * companion is first initialized. The first of these, server, is parsed from the app.server system
 * property, and scheme, host, serverBaseURL, awsEndpoint and licenceServer are then built from it
 * in turn. Two members, IsImgUpdated and loginViaUserName, are mutable process-wide flags that any
 * caller can read and change, and several groups reuse the same numbers or strings.
 */
package com.solnolix.utils

class Constants {

    /**
     * Non-const vals in this companion are initialized from top to bottom, so each one may only
     * read vals declared above it. serverBaseURL reads scheme and host, which both come before it,
     * and awsEndpoint and licenceServer read serverBaseURL. Reordering these declarations can
     * therefore change what they see. Const members are not touched by this initialization,
     * because their values are already copied into callers at compile time.
     */
    companion object {

        /**
         * Holds the same string as forward_uri further down, so a value written under either name
         * is found under the other.
         */
        const val FORWARD_URI = "forward_uri"
        /**
         * The API server, when the system property app.server names one (e.g. http://127.0.0.1:8080 for the
         * backend stand-in); scheme, host and serverBaseURL follow it. Unset, they keep the given host.
         */
        private val server = System.getProperty("app.server")?.let { java.net.URI(it) }
        val scheme = server?.scheme ?: "https"
        /**
         * Like every const here, this string is copied into each caller when compiled, so a
         * changed value only reaches code that is rebuilt.
         */
        const val CELEB_SUBTITLE = "celeb_subtitle"
        const val CELEB_PROFILE_URI = "celeb_profile_uri"
        const val CELEBNAME = "celeb_username"
        /**
         * Notification type codes are strings, so they only match string values. The payload text
         * "1400" equals NOTIFICATION_TYPE_POST_LIKED, but the integer 1400 compared with equals
         * does not.
         */
        const val NOTIFICATION_TYPE_COMMENT_TAG = "1403"
        const val NOTIFICATION_TYPE_COMMENT_QC = "1406"
        const val NOTIFICATION_TYPE_MISCELLANEOUS = "1700"
        const val NOTIFICATION_TYPE_MESSAGE = "1460"
        const val NOTIFICATION_TYPE_MESSAGE_DELETE = "1461"
        const val NOTIFICATION_TYPE_POST_COMMENT = "1401"
        const val NOTIFICATION_TYPE_POST_COLLABORATION = "1402"
        const val NOTIFICATION_TYPE_POST_LIKED = "1400"
        const val NOTIFICATION_TYPE_POST_QC = "1405"
        const val NOTIFICATION_TYPE_POST_TAG = "1404"
        const val FILTER = "filter"
        const val STATUS = "status"
        const val CATEGORY = "category"
        const val COUPON = "coupon"
        const val SIGNUP = "signup"
        const val CELEBPIC = "celebPic"
        const val LISTSTATE = "listState"
        const val CHAT = "message"
        const val ABOUT = "about"
        const val PROFILE = "profile"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val newUrl  ="newUrl"
        const val USERNAME = "username"
        const val REFERRER_LINK = "referrer_link"
        const val NO_INTERNET_CONNECTION = "No internet connection"
        const val DELIVERABLE_TYPE_VIDEO_REQUEST = 400
        const val DELIVERABLE_TYPE_CALL_REQUEST = 410
        const val DELIVERABLE_TYPE_QUIZ = 420
        const val DELIVERABLE_TYPE_UNLUCLASS_SINGLE_CLASS = 430
        const val DELIVERABLE_TYPE_UNLUCLASS_ALL_ACCESS_PASS = 440
        const val DELIVERABLE_TYPE_UNLUCLASS_COURSE = 450
        /**
         * Has the same value, 510, as TYPE_UNLU_COURSE, so an int alone cannot tell these two
         * apart without knowing which group it was read against.
         */
        const val DELIVERABLE_TYPE_CONTEST_WORKSHOP = 510
        const val DELIVERABLE_TYPE_UNLUPROGRAM = 520

        const val LOGIN_FAILED = "Login failed"
        const val ErrorResponse = "ErrorResponse"
        const val BANNER_RESPONSE_ERROR = "Banner response error ->"
        const val DEFAULT_BOOK_COVER_IMAGE_URL = "https://general-assets.learnapp.example/website/images/default-book-cover.png"
        const val TAG = "TAG"
        const val VIDEO_OBJ = "VIDEO OBJ"
        const val SOURCE = "Source"
        const val DESCRIPTION = "description"
        const val NAME_NOT_FOUND = "Name Not Found"
        const val PHONE_NUMBER_NOT_FOUND = "Phone Number Not Found"
        const val EMAIL_NOT_FOUND = "Email Not Found"
        const val USERID_NOT_FOUND = "UserId Not Found"
        const val ACCESS_TOKEN_NOT_FOUND = "access Token Not Found"
        const val PROFILE_IMAGE_NOT_FOUND = "Profile Image Not Found"
        const val SUCCESS = "Success"
        const val ERROR = "Error"
        const val INSIDE_IMMEDIATE_UPDATES = "inside immediate updates"
        const val INSIDE_FLEXIBLE_UPDATES = "inside Flexible updates"
        const val SHARE_APP_HEADER = "share_app_header"
        const val CERTIFICATE = "certificate"
        const val login_sub_header = "login_sub_header"
        const val profilePage = "profilePage"
        /**
         * Ends with a slash, so appending a file name forms a nested path. For example, awsFolder
         * + "a.jpg" gives "Profilpic/user/a.jpg".
         */
        const val awsFolder = "Profilpic/user/"
        /**
         * Mutable flag kept in the companion, so every reader in the process shares one value. It
         * starts as false each time the class is loaded, and nothing in this object resets it
         * afterwards.
         */
        var IsImgUpdated = false
        @JvmField var loginViaUserName = false
        fun setLoginViaUserName(value: Boolean) {
            loginViaUserName = value
        }
        /**
         * The four request statuses are distinct multiples of ten (0, 10, 20, 30) and are declared
         * out of numeric order. They are compared as plain ints.
         */
        const val STATUS_ACCEPTED = 20
        const val STATUS_FULFILLED = 30
        const val STATUS_REJECTED = 10
        const val STATUS_REQUESTED = 0
        /**
         * REQUESTED_FOR_FRIEND (300) reuses the value of ERROR_ANR, so these ints only have
         * meaning within their own group.
         */
        const val REQUESTED_FOR_FRIEND = 300
        const val REQUESTED_FOR_SELF = 310
        const val REQUESTED_FOR = "Requested for"
        /**
         * Has the same value, 100, as REASON_BIRTHDAY below, so the group a caller compares
         * against decides what 100 means.
         */
        const val RESULT_CODE_PAYMENT = 100

        const val REASON_BIRTHDAY = 100
        const val REASON_CONGRATULATORY = 110
        const val REASON_ANNIVERSARY = 120
        const val REASON_OTHER = 130

        /**
         * The class application states run from 600 to 630 in steps of ten. No other group in this
         * object uses these values.
         */
        const val CLASS_APPLICATION_PENDING = 600
        const val CLASS_APPLICATION_ACCEPTED = 610
        const val CLASS_APPLICATION_REJECTED = 620
        const val CLASS_DATE_EXPIRED = 630

        const val VIDEO_REQUEST = "video_request"
        const val MESSAGE = "Message"
        const val NAME = "name"
        const val OTHER_SOURCE = "Othersource"
        /**
         * The payment status codes run from 200 to 230 in steps of ten. They are separate from the
         * request statuses above and from RESULT_CODE_PAYMENT.
         */
        const val STATUS_CODE_PAYMENT_PENDING = 200
        const val STATUS_CODE_PAYMENT_RECEIVED = 210
        const val STATUS_CODE_PAYMENT_PENDING_REFUND = 220
        const val STATUS_CODE_PAYMENT_REFUNDED = 230
        const val GOOGLE = "Google"
        const val FACEBOOK = "Facebook"
        const val KEY = "key"


        /**
         * Pattern for SimpleDateFormat or DateTimeFormatter. dd is a zero-padded day, MMM is an
         * abbreviated month name taken from the formatter's locale, and the comma and space are
         * literal, so the output text changes with the locale.
         */
        const val DATE_FORMAT_DD_MMM_YYYY = "dd MMM, yyyy"
        const val CANCELLED = "Cancelled"

        /**
         * Two story lengths, numbered 1 and 2.
         */
        const val LONG_STORY = 1
        const val SHORT_STORY = 2
        const val EMAIL = "email"

        const val WHATSAPP_OPT_IN_RC_FLAG = "send_whatsapp_message_for_whatsapp_opt_in"
        const val WHATSAPP_MESSAGE_WHATSAPP_OPT_IN = "Hi example team, I'm excited about the upcoming events in the community. Count me in for future WhatsApp updates."

        const val WHATSAPP_MESSAGE_UPDATE = "Sign me up for WhatsApp updates"
        const val WHATSAPP_ENABLED = "whatsapp_enabled"

        const val UNLUCLASS = "unluClass"
        const val UNLUBANNER = "unluBanner"
        const val CLASSID = "classId"
        const val RELEASE = "release"


        const val VIDEO = "video"
        const val IMAGE = "image"
        const val AUDIO = "audio"
        const val DOCUMENT = "document"
        const val POEM = "poem"
        const val DIRECT_LINK = "DirectLink"
        const val STORY = "story"
        const val LYRICS = "lyrics"
        const val UNLU_IO = "learnapp.example"
        const val MUSIC = "music"
        const val SOUND = "sound"
        const val CATEGORY_CELEB = "https://www.learnapp.example/category/celeb/"
        const val LINK = "link"
        const val MENTORS = "mentors"
        const val partners = "partners"
        const val OTP_RESEND = "resend"
        const val OTP_SEND = "request"
        const val COUNTRY_CODE = "IN +91"
        const val USER = "user"
        const val CONTACT = "contact"
        const val UNLUCOMMUNITY_NOTIF_CHANNEL_ID: String = "unlu_community_notif"
        const val UNLUPROMO_NOTIF_CHANNEL_ID: String = "unlupromo_notif"
        const val UNLUSHOUTOUT_NOTIF_CHANNEL_ID: String = "unlushoutout_notif"
        const val PAYPAL = "paypal"
        const val RAZORPAY = "razorpay"
        const val UNLU_PHONE_NUMBER = "+910000000001"
        const val UNLU_PHONE_NUMBER_FOR_WHATSAPP_OPT_IN_PROD = "+91 0000000003"
        const val UNLU_PHONE_NUMBER_FOR_WHATSAPP_OPT_IN_STAGING = "+91 0000000004"
        const val UNLU_PHONE_NEW_NUMBER = "+910000000002"
        const val CONTACTDETAILS = "Contact Details"
        const val AWS_UPLOAD_URL = "https://course-user-uploaded-content.learnapp.example/"
        const val AWS_UPLOAD_URL_PROFILE_PIC = "https://user-profilepic.learnapp.example/"
        const val AWS_COMMUNITY_POST_URL = "https://community-uploads.learnapp.example/"
        const val USER_DATA = "USER_PROFILE"

        /**
         * Four consecutive group-chat kinds, numbered 11 to 14.
         */
        const val GROUP_CHAT_PARTNER = 11
        const val GROUP_CHAT_FELLOWSHIP = 12
        const val GROUP_CHAT_USER = 13
        const val GROUP_CHAT_DIRECT = 14

        const val USER_NAME_NOT_FOUND = "Username Not Found"
        /**
         * The value begins with a space, which is part of the string. An equality check against it
         * must include that leading space.
         */
        const val PHONE_NUMBER_SET_SUCCESSFUL = " Phone_number_set_successfully"
        /**
         * These three codes are negative, so none of them can equal any of the other int codes in
         * this object, which are all zero or positive.
         */
        const val INVALID_VERIFICATION_CODE = -28952
        const val ACCOUNT_ALREADY_VERIFIED = -48429
        const val COULDNOT_VERIFY = -234429
        const val GETINSTANCEID_FAILED = "getInstanceId failed"
        const val EXTRA_POLICY = "extra_policy"


        const val ReAttempt = "ReAttempt"
        const val VideoCall = "VideoCall"
        const val Platform = "Platform"
        const val MYSELF = "Myself"
        const val ADDED = "added"
        const val UPDATES = "updates"
        const val AndroidApp = "Android App"
        const val PAYMENTCOMPELET = 1
        const val COMMUNITY_URL = "community.learnapp.example"
        const val CLUBS = "Clubs"
        const val COMMUNITY_MEMBER = "Members"
        const val COMMUNITY_POSTS = "Posts"
        val host = server?.authority ?: "api.learnapp.example"
        val serverBaseURL = scheme+"://" + host
        /** Where the uploads' AWS calls (Cognito identity, S3) go when app.server names a server; null keeps AWS's own. */
        val awsEndpoint = server?.let { serverBaseURL }
        /** Where the players' DRM licence requests go when app.server names a server (its licence route); null keeps the given one. */
        val licenceServer = server?.let { serverBaseURL }
        /**
         * A const can be built from other consts at compile time, so this concatenation is fixed
         * in the binary. Unlike serverBaseURL, it ignores app.server.
         */
        const val COMMUNITY_UNLU_IO = "https://" + COMMUNITY_URL
        const val PERSONALIZED_VIDEO_SHOUTOUT = "personalized-video-shoutout"
        const val PERSONALIZED_VIDEO_MESSAGES = "personalized-video-messages"
        const val MY_CLASSES = "my-classes"
        /**
         * The four payment URIs share one scheme, differ only in their first path segment, and
         * each ends with a slash.
         */
        const val PAYMENT_SUCCESS = "com.learnapp://payment-success/"
        const val PAYMENT_CANCEL = "com.learnapp://payment-cancel/"
        const val PAYMENT_ERROR = "com.learnapp://payment-error/"
        const val PAYMENT_PENDING = "com.learnapp://payment-pending/"
        const val PAY_VIA_PAYPAL = "payment_via_paypal"
        const val SHOW_FREE_WORKBOOK_CM = "show_free_workbook_coachmark"
        const val videoURL = "https://cdn.learnapp.example/"
        const val PASSWORD_SET = "set_password"
        const val EMAIL_PASSWORD_RESET = "email_password_reset"
        const val NUMBER_PASSWORD_RESET = "number_password_reset"
        const val LOGIN = "login"
        const val ORDER = "order"
        const val KEY_NUMBER = "number"
        /**
         * Holds the same string as USERNAME, so the two names refer to one key.
         */
        const val KEY_USERNAME = "username"
        const val ITEM = "item"
        const val CODE = "code"
        const val ERROR_ANR = 300
        const val EMAIL_VERIFIED = "email_verified"
        const val KEY_REGISTER_USER = "registerUser"
        const val IS_COMING_FROM_CURATED = "isComingFromCurated"

        const val SELECT_CONTENT = "select_content"
        const val ACTION = "action"
        const val CLASS = "class"
        const val PRE_CLASS = "Pre-class"
        const val NAVIGATION = "navigation"
        const val FELLOWSHIP = "fellowship"
        const val COMMUNITY = "community"
        const val FELLOWS = "fellows"
        const val CLEVERTAP_NOTIF_CHANNEL_ID: String = "clevertap_channel_id"
        const val REQUEST_VIDEO = "Request Video"
        const val REQUEST_CALL = "Request Call"
        const val UPDATED = "updated"
        const val TERMS_AND_CONDITION = "terms_and_condition"
        const val TERMS_AND_CONDITION_REFERRAL = "terms_and_condition_referral"
        const val SHOUTOUT_INVISIBLE = "shoutout_invisible"
        const val REFERRAL = "referral"
        const val BHARATX = "bharatx"
        const val CELEB_PROFILE = "CelebProfile"
        const val CELEB_ID = "celebid"
        const val CELEB_NAME = "celeb_Name"
        const val SHOW_WHATSAPP_POPUP = "show_whatsapp_popup"

        const val UNLUFELLOWSHIPPAYMENTCOMPLETE = "UnluFellowshipPaymentCompleted"
        const val UNLUCLASSPAYMENTCOMPLETE = "UnluClassPaymentCompleted"
        const val UNLUCLASSALLACCESSPAYMENTCOMPLETE = "UnluClassAllAccessPaymentCompleted"
        const val UNLUCLASS_NOTIF_CHANNEL_ID = "unluclass_notif"

        const val MoreLoginOptionSelected = "MoreLoginOptionSelected"
        const val GoogleHintPicker = "GoogleHintPicker"
        const val TrueCaller = "TrueCaller"
        const val TrueCallerSelected = "TrueCallerSelected"
        const val UpdatePasswordPopup = "UpdatePasswordPopup"
        const val PasswordChanged = "PasswordChanged"
        const val NewPasswordSet = "NewPasswordSet"
        const val GetOtpByMsg = "GetOtpByMsg"
        const val GetOtpByCall = "GetOtpByCall"
        const val NewUser = "NewUser"
        const val UnMute = "UnMute"
        const val DownloadComplete = "DownloadComplete"
        const val Downloaded = "Downloaded"
        const val CourseEnrolled = "CourseEnrolled"
        const val DURATION = "Duration"
        const val flexible = "flexible"
        const val live = "live"
        const val recorded = "recorded"


        const val Email = "Email"
        const val PhoneNumner = "PhoneNumner"
        const val SOCKET_IS_NULL = "Socket is null."
        const val PINGING_GOOGLE = "PINGING google."
        const val PING_SUCCESS = "PING success."
        const val CelebrityName = "CelebrityName"
        const val CountryCode = "CountryCode"
        /**
         * Holds the same string as ERROR; the two names differ only in case.
         */
        const val Error = "Error"
        const val GiftCourse = "GiftCourse"
        const val VideoDuration = "VideoDuration"
        const val Progress = "Progress"
        const val Verification = "Verification"
        const val PaymentError = "PaymentError"
        const val CelebName = "CelebName"
        const val CelebrityProfile = "CelebrityProfile"
        const val CourseName = "CourseName"
        const val Location = "Location"
        const val PhoneNumber = "PhoneNumber"
        const val SearchString = "SearchString"
        const val CouponCode = "CouponCode"
        const val Action = "Action"
        const val CoursePurchased = "CoursePurchased"
        const val CouponApplied = "CouponApplied"
        const val PromoCodeApplied = "PromoCodeApplied"
        const val CancellationReason = "CancellationReason"
        const val PriceRange = "PriceRange"
        const val CuratedVideos = "CuratedVideos"
        const val Pass = "Pass"
        const val LessonDuration = "LessonDuration"
        const val LessonNumber = "LessonNumber"
        const val PlatformChosedForReferring = "PlatformChosedForReferring"
        const val BuyNow = "BuyNow"
        const val AllAccessPass = "AllAccessPass"
        const val OriginalPrice = "OriginalPrice"
        const val ActualPrice = "ActualPrice"
        const val DiscountedPrice = "DiscountedPrice"
        const val Count = "Count"
        const val UserGifted = "UserGifted"
        const val UserGiftedTo = "UserGiftedTo"
        const val PaymentFor = "PaymentFor"
        const val PlayedDuration = "PlayedDuration"
        const val CrossButton = "CrossButton"
        const val Tweet = "tweet"
        const val TweetButton = "TweetButton"
        const val SubmitRequest = "SubmitRequest"
        const val Unsuccessful = "Unsuccessful"
        const val Processing = "Processing"
        const val Lessons_List = "Lessons List"
        const val HomeBottomBannerShown = "HomeBottomBannerShown"
        const val CourseDescriptionPage = "CourseDescriptionPage"

        const val CourseDescriptionPageBanner = "CourseDescriptionPageBanner"
        const val FinalTab = "FinalTab"
        const val OriginalTab = "OriginalTab"
        const val Fullscreen = "Fullscreen"
        const val PictureOnPictureClicked = "PictureOnPictureClicked"
        const val Explore = "Explore"
        const val CourseCompletionPercentage = "CourseCompletionPercentage"
        const val ErrorWhilePaying = "ErrorWhilePaying"
        const val PaymentMethod = "PaymentMethod"
        const val Name = "Name"
        const val InitialProperty = "InitialProperty"
        const val FinalProperty = "FinalProperty"

        /**
         * Being const, this value is fixed at compile time and copied into callers. It cannot be
         * switched at runtime and does not follow app.server.
         */
        const val connectToProduction: Boolean = true
        const val BranchInit = "BranchInit"
        const val MANGO = "Mango"
        const val Branch = "branch"

        const val ALLACCESS = "allAccess"
        const val AMOUNT = "amount"
        const val APP_FIRST_OPEN = "app_first_open"
        const val APP_OPEN_COUNT = "app_open_count"
        const val BannerIndex = "BannerIndex"
        const val CAN_CALL = "can_call"
        const val CLASS_ID = "class_id"
        /**
         * Holds the same string as MANGO.
         */
        const val CONSOLE_COMMUNITY = "Mango"
        const val COUPONS = "coupons"
        const val CategoryName = "CategoryName"
        const val ErrorCause = "ErrorCause"
        const val GOOGLE_SERVER_ID = "YOUR_GOOGLE_SERVER_CLIENT_ID.apps.googleusercontent.com"
        const val IS_PURCHASED = "is_purchased"
        const val MAGIC = "Magic"
        const val METHOD = "Method"
        const val No = "No"
        const val ORDER_ID = "order_id"
        const val OTHERS = "others"
        const val OTP = "OTP"
        const val PRICE_MAX = "price_max"
        const val PRICE_MIN = "price_min"
        const val PRIVACYPOLICY = "privacyPolicy"
        const val PRIVACY_POLICY = "privacy_policy"
        const val PURCHASED = "purchased"
        const val Price = "Price"
        const val REQUEST_APP_UPDATE = 302
        const val Rating = "rating"
        const val SESSION_FACTOR = "session_factor"
        const val StartLearningButton = "StartLearningButton"
        const val TERMS_CONDITION = "terms&Condition"
        const val TURN_ON_WHATSAPP_NOTIFICATIONS = "Turn_on_whatsapp_notifications"
        /**
         * TYPE_UNLU_COURSE below reuses 510, the value of DELIVERABLE_TYPE_CONTEST_WORKSHOP.
         */
        const val TYPE_UNLU_CLASS = 500
        const val TYPE_UNLU_COURSE = 510
        const val UNLU_CLASS = "unluclass"
        const val Username = "Username"
        const val WHATSAPP_MESSAGE = "Hi example team, I have a question and would like to get in touch with you"
        const val Yes = "Yes"
        const val allow_community_email_verification = "allow_community_email_verification"
        const val banner_bottom_text = "banner_bottom_text"
        const val banner_cta_button_text = "banner_cta_button_text"
        const val banner_top_text = "banner_top_text"
        const val buy_now_text = "buy_now_text"
        const val celeb_category_uri = "celeb_category_uri"
        /**
         * Holds the same string as CERTIFICATE.
         */
        const val certificate = "certificate"
        const val class_feature = "class_features"
        /**
         * Holds the same string as COMMUNITY.
         */
        const val community = "community"
        const val community_direct_login = "community_direct_login"
        const val costing = "costing"
        const val creators_content = "creators_content"
        const val demo_class = "demo_class"
        const val explore_now_text = "explore_now_text"
        const val faqs = "faqs"
        const val fellowship_coupons = "fellowship_coupons"
        const val forward_uri = "forward_uri"
        const val has_been_to_community = "has_been_to_community"
        const val header_content = "header_content"
        const val home_login = "home_login"
        const val horizontal_scroll = "horizontal_scroll"
        const val in_app_update_type = "in_app_update_type"
        /**
         * Four distinct modes numbered 1 to 4, declared here out of numeric order.
         */
        const val isAssignment = 4
        const val isCollab = 3
        const val isCreate = 1
        const val isEdit = 2
        const val isVpnConnected = "isVpnConnected"
        const val learners_feedback = "learners_feedback"
        const val login_header = "login_header"
        /**
         * Holds the same string as MENTORS.
         */
        const val mentors = "mentors"
        const val modules_and_features = "modules_and_features"
        const val next_batch_date = "next_batch_date"
        const val phone_otp = "phone_otp"
        const val prefill = "prefill"
        const val securityLevel = "securityLevel"
        const val show_bottom_banner = "show_bottom_banner"
        const val sign_in_toast = "sign_in_toast"
        const val signin_text = "signin_text"
        const val signup_text = "signup_text"
        const val unlu_next_level = "unlu_next_level"
        /**
         * Ends with a slash, like awsFolder, so appending a name yields a path inside this folder.
         * For example, "a.pdf" gives "course-application/a.pdf".
         */
        const val unlucourseUploadFolder = "course-application/"
        const val username_pass = "username_pass"
        const val version = "version"
        const val work_opportunity = "work_opportunities"

    }
}
