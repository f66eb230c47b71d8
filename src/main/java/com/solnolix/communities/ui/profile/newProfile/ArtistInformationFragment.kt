/*
 * Edits a user profile in a dialog: setUserInfo fetches the profile, fills eight text fields and
 * keeps the loaded values as a baseline, and a shared text watcher compares the fields with that
 * baseline to set the save button's alpha. Art form chips come from getArtForms, and checking one
 * saves the art form at once and clears the skill and genre selections. Language and location
 * pickers (UserInputListBs) and skill and genre pickers (SkillsAndInterestBsFragment) report back
 * through onSuccess and onDoneClicked. Saving validates the links, builds a ProfileUpdateRequest
 * and waits for updateProfilerResponse, which on success logs the changed parts, notifies the
 * static interactor and dismisses. Both loads are asynchronous, so the baseline values stay null
 * until the profile arrives.
 */
package com.solnolix.communities.ui.profile.newProfile

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.binding.FormEditBinding
import com.google.android.material.chip.Chip
import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.requests.ProfileUpdateRequest
import com.network.sdk.response.ProfileResponse
import com.network.sdk.response.SocialMedia
import com.network.sdk.response.community.UserSkillsAndInterest
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.solnolix.R
import com.solnolix.base.BaseDialogFragment
import com.solnolix.communities.ui.bottom_sheet.ProfileCompleteMsgBS
import com.solnolix.communities.ui.profile.SkillsAndInterestBsFragment
import com.solnolix.communities.ui.profile.ViewType
import com.solnolix.profile.settings.UserProfileViewModel
import com.solnolix.utils.checkForTokenExpireCondition
import com.solnolix.utils.gone
import com.solnolix.utils.processResourceLiveData
import com.solnolix.utils.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.IOException
import java.io.InputStream

/**
 * Serves as the listener for both picker sheets, so their results come back to onSuccess and
 * onDoneClicked on this instance.
 */
class ArtistInformationFragment :
    BaseDialogFragment<FormEditBinding>(), SkillsAndInterestBsFragment.SkillsOrInterestSelectedInteractor, UserInputListBs.UserInputBsInterector {
    /**
     * Resolved lazily through Koin on first use.
     */
    private val viewModel: UserProfileViewModel by viewModel()
    /**
     * Set to the last request passed to viewModel.updateProfile.
     */
    var profileUpdateRequest: ProfileUpdateRequest? = null
    /**
     * Starts as the profile's location and is replaced by a picked location that carries only a
     * name; it is sent in the update request.
     */
    var selectedLocation: com.network.sdk.response.Location? = null
    /**
     * Sent as mini_about in the update request.
     */
    var category: String? = null
    /**
     * The art form from the last checked chip; until a chip is checked it is null, so
     * updateProfile sends a null artform_id.
     */
    var artForm: UserSkillsAndInterest? = null
    /**
     * Replaced by the list from getArtForms; a checked chip's item is looked up in it.
     */
    var artForms: ArrayList<UserSkillsAndInterest> = arrayListOf()
    /**
     * Seeded from the profile, replaced by a language pick, and sent as languages.
     */
    var selectedLanguages: ArrayList<String> = arrayListOf()


    companion object {
        // Notified with onSuccess after a successful profile update.
        var interactor: ArtistInfoDialogInteractor? = null
        // Fragment tag used when the dialog is shown.
        const val TAG = "edt_fragment_dialog"
        // The interactor is held in the companion object until this dialog is destroyed, and the
        // latest display call replaces it for every instance.
        fun display(fragmentManager: FragmentManager, interactor: ArtistInfoDialogInteractor) {
            this.interactor = interactor
            val instance = ArtistInformationFragment()
            instance.show(fragmentManager, TAG)
        }
    }

    /**
     * Clearing the static reference stops the companion object from holding the caller's
     * interactor after this dialog is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        interactor = null
    }

    override fun layoutRes(): Int = R.layout.add_artist_info_layout


    /**
     * One watcher is shared by all eight inputs; only afterTextChanged acts, so every edit
     * re-checks the save button state.
     */
    private val commonTextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeSaveButtonState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }

    /**
     * Baseline values from the loaded profile; they stay null until setUserInfo succeeds.
     */
    var bio: String?=null
    var name: String?=null
    var username: String?=null
    var email: String?=null
    var website: String? =null
    var insta: String?=null
    var fb: String?=null
    var spotify: String?=null
    var youtube: String?=null
    /**
     * Null until the profile loads; it then holds the profile's skill list through a cast, is
     * emptied in place by clearGenreAndSkillTags and is replaced by onDoneClicked.
     */
    var selectedSkills: MutableList<UserSkillsAndInterest>? = null
    var userGenre: MutableList<UserSkillsAndInterest>? =null
    /**
     * Sizes at load time; checkChangesDone compares only sizes, so swapping one of two skills for
     * another still counts 2 against 2 and is not reported.
     */
    var  initialInterestsSize: Int = 0
    var  initialSkillsSize: Int = 0


    /**
     * Cached on the first call, so the idle value is the layout's original alpha and never a later
     * 1.0.
     */
    private var idleSaveAlpha: Float? = null

    // Function to change Save btn state
    private fun changeSaveButtonState() {


        // Alpha is raised to 1 while a field differs and returns to its initial value otherwise.
        val idleAlpha = idleSaveAlpha ?: bindingView.imageRight.alpha.also { idleSaveAlpha = it }
        bindingView.imageRight.alpha = if (edtTextFieldsStateChanges()) 1.0f else idleAlpha
    }

    /**
     * True when any of the eight fields differs from its loaded value. A loaded value that is
     * null is compared as empty text.
     */
    private fun edtTextFieldsStateChanges(): Boolean {
    return bindingView.inputFour.text.toString() != name.orEmpty() ||
            bindingView.inputSix.text.toString() != username.orEmpty() ||
            bindingView.inputOne.text.toString() != bio.orEmpty() ||

            bindingView.inputSeven.text.toString() != website.orEmpty() ||
            bindingView.inputThree.text.toString() != insta.orEmpty() ||
            bindingView.inputTwo.text.toString() != fb.orEmpty() ||
            bindingView.inputFive.text.toString() != spotify.orEmpty() ||
            bindingView.inputEight.text.toString() != youtube.orEmpty()
    }



     /**
      * Builds the text logged as the "Edit" value after a successful save, and also logs skill and
      * genre events as a side effect. It compares against the raw baseline, not orEmpty, so a null
      * baseline never equals the field text and counts as a change. For example, a changed name, a
      * genre count of 2 where 1 was loaded, and a new username give "name,Genre,username".
      */
     fun checkChangesDone():String
    {
        var changesMade :String =""

// Plain assignment works because this is the first entry.
if(bindingView.inputFour.text.toString()!=name)
{
    changesMade = "name,"
}
        if(bindingView.inputOne.text.toString()!=bio)
{
    changesMade += "bio,"
}



        // Any of the five links differing adds a single "link," entry.
        if(bindingView.inputSeven.text.toString() != website ||
            bindingView.inputThree.text.toString() != insta ||
            bindingView.inputTwo.text.toString() != fb ||
            bindingView.inputFive.text.toString() != spotify ||
            bindingView.inputEight.text.toString() != youtube){
            changesMade += "link,"
        }

        // A null list counts as changed; s then stays null and is logged as the text "null".
        // Loaded 2 skills and now 3 adds "skills," and logs the three names joined by commas.
        if(selectedSkills==null || initialSkillsSize != selectedSkills!!.size){
            changesMade += "skills,"
            var s: String? = null
            if(selectedSkills!=null){
                s= selectedSkills!!.joinToString(","){
                    it.name.toString()
                }
            }
            analytics.logAnalyticsData(
                "Profile_Skills_Entered", mapOf(
                    "Source" to "edit_profile",
                    "interests" to s.toString()
                )
            )
        }
        // "Genre" is added without a trailing comma, unlike the other entries.
        if(userGenre==null || initialInterestsSize != userGenre!!.size){
            changesMade += "Genre"
            var s: String? = null
            if(userGenre!=null){
                s= userGenre!!.joinToString(","){
                    it.name.toString()
                }
            }
            analytics.logAnalyticsData(
                "Profile_Genre_Entered", mapOf(
                    "Source" to "edit_profile",
                    "genre" to s.toString()
                )
            )
        }

        if(bindingView.inputSix.text.toString()!=username){
            // Entries before this one end in a comma except "Genre", so a comma is added only
            // after it: "name,username" but "Genre,username".
            changesMade += if (changesMade.endsWith("Genre")) ",username" else "username"
        }


return changesMade
    }


    /**
     * Starts the profile and art form loads, which both finish later, then wires the click and
     * text listeners and observes the result of updateProfile.
     */
    override fun bindViews() {
        analytics.logAnalyticsData("Edit_Profile_Clicked")
        setUserInfo()
        loadArtForms()

        bindingView.imageLeft.setOnClickListener(this::onCloseClicked)

        bindingView.labelThree.setOnClickListener(this::onLanguageClicked)

        bindingView.labelFour.setOnClickListener(this::onLocationClicked)
        bindingView.labelFive.setOnClickListener(this::onSkillClicked)
        bindingView.labelTwo.setOnClickListener(this::onGenreClicked)

        bindingView.inputFour.addTextChangedListener(commonTextWatcher)
        bindingView.inputSix.addTextChangedListener(commonTextWatcher)
        bindingView.inputOne.addTextChangedListener(commonTextWatcher)

        bindingView.inputSeven.addTextChangedListener(commonTextWatcher)
        bindingView.inputThree.addTextChangedListener(commonTextWatcher)
        bindingView.inputTwo.addTextChangedListener(commonTextWatcher)
        bindingView.inputFive.addTextChangedListener(commonTextWatcher)
        bindingView.inputEight.addTextChangedListener(commonTextWatcher)

        processResourceLiveData(viewModel.updateProfilerResponse) {
            // Shown on every emission, and dismissed on success or error.
            progressDialog?.show()
            when (status) {
                Status.SUCCESS -> {
                    // checkChangesDone runs once here and its result is used for both arguments.
                    val changes = checkChangesDone()
                    analytics.logAnalyticsData(
                        "Profile_Edited", mapOf(
                            "Edit" to  changes, "Version" to "v2"
                        )

                    ){
                          putString("Edit", changes)
                            putString("Version", "v2")
                    }

                    showToastShort("Changes saved successfully")
                    interactor?.onSuccess()
                    progressDialog?.dismiss()
                    // Closes the dialog only after a successful update; an error leaves it open
                    // for another try.
                    dismiss()

                }
                Status.ERROR -> {
                    showToastShort(message)
                    progressDialog?.dismiss()

                }
                else -> {

                }


            }
        }
        bindingView.imageRight.setOnClickListener(this::onSaveClicked)

    }

    /**
     * Fetches the art forms and adds one chip per item; a result that is not SUCCESS leaves
     * artForms empty and adds no chips.
     */
    private fun loadArtForms() {
                  lifecycleScope.launch {
              val response  = viewModel.getArtForms()
                      when(response.status)
                      {
                          Status.SUCCESS -> {
                              artForms = response.payload as ArrayList<UserSkillsAndInterest>


                              response.payload?.forEach {
                                      artForm ->
                                  addArtFormTags(artForm)
                              }
                          }
                          else -> {

                          }

                      }

                  }
    }

    private fun addArtFormTags(selectedArtForm: UserSkillsAndInterest) {
        // Each `context ?: return` ends the method without adding the chip once the fragment has
        // no context.
        val appliedChip = Chip(context)

            val chipDrawable = com.google.android.material.chip.ChipDrawable.createFromAttributes(
                context ?: return,
                null,
                0,
                R.style.My_Widget_MaterialComponents_Chip_Filter_v2
            )

        appliedChip.setChipDrawable(chipDrawable)


            appliedChip.text = selectedArtForm.name
            appliedChip.setTextColor(ContextCompat.getColorStateList(context ?: return, R.color.chip_selector_textcolor_artform))

            appliedChip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)


            // These padding values are raw pixels and are not scaled by screen density.
            appliedChip.setPaddingRelative(40, 40, 40, 40)
            appliedChip.setTypeface(
                Typeface.create(
                    ResourcesCompat.getFont(context ?: return, R.font.nunito_sans_semi_bold),
                    Typeface.NORMAL
                )
            )
            // The stored art form's chip starts checked. isChecked is set before the listener is
            // attached, so this initial check does not save anything.
            val state = selectedArtForm.id==database.getArtForm()
            appliedChip.isChecked = state
            bindingView.chipGroup.addView(appliedChip)


         // A checked chip becomes the selected art form, saved on the backend and locally
         appliedChip.setOnCheckedChangeListener { _, isChecked ->
             if (isChecked) {
                 // Finds the item equal to this chip's item; it came from the same list, so the
                 // lookup matches when artForms is unchanged.
                 artForm = artForms.filter { it == selectedArtForm }.getOrNull(0)
                 artForm?.let { saveArtformInBackEnd(it) }
                 // The local id is stored at once, whatever the backend result, and a null id is
                 // stored as empty text.
                 artForm?.let { database.setArtForm(it.id ?: "") }
             }
         }
}

     /**
      * Sends a request that carries only artform_id. On success it logs the choice and clears the
      * skill and genre selections; on failure it only hides the progress dialog.
      */
     private fun saveArtformInBackEnd(artForm:UserSkillsAndInterest)
     {
         progressDialog?.show()
         lifecycleScope.launch{
             val request = ProfileUpdateRequest(
                 artform_id = artForm.id
             )
           val response  = viewModel.updateArtForm(request)
             progressDialog?.dismiss()

             when(response.status)

             {
                 Status.SUCCESS -> {
                     analytics.logAnalyticsData(
                         "Profile_Art_Entered", mapOf(
                             "Source" to "edit_profile",
                             "artform" to artForm.name.toString()
                         )
                     )
                     clearGenreAndSkillTags()
                 }
               else ->{

               }
             }

         }
     }

    /**
     * Empties the lists in place but leaves the initial sizes, so after loading 2 skills the next
     * save reports "skills," because 2 differs from 0.
     */
    private fun clearGenreAndSkillTags() {
  // Clearing tags

        bindingView.labelFive.setText("")
        bindingView.labelTwo.setText("")
        selectedSkills?.clear()
        userGenre?.clear()
    }

    /**
     * dismissAllowingStateLoss also works after the fragment's state has been saved, when dismiss
     * would throw.
     */
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onLanguageClicked(view: View) {


       // Offers a fixed list of two languages; the result returns through onSuccess with type
       // "Language".
       UserInputListBs.newInstance("Language", getlanguages(), null, this).show(childFragmentManager, "user_input_bs")
    }

    private fun onLocationClicked(view: View) {
        // Reads and parses the location file again on each click and passes only the names to the
        // picker.
        val locationList = getLocationList().map { it.name }
        UserInputListBs.newInstance("Location", locationList as ArrayList<String>, null, this).show(childFragmentManager, "user_input_bs")
    }

    /**
     * Parses the raw location_list JSON resource with a reflection-based Moshi adapter. A missing
     * activity, an unreadable stream or any parse exception gives an empty list, and an exception
     * is also logged.
     */
    private fun getLocationList(): List<Location> {

        val moshi =  Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        val jsonAdapter =
            moshi.adapter(Locations::class.java)

        return try {


            // use closes the resource stream even when reading fails.
            val jsonFileString = activity?.resources?.openRawResource(R.raw.location_list)?.use { inputStreamToString(it)}



            val locationList = jsonFileString?.let { jsonAdapter.fromJson(it) }?.locations

            locationList ?: listOf()
        } catch (e: Exception) {
            Log.d("Mango", "error in location " + e.message.toString())
            listOf()

        }


  }

    private fun getlanguages():ArrayList<String>{

          val array = arrayListOf<String>()
        array.add("Hindi")


        array.add("English")


 return array
    }

    fun inputStreamToString(inputStream: InputStream): String? {
        try {
            // Reads the whole stream. An IOException gives null, which the caller turns into an
            // empty list.
            val buffer = inputStream.readBytes()
            return String(buffer, charset("UTF-8"))
        } catch (e: IOException) {
            return null
        }
    }

    /**
     * Chooses the target by the type text: "Location" keeps only the first picked name in
     * selectedLocation while the label shows every pick, and any other type is handled as
     * languages.
     */
    override fun onSuccess(list: List<String>, type: String) {

      val    uniqueArray = list.toSet().toMutableList()
        when(type)
        {
            "Location" ->
            {
                selectedLocation = com.network.sdk.response.Location(name=list.getOrNull(0))

                bindingView.labelFour.setText(list.joinToString(", "))
            }
            else ->{

                // Picked languages replace those loaded by setUserInfo. The label shows only this
                // pick.
                selectedLanguages.clear()
                selectedLanguages.addAll(list)
                bindingView.labelThree.setText(list.joinToString(", "))
            }
        }


    }

    private fun onSaveClicked(view: View) {
        updateProfile()
    }

    /**
     * Skills can be picked only after an art form id is stored; without one, labelSix is shown and
     * no sheet opens.
     */
    private fun onSkillClicked(view: View) {

        val artFormFromDb = database.getArtForm()

        if (artFormFromDb != null && artFormFromDb.isNotEmpty()) {
            bindingView.labelSix.gone()
            bindingView.labelOne.gone()
            handleCliCkEvent(ViewType.SKILLS)
        } else {
            bindingView.labelSix.visible()
        }
    }

    private fun onGenreClicked(view: View) {
        val artFormFromDb = database.getArtForm()
        if (artFormFromDb != null && artFormFromDb.isNotEmpty()) {
            bindingView.labelOne.gone()
            bindingView.labelOne.gone()
            handleCliCkEvent(ViewType.GENRES)
        } else {
            bindingView.labelOne.visible()
        }

    }
    /**
     * Does nothing while the chosen list is null, which is the case before the profile has loaded.
     */
    private fun handleCliCkEvent(type: ViewType) {
        if (type == ViewType.SKILLS) {
            selectedSkills?.let {
                showBsForSkillsAndInterests(type, it)
            }
        } else {
            userGenre?.let {
                showBsForSkillsAndInterests(type, it)
            }
        }

    }

    /**
     * type is a ViewType ordinal. initSkillsAndInterest sets a label only for a non-empty list, so
     * an empty pick leaves the old label text.
     */
    override fun onDoneClicked(type: Int?, list: ArrayList<UserSkillsAndInterest>?) {
        if (type == ViewType.SKILLS.ordinal) {
            selectedSkills = list
            initSkillsAndInterest()

        } else if (type == ViewType.GENRES.ordinal) {
            userGenre = list
            initSkillsAndInterest()
        }
    }

    /**
     * Loads the profile for the stored user id. When that id is null, response stays null, its
     * status is null, and the else branch closes the dialog with "Something went wrong".
     */
    private fun setUserInfo() {
        progressDialog?.show()
        lifecycleScope.launch {
            var response: Response<ProfileResponse>?=null

            response = database.userId?.let { viewModel.getUserInfo(it) }

            val code = response?.code
            code?.let {

                // If the activity is gone, the coroutine returns here and nothing is filled in.
                checkForTokenExpireCondition(it, activity ?: return@launch, this@ArtistInformationFragment)
            }
            when (response?.status) {
                Status.SUCCESS -> {
                    val userInfo = response?.payload
                    progressDialog?.dismiss()
                    // These casts keep the payload's own lists, so later in-place clearing changes
                    // those same lists.
                    selectedSkills = userInfo?.skills as MutableList<UserSkillsAndInterest>?
                    initialSkillsSize = selectedSkills?.size ?: 0
                    userGenre = userInfo?.genres as MutableList<UserSkillsAndInterest>?
                    initialInterestsSize = userGenre?.size ?: 0
                    database.setName(userInfo?.name)
                    userInfo?.email?.let { database.setEmail(it) }
                    userInfo?.e_verified?.let { database.putBoolean("email_verified", it) }
                    userInfo?.temp_email?.let { database.setTempEmail(it)}
                    userInfo?.username?.let { database.setUsername(it) }
                    // The name field is filled from the database value saved just above, and only
                    // when that value is non-empty.
                    if (!database.getName().isNullOrEmpty()) {
                        bindingView.inputFour.setText(database.getName())
                    }
                    bindingView.inputOne.setText(userInfo?.about)

                    bindingView.inputTwo.setText(userInfo?.social_media?.facebook)
                    bindingView.inputFive.setText(userInfo?.social_media?.spotify)

                    bindingView.inputThree.setText(userInfo?.social_media?.instagram)
                    bindingView.inputSeven.setText(userInfo?.social_media?.website)
                    bindingView.inputEight.setText(userInfo?.social_media?.youtube)


                    bindingView.inputSix.setText(userInfo?.username)
                    bio = userInfo?.about
                    name = userInfo?.name
                    username = userInfo?.username
                    // Falls back to temp_email when email is null or empty; email is not part of
                    // the change checks.
                    email = if (!userInfo?.email.isNullOrEmpty()) userInfo?.email else userInfo?.temp_email
                    website = userInfo?.social_media?.website
                    insta = userInfo?.social_media?.instagram
                    fb = userInfo?.social_media?.facebook
                    spotify = userInfo?.social_media?.spotify
                    youtube = userInfo?.social_media?.youtube
                    // The setText calls above fired the watcher while the baseline was still the
                    // old one, so this call re-checks the button against the new baseline.
                    changeSaveButtonState()
                    selectedLocation = userInfo?.location

                // Appends to any languages already in the list.
                userInfo?.languages?.let { selectedLanguages.addAll(it) }


                    // Skill and genre labels are filled only when the profile has an art form.
                    if (userInfo != null && userInfo.artform != null) {

                        initSkillsAndInterest()
                    }


                }
                Status.ERROR -> {
                    showToastShort("Error Occurred ${response?.code}")
                    progressDialog?.dismiss()
                    dismissAllowingStateLoss()
                }
                else -> {
                    progressDialog?.dismiss()
                    dismissAllowingStateLoss()
                    showToastShort("Something went wrong")
                }
            }
        }
    }

    /**
     * Shows ProfileCompleteMsgBS on the activity's fragment manager.
     */
    private fun checkProfile(userInfo: ProfileUpdateRequest) {


        val profileCompleteMsgBS = ProfileCompleteMsgBS()
        profileCompleteMsgBS.show(requireActivity().supportFragmentManager, "ProfileCompleteMsgBS")


    }

    /**
     * Opens at most one skills or genre sheet at a time by scanning parentFragmentManager, the
     * same manager the sheet is shown on.
     */
    private fun showBsForSkillsAndInterests(type: ViewType, selectedChips: List<UserSkillsAndInterest>) {
        var isShowing = false
        for (fragment in (parentFragmentManager.fragments)) {
            if (fragment is SkillsAndInterestBsFragment) {
                isShowing = true
            }
        }
        if (!isShowing)
            SkillsAndInterestBsFragment.newInstance(this, selectedChips as ArrayList<UserSkillsAndInterest>, type)
                .show(parentFragmentManager, "SkillsAndInterestBsFragment")
    }
    /**
     * Duplicates are removed through a Set, so this depends on how UserSkillsAndInterest defines
     * equality. A null name becomes empty text in the joined label.
     */
    private fun initSkillsAndInterest() {
        if (!selectedSkills.isNullOrEmpty()) {
            val set = selectedSkills?.toSet()?.toMutableList()


            bindingView.labelFive.setText(set?.joinToString(", ") {
                it.name?:""
            })
        }
        if (!userGenre.isNullOrEmpty()) {

            val set = userGenre?.toSet()?.toMutableList()


            bindingView.labelTwo.setText(set?.joinToString(", "){
                it.name?:""
            })
        }

    }



    /**
     * Reads the current fields, returns early if a link is invalid, and sends the update. Null
     * skill and genre ids are sent as empty text.
     */
    private fun updateProfile(){

         val website = bindingView.inputSeven.text.toString()
        val insta = bindingView.inputThree.text.toString()
        val fb = bindingView.inputTwo.text.toString()
        val spotify = bindingView.inputFive.text.toString()
        val youtube = bindingView.inputEight.text.toString()

        val socialMedia = SocialMedia(facebook = fb, website = website, instagram =  insta, spotify = spotify, youtube = youtube)

        if(!linksValidation(socialMedia))
        {


            return
        }


        val skillIds= mutableListOf<String>()
        selectedSkills?.forEach {

            skillIds.add(it.id?:"")
        }
        val genreIds= mutableListOf<String>()
        userGenre?.forEach {

            genreIds.add(it.id?:"")
        }


        val name = bindingView.inputFour.text.toString()
        val bio = bindingView.inputOne.text.toString()
        // Username is sent only when it changed: loaded "ana" with field "ana" sends null, and
        // field "ana2" sends "ana2".
        val username = if(bindingView.inputSix.text.toString()==this.username) null else bindingView.inputSix.text.toString()


        val request = ProfileUpdateRequest(
            name = name,
            bio = bio,
            skill_ids =skillIds,
            mini_about = category,
            username = username,
            artform_id = artForm?.id,
            genre_ids = genreIds,
            languages = selectedLanguages,
            social_media = socialMedia,
            location = selectedLocation,


        )
        // The result arrives through the updateProfilerResponse observer set up in bindViews.
        viewModel.updateProfile(request)
        progressDialog?.show()
        this.profileUpdateRequest = request




    }

    /**
     * Checks each non-empty link against Patterns.WEB_URL in the order instagram, facebook,
     * youtube, spotify, website. The first failure shows a toast and returns false, and empty
     * links pass.
     */
    private fun linksValidation(socialMedia: SocialMedia):Boolean {
        val instaUrl = socialMedia.instagram


        if (!instaUrl.isNullOrEmpty()) {
            if (!Patterns.WEB_URL.matcher(instaUrl.toString())
                    .matches()
            ) {
                showToastShort("Enter valid url")
                return false
            }
        }

        val facebookurl = socialMedia.facebook

        if (!facebookurl.isNullOrEmpty()) {
            if (!Patterns.WEB_URL.matcher(facebookurl.toString())
                    .matches()
            ) {
                showToastShort("Enter valid url")
                return false
            }
        }


            val youtubeurl = socialMedia.youtube

            if (!youtubeurl.isNullOrEmpty()) {
                if (!Patterns.WEB_URL.matcher(youtubeurl.toString())
                        .matches()
                ) {
                    showToastShort("Enter valid url")
                    return false
                }
            }



        val spotifyurl = socialMedia.spotify

        if (!spotifyurl.isNullOrEmpty()) {
            if (!Patterns.WEB_URL.matcher(spotifyurl.toString())
                    .matches()
            ) {
                showToastShort("Enter valid url")
                return false
            }
        }


        val websiteurl = socialMedia.website

        if (!websiteurl.isNullOrEmpty()) {
            if (!Patterns.WEB_URL.matcher(websiteurl.toString())
                    .matches()
            ) {
                showToastShort("Enter valid url")
                return false
            }
        }

        return true
    }


}
