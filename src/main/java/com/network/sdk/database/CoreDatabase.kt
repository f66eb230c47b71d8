/*
 * Wraps a key-value Database with typed getters and setters for the user's profile, auth tokens,
 * debug settings and app flags, each keyed by a string constant from the companion object. Most
 * writes go through putBoolean, putInt, putString or putLong. Each of these stores the value and
 * then calls onChange with the key on every registered DatabaseChangedListener. Some setters call
 * the database directly and so skip that notification. Reads go straight to the database with a
 * per-key default. The property-form accessors at the end only forward to the function pairs, and
 * URL_REGEX is used by debugUrl.
 */
package com.network.sdk.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

val URL_REGEX = Regex("""^(?:https?://)?(?:www\.)?(?:sdk-portal.example|sdk-host.example|sdk-portal.example|sdk-host.example|localhost(:\d{4})?)/?$""")

class CoreDatabase(private val database: Database) {
    companion object {
        const val userIdKey = "user.id"
        const val profilePicKey = "user.image"
        const val genderKey = "user.gender"
        const val updateUsernameKey = "update_username"
        const val usernameKey = "user.username"
        const val nameOfUserKey = "user.name"
        const val emailKey = "user.email"
        const val phoneNumberKey = "user.phone.number"
        const val birthdayKey = "user.birthday"
        const val aboutKey = "user.about.me"
        /**
         * Private, so this entry is reachable only through setLoginFlow and getLoginFlow.
         */
        private const val loginFlowKey = "login_flow"

        const val recentBaseDomainsKey = "app.debug.recent.base.domains"
        const val debugUrlKey = "app.debug.url"
        const val serverInformedGcmKey = "app.server.informed.gcm"
        const val currentGcmIdKey = "app.current.gcm.id"

        const val appOpenCountKey = "app.openFragment.countser.location"
        const val lastGemFetchKey = "lastGemFetch"

        const val accessTokenKey = "app.token.access"
        const val accessTokenTypeKey = "app.token.access.type"
        const val accessTokenLastFetchedAtKey = "app.token.access.last.fetched.at"
        const val refreshTokenKey = "app.token.refresh"
        const val expireInSecsKey = "app.token.access.expires.in"

        const val tutorialShownKey = "app.tutorial.shown"
        const val filterGuideShownKey = "app.filter.guide.shown"

        const val gummyBearsKey = "user.gummy.bears"
        const val scoreKey = "user.score"
        private const val GEM_REWARDS = "gems_rewards"
        private const val GEM_PACKS = "gems_packs"

        const val googleTokenKey = "user.google.access.token"
        const val googleUidKey = "user.google.id"
        const val facebookTokenKey = "user.facebook.access.token"
        const val facebookUidKey = "user.facebook.id"

        const val countryCodeKey = "user.country.code"
        const val mVerifiedKey = "user.is.mobile.verified"

        const val locationKey = "user.location"
         const val label = "label"
        const val userRegionKey = "user.region"
        const val userTypeKey = "user.type"
        /**
         * Holds the same string as mini_about. This means putUserCategory, setMiniAbout,
         * getUserCategory and getMiniAbout all read or write one single entry.
         */
        const val userTagKey = "mini_about"
        const val userVIPKey = "user.vip"
        const val selectedLocationKey = "app.search.selected.location"
        const val selectedGenderKey = "app.search.selected.gender"

        const val tempEmailKey = "temp.email.key"
        const val tempPhoneKey = "temp.phone.num"
        const val lastNotifProcessedAtKey = "app.last.notif.process.at"

        const val userScopeKey = "user.scope"
        const val videoRequestIdKey = "video.job.id"
        const val walletKey = "wallet"
        const val walletRedemptionKey = "wallet.redemption.requested"

        const val whatsappOptIn = "whatsapp_opt_in"

        const val allAccessPass = "allAccessPass"
        const val successfulClassCompleteKey = "class.complete"

        const val consentOnServerKey = "consent.on.server"

        const val mini_about = "mini_about"

        const val profilePicVersionKey = "user.profile.pic.version"

        private const val NEXT_REWARD_TIME = "next_reward_time"

        const val eVerified = "email_verified"
        const val communityEnabledKey = "community_enabled"
        const val passwordSecured = "password_secured"

        const val DEEPLINK_SOURCE = "deeplink_source"

        const val STICKY_NOTIFICATION = "sticky_notification"

        const val profilePercentage = "profile_percentage"

        const val sharePrefFileName = "networksdk_config"
    }

    // Passes an empty-string default, unlike getProfileImage or getUsername, which pass null.
    val userId: String?
        get() = database.getString(userIdKey, "")

    fun setUserId(userid: String) {
        putString(userIdKey, userid)
    }

    fun setUserWalletValue(bal: Int):Boolean {
        return putInt(walletKey, bal)
    }

    fun getUserWalletValue(): Int {
        return database.getInt(walletKey, 0)
    }

    fun setWalletRedemptionRequested(state: Boolean): Boolean {
        return putBoolean(walletRedemptionKey, state)
    }

    // Calls database.putInt directly instead of the putInt helper, so registered listeners are not
    // told of this change.
    fun setProfileCompletionPercentage(percentage: Int): Boolean {
        return database.putInt(profilePercentage, percentage)
    }

    fun setPasswordSecure(flag: Boolean): Boolean {
        return database.putBoolean(passwordSecured, flag)
    }

    fun getPasswordSecure(): Boolean {
        return database.getBoolean(passwordSecured, false)
    }

    fun getProfileCompletionPercentage(): Int {
        return database.getInt(profilePercentage, 0)
    }

    fun setCommunityEnabled(flag: Boolean):Boolean {
        return putBoolean(communityEnabledKey, flag)
    }

    fun getCommunityEnabled(): Boolean {
        return database.getBoolean(communityEnabledKey, false)
    }

    fun getWalletRedemptionRequested(): Boolean {
        return database.getBoolean(walletRedemptionKey, false)
    }

    fun setLoginFlow(flow: String?): Boolean = putString(loginFlowKey, flow)

    fun getLoginFlow(): String? = database.getString(loginFlowKey, "")

    fun setName(name: String?){
        putString(nameOfUserKey, name)
    }

    fun getName(): String? {
        return database.getString(nameOfUserKey, "")
    }

    fun setEmail(email: String):Boolean {
        return putString(emailKey,email)
    }

    fun getEmail(): String? = database.getString(emailKey, "")

    fun setMiniAbout(miniAbout:String): Boolean {
        // Written straight to the database, so listeners are not notified. putUserCategory
        // overwrites the same entry.
        return database.putString(mini_about, miniAbout)
    }

    fun setUserLabel(userLabel: String):Boolean {
        return database.putString(label, userLabel)
    }

    fun putUserCategory(tag: String): Boolean {
        return database.putString(userTagKey, tag)
    }

    // Reads mini_about, which is the same key that putUserCategory writes through userTagKey.
    fun getUserCategory(): String? = database.getString(mini_about, "")

    fun getUserLabel(): String? = database.getString(label, "")

    fun getMiniAbout(): String? = database.getString(mini_about, "")

    fun setEmailVerified(verified:Boolean):Boolean {
        return database.putBoolean(eVerified, verified)
    }

    fun getEmailVerified():Boolean = database.getBoolean(eVerified, false)

    // Uses a null default, so callers must treat a missing image as null and not as an empty
    // string.
    fun getProfileImage(): String? {
        return database.getString(profilePicKey, null)
    }

    fun setProfileImage(image: String):Boolean {
        return putString(profilePicKey, image)
    }

    fun getTempEmail(): String? = database.getString(tempEmailKey, "")

    fun setTempEmail(email: String ):Boolean{
        return  putString(tempEmailKey, email)
    }

    fun setFacebookUId(id: String?){
        putString(facebookUidKey, id)
    }

    fun getFacebookUId(): String? {
        return database.getString(facebookUidKey, null)
    }

    fun setFacebookToken(token: String?) {
        putString(facebookTokenKey, token)
    }

    fun getFacebookToken(): String? {
        return database.getString(facebookTokenKey, null)
    }

    fun setGoogleUId(id: String?) {
        putString(googleUidKey, id)
    }

    fun getGoogleUId(): String? {
        return database.getString(googleUidKey, null)
    }

    fun setGoogleToken(token: String?) {
        putString(googleTokenKey, token)
    }

    fun getGoogleToken(): String? {
        return database.getString(googleTokenKey, null)
    }

    // Bypasses the putString helper, so no onChange fires. The same holds for setTempPhoneNumber
    // and setWhatsappOptInState.
    fun setPhoneNumber(number: String?) {
        database.putString(phoneNumberKey, number)
    }

    fun getPhoneNumber(): String? {
        return database.getString(phoneNumberKey, null)
    }

    fun setTempPhoneNumber(number: String?) {
        database.putString(tempPhoneKey, number)
    }

    fun getTempPhoneNumber(): String? {
        return database.getString(tempPhoneKey, null)
    }

    fun setWhatsappOptInState(state: Boolean):Boolean {
        return database.putBoolean(whatsappOptIn, state)
    }

    fun getWhatsappOptInState(): Boolean {
        return database.getBoolean(whatsappOptIn, false)
    }

    fun setUsername(value: String) {
        // Strips leading and trailing characters at or below the space character, control
        // characters included, before storing. For example "  bob\n" is stored as "bob".
        putString(usernameKey, value.trim { it <= ' ' })
    }

    fun setUserScope(scope: String?){
        putString(userScopeKey, scope)
    }

    //these must be null if non existent
    fun setAccessTokenType(value: String?) {
        putString(accessTokenTypeKey, value)
    }

    // Joins the stored type and raw token with one space, for example type "Bearer" and token
    // "abc" give "Bearer abc". If either part is null or blank, the result is an empty string
    // instead.
    val accessToken: String get() {
        var access_token_type = accessTokenType
        var access_token = accessTokenRaw

        return if(access_token.isNullOrBlank() || access_token_type.isNullOrBlank()){
            ""
        }else
            "${access_token_type} ${access_token}"
    }

    // Does the same as accessToken, but performs both reads inside withContext on
    // Dispatchers.Main. It makes two separate reads, so a write between them can mix values from
    // different token pairs.
    suspend fun getAccessTokenSuspend(): String = withContext(Dispatchers.Main) {
        val access_token_type = getAccessTokenTypeSuspend()

        val access_token = getAccessTokenRawSuspend()

        if (access_token.isNullOrBlank() || access_token_type.isNullOrBlank()) {
            ""
        } else {
            "$access_token_type $access_token"
        }
    }

    suspend fun getAccessTokenRawSuspend(): String? = withContext(Dispatchers.Main) {
        database.getString(accessTokenKey, null)
    }

    suspend fun getAccessTokenTypeSuspend(): String? = withContext(Dispatchers.Main) {
        database.getString(accessTokenTypeKey, null)
    }

    val accessTokenRaw: String?
        get() {
        return database.getString(accessTokenKey, null)
    }

    var accessTokenType: String?
        get() =  database.getString(accessTokenTypeKey, null)
        // The JVM name keeps this setter apart from the explicit setAccessTokenType function,
        // which otherwise has the same signature.
        @JvmName("accessTokenType") set(value) = setAccessTokenType(value)

    fun setAccessTokenExpiry(value: Int): Boolean {
        return putInt(expireInSecsKey, value)
    }

    val refreshToken: String? get() {
        return database.getString(refreshTokenKey, null)
    }

    fun setTokens(newAccessToken: String?, newRefreshToken: String?): Boolean {
        // The refresh token is written first. Because && short-circuits, the access token is not
        // written at all when that first put returns false.
        return putString(refreshTokenKey, newRefreshToken) && putString(accessTokenKey, newAccessToken)
    }

    fun getUsername(): String? {
        return database.getString(usernameKey, null)
    }

    fun setGenreIds(genres: List<String>){
        // Converting to a set drops duplicate ids, and the stored set keeps no order. This write
        // also skips the listeners.
        database.putStringSet("genres", genres.toSet())
    }

    fun getGenreIds(): Set<String> {
        // orEmpty turns a null from the database into an empty set, so callers never receive null.
        return database.getStringSet("genres", ArrayList<String>().toSet()).orEmpty()
    }

    fun setSkillIds(skills: List<String>) {
        database.putStringSet("skills", skills.toSet())
    }

    fun getSkillIds(): Set<String> {
        return database.getStringSet("skills", ArrayList<String>().toSet()).orEmpty()
    }

    fun setSuccessfulCompletionClasses(set: HashSet<String>) {
        database.putStringSet(successfulClassCompleteKey, set)
    }

    fun getSuccessfulCompletionClasses(): Set<String> {
        // orEmpty guards against a null result, the same as getGenreIds and getSkillIds.
        return database.getStringSet(successfulClassCompleteKey, HashSet()).orEmpty()
    }

    fun setAllAccessPurchased(state: Boolean): Boolean {
        return putBoolean(allAccessPass, state)
    }

    fun getAllAccessPurchased(): Boolean {
        return database.getBoolean(allAccessPass, false)
    }

    fun setTutorialShown(value: Boolean){
        putBoolean(tutorialShownKey, value)
    }

    fun isTutorialShown(): Boolean {
        return database.getBoolean(tutorialShownKey, false)
    }

    fun setFilterGuideShown(value: Boolean): Boolean {
        return putBoolean(filterGuideShownKey, value)
    }

    fun isFilterGuideShown(): Boolean {
        return database.getBoolean(filterGuideShownKey, false)
    }

    // This is an immutable list that is replaced on each change. A forEach already running over
    // the old list is not affected by a listener that registers or unregisters during onChange.
    private var listeners: List<DatabaseChangedListener> = ArrayList()

    fun registerListener(listener: DatabaseChangedListener) : List<DatabaseChangedListener> {
        // Appends without a duplicate check, so registering the same listener twice makes it
        // receive each onChange twice.
        listeners = listeners + listener
        return listeners
    }

    fun unregisterListener(listener: DatabaseChangedListener) : List<DatabaseChangedListener>{
        // List minus removes only the first matching entry, so a listener registered twice stays
        // registered once.
        listeners = listeners - listener
        return listeners
    }

    fun isMobileVerified(): Boolean {
        return database.getBoolean(mVerifiedKey, false)
    }

    fun setMobileVerified(value: Boolean){
        putBoolean(mVerifiedKey, value)
    }

    fun updateAppOpenCount(){
        // Reads and then writes the count. The first call reads the default 0 and stores 1, and a
        // stored 4 becomes 5.
        val count = database.getInt(appOpenCountKey, 0)

        putInt(appOpenCountKey, count + 1)
    }

    fun putBoolean(key: String, value: Boolean): Boolean {
        // Listeners are called whatever the database returned, including when the write reports
        // false, and they run before the result is passed back.
        val result = database.putBoolean(key, value)

        listeners.forEach {
            it.onChange(database, key)
        }

        return result
    }

    fun putInt(key: String, value: Int): Boolean {
        val result = database.putInt(key, value)

        listeners.forEach {
            it.onChange(database, key)
        }

        return result
    }

    fun putString(key: String, value: String?): Boolean {
        val result = database.putString(key, value)

        listeners.forEach {
            it.onChange(database, key)
        }

        return result
    }

    fun putLong(key: String, value: Long): Boolean {
        val result = database.putLong(key, value)

        listeners.forEach {
            it.onChange(database, key)
        }

        return result
    }

    // These plain read helpers never call listeners. Only the put helpers do.
    fun getBoolean(key: String, defaultVal: Boolean): Boolean = database.getBoolean(key, defaultVal)

    fun getInt(key: String, defaultVal: Int): Int = database.getInt(key, defaultVal)

    fun getString(key: String, defaultVal: String?): String? = database.getString(key, defaultVal)

    fun getLong(key: String, defaultVal: Long): Long = database.getLong(key, defaultVal)

    fun setArtForm(artform:String) {
        database.putString("artform",artform)
    }

    fun getArtForm(): String? = database.getString("artform","")

    fun setArtFormName(artform:String) {
        database.putString("artform_Name",artform)
    }

    fun getArtFormName(): String? = database.getString("artform_Name","")

    // Goes through putLong, so listeners hear about the new timestamp.
    fun setAccessTokenLastFetchedAt(value: Long) = putLong(accessTokenLastFetchedAtKey, value)

    // The setter stores a null as 0. The getter returns 0 when nothing is stored, so it never
    // yields null despite the nullable type.
    var accessTokenLastFetchedAt: Long?
        @JvmName("accessTokenLastFetchedAt") set(value) { setAccessTokenLastFetchedAt(value ?: 0) }
        get() {
        val value = database.getLong(accessTokenLastFetchedAtKey, 0)

        return value
    }

    // Behaves like accessTokenLastFetchedAt: a null is written as 0, and a missing value reads
    // back as 0.
    var accessTokenExpiry: Int?
        @JvmName("accessTokenExpiry") set(value) { setAccessTokenExpiry(value ?: 0) }
        get() {
        val expire = database.getInt(expireInSecsKey, 0)

        return expire
    }

    fun remove(key : String) {
        // Passes straight to the database without calling listeners. reset below does not call
        // them either.
        return database.remove(key)
    }

    fun reset(){
        database.reset()
    }

    val debugUrl : String get() {
        // The elvis fallback covers the database returning null despite the non-null default.
        val infoUrl = database.getString(debugUrlKey, "https://sdk-host.example") ?: "https://sdk-host.example"
        // an empty stored URL or one matching URL_REGEX is replaced by the default
       return if(infoUrl.isNotEmpty() && !URL_REGEX.matches(infoUrl)){
            infoUrl
        }else{
            // Writes the default back through putString, so reading this property can trigger
            // onChange on every listener.
            setDebugUrl("https://sdk-host.example")
            "https://sdk-host.example"
        }
    }

    fun setDebugUrl(url: String?): Boolean {
        return putString(debugUrlKey, url)
    }

    fun serverGCMUpdated(): Boolean {
        return database.getBoolean(serverInformedGcmKey, false)
    }

    fun setCurrentGCMID(token: String?): Boolean {
        return putString(currentGcmIdKey, token)
    }

    fun getCurrentGCMID(): String? {
        return database.getString(currentGcmIdKey, null)
    }

    fun setServerGCMUpdated(state: Boolean): Boolean {
        return putBoolean(serverInformedGcmKey, state)
    }

    fun setHasClass(hasClass:Boolean){
        // Written directly, so listeners are not notified. The guest flag below goes through
        // putBoolean and does notify them.
        database.putBoolean("has_class", hasClass)
    }

    fun getHasClass():Boolean = database.getBoolean("has_class",false)

    fun setGuest(guest: Boolean) {
        putBoolean("guest", guest)
    }

    fun isGuest():Boolean = database.getBoolean("guest", false)

    fun setVideoJobId(jobId: String): Boolean = putString(videoRequestIdKey, jobId)

    fun getVideoJobId(): String? = database.getString(videoRequestIdKey, null)

    // The accessors above in property form, as the app reads and assigns them.
    var name: String?
        @JvmName("name") get() = getName()
        // The JVM names keep these accessors from clashing with the explicit getName and setName
        // functions, which otherwise share their signatures. The same applies to every property in
        // this group.
        @JvmName("name") set(value) = setName(value)
    var email: String?
        @JvmName("email") get() = getEmail()
        // A null assignment is stored as an empty string, not as null.
        @JvmName("email") set(value) { setEmail(value.orEmpty()) }
    var username: String?
        @JvmName("username") get() = getUsername()
        // A null becomes an empty string before setUsername trims it, so the stored username is
        // never null after this setter.
        @JvmName("username") set(value) = setUsername(value.orEmpty())
    var phoneNumber: String?
        @JvmName("phoneNumber") get() = getPhoneNumber()
        @JvmName("phoneNumber") set(value) = setPhoneNumber(value)
    val userCategory: String?
        @JvmName("userCategory") get() = getUserCategory()
    var tempEmail: String?
        @JvmName("tempEmail") get() = getTempEmail()
        @JvmName("tempEmail") set(value) { setTempEmail(value.orEmpty()) }
    var tempPhoneNumber: String?
        @JvmName("tempPhoneNumber") get() = getTempPhoneNumber()
        @JvmName("tempPhoneNumber") set(value) = setTempPhoneNumber(value)
    var allAccessPurchased: Boolean
        @JvmName("allAccessPurchased") get() = getAllAccessPurchased()
        @JvmName("allAccessPurchased") set(value) { setAllAccessPurchased(value) }
    val profileCompletionPercentage: Int
        @JvmName("profileCompletionPercentage") get() = getProfileCompletionPercentage()
    val artFormName: String?
        @JvmName("artFormName") get() = getArtFormName()
    var userWalletValue: Int
        @JvmName("userWalletValue") get() = getUserWalletValue()
        @JvmName("userWalletValue") set(value) { setUserWalletValue(value) }
    var walletRedemptionRequested: Boolean
        @JvmName("walletRedemptionRequested") get() = getWalletRedemptionRequested()
        @JvmName("walletRedemptionRequested") set(value) { setWalletRedemptionRequested(value) }

    // Splits the stored value on commas, for example "read,write" gives ["read", "write"]. A
    // missing value becomes a list holding one empty string, not an empty list.
    fun getUserScope() = (database.getString(userScopeKey, "") ?:"").split(",")
}
