/*
 * Registers a fixed list of view model classes in a Koin Module by building each BeanDefinition
 * directly rather than through the module's declaration helpers. The file-wide Suppress lets this
 * code call library members whose visibility would otherwise reject these calls. Control runs
 * straight through one invoke. Each entry pairs a factory value with a class, wraps them in a
 * Factory-kind definition in the root scope, adds that definition to module.definitions, and then
 * flags it as a view model. The only state involved is the Module passed in, whose definitions set
 * grows by one per entry. Because a value of type (Module) -> Unit can stand where Module.() ->
 * Unit is expected, the object can be given to Koin's module builder as its body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solnolix.di

import com.solnolix.communities.ui.bottom_sheet.model.CreditsCollabUserVM
import com.solnolix.communities.ui.bottom_sheet.model.GroupsVM
import com.solnolix.communities.ui.bottom_sheet.model.MyGroupsVM
import com.solnolix.communities.ui.bottom_sheet.model.PostLikedVM
import com.solnolix.communities.ui.chat.NewChatVM
import com.solnolix.communities.ui.chat.chat_home.ChatRoomVM
import com.solnolix.communities.ui.chat.share_to_chat.ShareToChatVM
import com.solnolix.communities.ui.collab_thread.CollabThreadVM
import com.solnolix.communities.ui.downloaded_files.DownloadedFilesVM
import com.solnolix.communities.ui.home.creatorModes.CreationMetaVM
import com.solnolix.communities.ui.home.creatorModes.story.StoryWritingCreationViewModel
import com.solnolix.communities.ui.home.main.storyConsumption.StoryViewerFragmentVM
import com.solnolix.communities.ui.home.model.CommunityVM
import com.solnolix.communities.ui.home.model.GroupCommunityVM
import com.solnolix.communities.ui.home.model.GroupMemberVM
import com.solnolix.communities.ui.home.model.MyGroupMemberVM
import com.solnolix.communities.ui.home.model.ReportVM
import com.solnolix.communities.ui.home.notification.NotificationVM
import com.solnolix.communities.ui.home.search.SearchVM
import com.solnolix.communities.ui.post.CreatePostVM
import com.solnolix.communities.ui.profile.ProfileVM
import com.solnolix.communities.ui.profile.newProfile.AddInfoViewModel
import com.solnolix.communities.ui.profile.newProfile.SendMessageBSViewModel
import com.solnolix.communities.ui.profile.user_collab.UserCollabVM
import com.solnolix.communities.ui.profile.user_groups.UserGroupsVM
import com.solnolix.communities.ui.profile.usre_post.UserPostsVM
import com.solnolix.communities.ui.single_post.SinglePostVM
import com.solnolix.fellowship.pdp.frgaments.assignments.AssignmentFragmentViewModel
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.FellowsViewModel
import com.solnolix.fellowship.pdp.viewmodel.FellowshipPdpViewModel
import com.solnolix.fellowship.unluFellowshipHome.UnluCourseCategoriesViewModel
import com.solnolix.home.HomeFragmentViewModel
import com.solnolix.login.LoginLandingViewModel
import com.solnolix.login.phoneNumberLogin.PhoneNumberLoginViewModel
import com.solnolix.onboarding.OnBoardingViewModel
import com.solnolix.paymentRequests.viewmodel.CreateVideoViewModel
import com.solnolix.profile.setpassword.SetPasswordBSViewModel
import com.solnolix.profile.settings.UserProfileViewModel
import com.solnolix.profile.user.UserProfileFragmentViewModel
import com.solnolix.unluclass.commonMoreClassSection.MoreClassViewModel
import com.solnolix.unluclass.fragments.masterclass.MasterClassViewModel
import com.solnolix.unluclass.fragments.previewclass.LessonFragmentPagedVM
import com.solnolix.unluclass.fragments.previewclass.emailnamebottomsheet.GetEmailAndNameViewModel
import com.solnolix.unluclass.fragments.videoplayer.VideoFragmentViewModel
import com.solnolix.uploadBSDFragment.UploadBSDViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.dsl.setIsViewModel as setIsAndroidxViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

// Registers every view model as a factory definition in the module's root scope.
object ViewModelModuleLambda : (Module) -> Unit {
    /**
     * Each call adds every entry again to module.definitions, which refuses a class it already
     * holds, so apply this to a given module only once. Every entry is an unconditional step, so
     * an exception from one add or marker call stops the entries after it from being registered.
     */
    override fun invoke(module: Module) {
        // Every block runs the same four steps in the same order: take the factory, build the
        // definition, add it to the module, then mark it as a view model. Keep that order
        // when adding an entry. The marker call acts on the same rootDefinition object that was
        // just added.
        val definition = CreateVideoViewModelFactory
        // An empty secondary type list means this entry answers only requests for its exact
        // primary class. Asking Koin for a supertype or interface of CreateVideoViewModel does not
        // match it.
        val secondaryTypes = emptyList<KClass<*>>()
        // Each entry gets its own Options from makeOptions. The false argument requests no
        // override for this entry, so the entry does not ask to replace a definition already
        // registered for the same class.
        val rootOptions = module.makeOptions(false)
        // The arguments are positional: scope qualifier, primary class, qualifier, factory value,
        // kind, secondary types, options. The null qualifier keys the entry by class alone, so
        // callers request it by type with no name. Kind.Factory makes Koin run the factory again
        // on every resolution instead of caching one instance.
        val rootDefinition = BeanDefinition(module.rootScope, CreateVideoViewModel::class, null, definition, Kind.Factory, secondaryTypes, rootOptions)
        // Its scope qualifier is module.rootScope, so the definition resolves without opening any
        // child scope.
        module.definitions.addDefinition(rootDefinition)
        // setIsViewModel from org.koin.androidx.viewmodel.dsl, imported under this alias.
        rootDefinition.setIsAndroidxViewModel()


        // The numeric suffixes only keep local names unique, because every block shares the one
        // scope of invoke. They carry no order. A new block needs a suffix not used yet, or its
        // val would be a redeclaration and fail to compile.
        val definition53 = UploadBSDViewModelFactory
        // UploadBSDViewModelFactory is only stored in the definition slot here and is not run.
        // Koin calls it later, when an UploadBSDViewModel is requested.
        val secondaryTypes53 = emptyList<KClass<*>>()
        val rootOptions53 = module.makeOptions(false)
        // The class argument is a plain KClass and is not checked against what the factory builds.
        // A factory paired with the wrong class still compiles, and the mistake only shows up when
        // the built object is used as the requested class.
        val rootDefinition53 = BeanDefinition(module.rootScope, UploadBSDViewModel::class, null, definition53, Kind.Factory, secondaryTypes53, rootOptions53)
        module.definitions.addDefinition(rootDefinition53)
        // After this call the entry counts as a view model for Koin's androidx lookup functions.
        // When it is fetched through them, keeping one instance per owner across configuration
        // changes comes from the owner's ViewModelStore, not from Koin, because the kind stays
        // Factory.
        rootDefinition53.setIsAndroidxViewModel()

        val definition8 = UserProfileViewModelFactory
        val secondaryTypes8 = emptyList<KClass<*>>()
        val rootOptions8 = module.makeOptions(false)
        // This entry is keyed by UserProfileViewModel::class. UserProfileFragmentViewModel and
        // ProfileVM, registered further down, are different classes with their own entries, since
        // lookups match the exact class and not a similar name.
        val rootDefinition8 = BeanDefinition(module.rootScope, UserProfileViewModel::class, null, definition8, Kind.Factory, secondaryTypes8, rootOptions8)
        module.definitions.addDefinition(rootDefinition8)
        rootDefinition8.setIsAndroidxViewModel()

        // The value used here is named ...Creator, while others are named ...Factory or
        // ...Definition. BeanDefinition only cares that the value has the right function type; the
        // name suffix plays no part.
        val definition9 = GetEmailAndNameViewModelCreator
        val secondaryTypes9 = emptyList<KClass<*>>()
        val rootOptions9 = module.makeOptions(false)
        val rootDefinition9 = BeanDefinition(module.rootScope, GetEmailAndNameViewModel::class, null, definition9, Kind.Factory, secondaryTypes9, rootOptions9)
        module.definitions.addDefinition(rootDefinition9)
        rootDefinition9.setIsAndroidxViewModel()

        val definition10 = LoginLandingViewModelDefinition
        val secondaryTypes10 = emptyList<KClass<*>>()
        val rootOptions10 = module.makeOptions(false)
        // LoginLandingViewModel and PhoneNumberLoginViewModel in the next block are separate keys.
        // A second block for either class would clash with the one already added.
        val rootDefinition10 = BeanDefinition(module.rootScope, LoginLandingViewModel::class, null, definition10, Kind.Factory, secondaryTypes10, rootOptions10)
        module.definitions.addDefinition(rootDefinition10)
        rootDefinition10.setIsAndroidxViewModel()

        val definition11 = PhoneNumberLoginViewModelFactory
        val secondaryTypes11 = emptyList<KClass<*>>()
        val rootOptions11 = module.makeOptions(false)
        val rootDefinition11 = BeanDefinition(module.rootScope, PhoneNumberLoginViewModel::class, null, definition11, Kind.Factory, secondaryTypes11, rootOptions11)
        module.definitions.addDefinition(rootDefinition11)
        rootDefinition11.setIsAndroidxViewModel()

        val definition12 = SetPasswordBSViewModelFactory
        val secondaryTypes12 = emptyList<KClass<*>>()
        val rootOptions12 = module.makeOptions(false)
        // No constructor arguments are bound at registration. Whatever SetPasswordBSViewModel
        // needs must be supplied by its factory value each time Koin runs it.
        val rootDefinition12 = BeanDefinition(module.rootScope, SetPasswordBSViewModel::class, null, definition12, Kind.Factory, secondaryTypes12, rootOptions12)
        module.definitions.addDefinition(rootDefinition12)
        rootDefinition12.setIsAndroidxViewModel()

        val definition13 = UserProfileFragmentViewModelFactory
        val secondaryTypes13 = emptyList<KClass<*>>()
        val rootOptions13 = module.makeOptions(false)
        val rootDefinition13 = BeanDefinition(module.rootScope, UserProfileFragmentViewModel::class, null, definition13, Kind.Factory, secondaryTypes13, rootOptions13)
        module.definitions.addDefinition(rootDefinition13)
        rootDefinition13.setIsAndroidxViewModel()

        val definition14 = MasterClassViewModelDefinition
        val secondaryTypes14 = emptyList<KClass<*>>()
        val rootOptions14 = module.makeOptions(false)
        val rootDefinition14 = BeanDefinition(module.rootScope, MasterClassViewModel::class, null, definition14, Kind.Factory, secondaryTypes14, rootOptions14)
        module.definitions.addDefinition(rootDefinition14)
        rootDefinition14.setIsAndroidxViewModel()


        val definition16 = MoreClassViewModelDefinition
        val secondaryTypes16 = emptyList<KClass<*>>()
        val rootOptions16 = module.makeOptions(false)
        val rootDefinition16 = BeanDefinition(module.rootScope, MoreClassViewModel::class, null, definition16, Kind.Factory, secondaryTypes16, rootOptions16)
        module.definitions.addDefinition(rootDefinition16)
        rootDefinition16.setIsAndroidxViewModel()

        // The unluclass entries (master class, more class, paged lesson, video) are independent of
        // each other. Moving a block earlier or later does not change how any of them resolves,
        // because each is found by its own class key.
        val definition2 = LessonFragmentPagedVMDefinition
        val secondaryTypes2 = emptyList<KClass<*>>()
        val rootOptions2 = module.makeOptions(false)
        val rootDefinition2 = BeanDefinition(module.rootScope, LessonFragmentPagedVM::class, null, definition2, Kind.Factory, secondaryTypes2, rootOptions2)
        module.definitions.addDefinition(rootDefinition2)
        rootDefinition2.setIsAndroidxViewModel()

        val definition3 = VideoFragmentViewModelFactory
        val secondaryTypes3 = emptyList<KClass<*>>()
        val rootOptions3 = module.makeOptions(false)
        val rootDefinition3 = BeanDefinition(module.rootScope, VideoFragmentViewModel::class, null, definition3, Kind.Factory, secondaryTypes3, rootOptions3)
        module.definitions.addDefinition(rootDefinition3)
        rootDefinition3.setIsAndroidxViewModel()

        val definition17 = FellowshipPdpViewModelFactory
        val secondaryTypes17 = emptyList<KClass<*>>()
        val rootOptions17 = module.makeOptions(false)
        // FellowshipPdpViewModel, like the assignment and fellows entries near the end, is defined
        // in the root scope. None of them waits for a fellowship-specific scope to be opened
        // before it can be resolved.
        val rootDefinition17 = BeanDefinition(module.rootScope, FellowshipPdpViewModel::class, null, definition17, Kind.Factory, secondaryTypes17, rootOptions17)
        module.definitions.addDefinition(rootDefinition17)
        rootDefinition17.setIsAndroidxViewModel()

        val definition18 = UnluCourseCategoriesViewModelFactory
        val secondaryTypes18 = emptyList<KClass<*>>()
        val rootOptions18 = module.makeOptions(false)
        val rootDefinition18 = BeanDefinition(module.rootScope, UnluCourseCategoriesViewModel::class, null, definition18, Kind.Factory, secondaryTypes18, rootOptions18)
        module.definitions.addDefinition(rootDefinition18)
        rootDefinition18.setIsAndroidxViewModel()

        val definition35 = CommunityVMFactory
        val secondaryTypes35 = emptyList<KClass<*>>()
        val rootOptions35 = module.makeOptions(false)
        // CommunityVM and GroupCommunityVM, registered a few blocks later, are distinct keys. A
        // request for one never returns the other.
        val rootDefinition35 = BeanDefinition(module.rootScope, CommunityVM::class, null, definition35, Kind.Factory, secondaryTypes35, rootOptions35)
        module.definitions.addDefinition(rootDefinition35)
        rootDefinition35.setIsAndroidxViewModel()

        val definition36 = OnBoardingViewModelFactory
        val secondaryTypes36 = emptyList<KClass<*>>()
        val rootOptions36 = module.makeOptions(false)
        val rootDefinition36 = BeanDefinition(module.rootScope, OnBoardingViewModel::class, null, definition36, Kind.Factory, secondaryTypes36, rootOptions36)
        module.definitions.addDefinition(rootDefinition36)
        rootDefinition36.setIsAndroidxViewModel()

        val definition37 = SinglePostVMFactory
        val secondaryTypes37 = emptyList<KClass<*>>()
        val rootOptions37 = module.makeOptions(false)
        val rootDefinition37 = BeanDefinition(module.rootScope, SinglePostVM::class, null, definition37, Kind.Factory, secondaryTypes37, rootOptions37)
        module.definitions.addDefinition(rootDefinition37)
        rootDefinition37.setIsAndroidxViewModel()

        val definition38 = CreatePostVMFactory
        val secondaryTypes38 = emptyList<KClass<*>>()
        val rootOptions38 = module.makeOptions(false)
        val rootDefinition38 = BeanDefinition(module.rootScope, CreatePostVM::class, null, definition38, Kind.Factory, secondaryTypes38, rootOptions38)
        module.definitions.addDefinition(rootDefinition38)
        rootDefinition38.setIsAndroidxViewModel()

        // ProfileVM has its own entry, separate from the two profile view models registered
        // earlier. Each of the three must keep exactly one block in this function.
        val definition39 = ProfileVMFactory
        val secondaryTypes39 = emptyList<KClass<*>>()
        val rootOptions39 = module.makeOptions(false)
        val rootDefinition39 = BeanDefinition(module.rootScope, ProfileVM::class, null, definition39, Kind.Factory, secondaryTypes39, rootOptions39)
        module.definitions.addDefinition(rootDefinition39)
        rootDefinition39.setIsAndroidxViewModel()

        val definition40 = SearchVMFactory
        val secondaryTypes40 = emptyList<KClass<*>>()
        val rootOptions40 = module.makeOptions(false)
        val rootDefinition40 = BeanDefinition(module.rootScope, SearchVM::class, null, definition40, Kind.Factory, secondaryTypes40, rootOptions40)
        module.definitions.addDefinition(rootDefinition40)
        rootDefinition40.setIsAndroidxViewModel()


        val definition43 = GroupsVMFactory
        val secondaryTypes43 = emptyList<KClass<*>>()
        val rootOptions43 = module.makeOptions(false)
        val rootDefinition43 = BeanDefinition(module.rootScope, GroupsVM::class, null, definition43, Kind.Factory, secondaryTypes43, rootOptions43)
        module.definitions.addDefinition(rootDefinition43)
        rootDefinition43.setIsAndroidxViewModel()

        val definition44 = PostLikedVMFactory
        val secondaryTypes44 = emptyList<KClass<*>>()
        val rootOptions44 = module.makeOptions(false)
        val rootDefinition44 = BeanDefinition(module.rootScope, PostLikedVM::class, null, definition44, Kind.Factory, secondaryTypes44, rootOptions44)
        module.definitions.addDefinition(rootDefinition44)
        rootDefinition44.setIsAndroidxViewModel()

        // The factory name uses Vm while the class uses VM. The pairing comes only from this block
        // passing both values together, not from matching names.
        val definition45 = GroupCommunityVmFactory
        val secondaryTypes45 = emptyList<KClass<*>>()
        val rootOptions45 = module.makeOptions(false)
        val rootDefinition45 = BeanDefinition(module.rootScope, GroupCommunityVM::class, null, definition45, Kind.Factory, secondaryTypes45, rootOptions45)
        module.definitions.addDefinition(rootDefinition45)
        rootDefinition45.setIsAndroidxViewModel()

        val definition46 = CollabThreadVmFactory
        val secondaryTypes46 = emptyList<KClass<*>>()
        val rootOptions46 = module.makeOptions(false)
        val rootDefinition46 = BeanDefinition(module.rootScope, CollabThreadVM::class, null, definition46, Kind.Factory, secondaryTypes46, rootOptions46)
        module.definitions.addDefinition(rootDefinition46)
        rootDefinition46.setIsAndroidxViewModel()

        val definition47 = CreditsCollabUserVmFactory
        val secondaryTypes47 = emptyList<KClass<*>>()
        val rootOptions47 = module.makeOptions(false)
        val rootDefinition47 = BeanDefinition(module.rootScope, CreditsCollabUserVM::class, null, definition47, Kind.Factory, secondaryTypes47, rootOptions47)
        module.definitions.addDefinition(rootDefinition47)
        rootDefinition47.setIsAndroidxViewModel()

        val definition48 = UserPostsVmFactory
        val secondaryTypes48 = emptyList<KClass<*>>()
        val rootOptions48 = module.makeOptions(false)
        val rootDefinition48 = BeanDefinition(module.rootScope, UserPostsVM::class, null, definition48, Kind.Factory, secondaryTypes48, rootOptions48)
        module.definitions.addDefinition(rootDefinition48)
        rootDefinition48.setIsAndroidxViewModel()

        val definition49 = UserCollabVmFactory
        val secondaryTypes49 = emptyList<KClass<*>>()
        val rootOptions49= module.makeOptions(false)
        val rootDefinition49 = BeanDefinition(module.rootScope, UserCollabVM::class, null, definition49, Kind.Factory, secondaryTypes49, rootOptions49)
        module.definitions.addDefinition(rootDefinition49)
        rootDefinition49.setIsAndroidxViewModel()

        val definition50 = UserGroupsVmFactory
        val secondaryTypes50 = emptyList<KClass<*>>()
        val rootOptions50 = module.makeOptions(false)
        // From here on, the same seven arguments are spread one per line. Only the layout differs;
        // the values and their order match the one-line entries above.
        val rootDefinition50 = BeanDefinition(
            module.rootScope,
            UserGroupsVM::class,
            null,
            definition50,
            Kind.Factory,
            secondaryTypes50,
            rootOptions50
        )
        module.definitions.addDefinition(rootDefinition50)
        rootDefinition50.setIsAndroidxViewModel()

        val definition51 = GroupMemberVmFactory
        val secondaryTypes51 = emptyList<KClass<*>>()
        val rootOptions51 = module.makeOptions(false)
        // GroupMemberVM here and MyGroupMemberVM next are different classes. The same split holds
        // for GroupsVM, MyGroupsVM and UserGroupsVM, and each one resolves only through its own
        // block.
        val rootDefinition51 = BeanDefinition(
            module.rootScope,
            GroupMemberVM::class,
            null,
            definition51,
            Kind.Factory,
            secondaryTypes51,
            rootOptions51
        )
        module.definitions.addDefinition(rootDefinition51)
        rootDefinition51.setIsAndroidxViewModel()

        val definition29 = MyGroupMemberVmFactory
        val secondaryTypes29 = emptyList<KClass<*>>()
        val rootOptions29 = module.makeOptions(false)
        val rootDefinition29 = BeanDefinition(
            module.rootScope,
            MyGroupMemberVM::class,
            null,
            definition29,
            Kind.Factory,
            secondaryTypes29,
            rootOptions29
        )
        module.definitions.addDefinition(rootDefinition29)
        rootDefinition29.setIsAndroidxViewModel()
        val definition30 = MyGroupsVmFactory
        val secondaryTypes30 = emptyList<KClass<*>>()
        val rootOptions30 = module.makeOptions(false)
        val rootDefinition30 = BeanDefinition(
            module.rootScope,
            MyGroupsVM::class,
            null,
            definition30,
            Kind.Factory,
            secondaryTypes30,
            rootOptions30
        )
        module.definitions.addDefinition(rootDefinition30)
        rootDefinition30.setIsAndroidxViewModel()

        // Each resolution of ReportVM builds a fresh instance. Two callers that fetch it straight
        // from Koin, rather than through a shared owner's ViewModelStore, hold different objects.
        val definition54 = ReportVmFactory
        val secondaryTypes54 = emptyList<KClass<*>>()
        val rootOptions54 = module.makeOptions(false)
        val rootDefinition54 = BeanDefinition(
            module.rootScope,
            ReportVM::class,
            null,
            definition54,
            Kind.Factory,
            secondaryTypes54,
            rootOptions54
        )
        module.definitions.addDefinition(rootDefinition54)
        rootDefinition54.setIsAndroidxViewModel()

        // NotificationVmFactory follows the same four steps as every other block. Registering it
        // does not run it, so nothing about notifications is loaded during invoke.
        val definition55 = NotificationVmFactory
        val secondaryTypes55 = emptyList<KClass<*>>()
        val rootOptions55 = module.makeOptions(false)
        val rootDefinition55 = BeanDefinition(
            module.rootScope,
            NotificationVM::class,
            null,
            definition55,
            Kind.Factory,
            secondaryTypes55,
            rootOptions55
        )
        module.definitions.addDefinition(rootDefinition55)
        rootDefinition55.setIsAndroidxViewModel()
        // NewChatVM, ChatRoomVM and ShareToChatVM each get their own factory entry (ChatWindowVM's
        // is in ViewModelModuleKt).
        // Each lookup of any of them builds a new instance from its factory.
        val definition56 = NewChatVmFactory
        val secondaryTypes56 = emptyList<KClass<*>>()
        val rootOptions56 = module.makeOptions(false)
        val rootDefinition56 = BeanDefinition(
            module.rootScope,
            NewChatVM::class,
            null,
            definition56,
            Kind.Factory,
            secondaryTypes56,
            rootOptions56
        )
        module.definitions.addDefinition(rootDefinition56)
        rootDefinition56.setIsAndroidxViewModel()

        val definition57 = ChatRoomVmFactory
        val secondaryTypes57 = emptyList<KClass<*>>()
        val rootOptions57 = module.makeOptions(false)
        val rootDefinition57 = BeanDefinition(
            module.rootScope,
            ChatRoomVM::class,
            null,
            definition57,
            Kind.Factory,
            secondaryTypes57,
            rootOptions57
        )
        module.definitions.addDefinition(rootDefinition57)
        rootDefinition57.setIsAndroidxViewModel()

        val definition58 = ShareToChatVMFactory
        val secondaryTypes58 = emptyList<KClass<*>>()
        val rootOptions58 = module.makeOptions(false)
        val rootDefinition58 = BeanDefinition(
            module.rootScope,
            ShareToChatVM::class,
            null,
            definition58,
            Kind.Factory,
            secondaryTypes58,
            rootOptions58
        )
        module.definitions.addDefinition(rootDefinition58)
        rootDefinition58.setIsAndroidxViewModel()

        // Errors thrown inside DownloadedFilesVMFactory surface only when a DownloadedFilesVM is
        // first requested, not while invoke runs. Registering the entry only stores the factory
        // value.
        val definition59 = DownloadedFilesVMFactory
        val secondaryTypes59 = emptyList<KClass<*>>()
        val rootOptions59 = module.makeOptions(false)
        val rootDefinition59 = BeanDefinition(
            module.rootScope,
            DownloadedFilesVM::class,
            null,
            definition59,
            Kind.Factory,
            secondaryTypes59,
            rootOptions59
        )
        module.definitions.addDefinition(rootDefinition59)
        rootDefinition59.setIsAndroidxViewModel()
        val definition60 = StoryViewerFragmentVMFactory
        val secondaryTypes60 = emptyList<KClass<*>>()
        val rootOptions60 = module.makeOptions(false)
        // StoryViewerFragmentVM is added like the others. Nothing here links it to the story
        // creation view models that follow; any link would have to come from what their factories
        // resolve.
        val rootDefinition60 = BeanDefinition(
            module.rootScope,
            StoryViewerFragmentVM::class,
            null,
            definition60,
            Kind.Factory,
            secondaryTypes60,
            rootOptions60
        )
        module.definitions.addDefinition(rootDefinition60)
        rootDefinition60.setIsAndroidxViewModel()


        val definition61 = StoryWritingCreationViewModelFactory
        val secondaryTypes61 = emptyList<KClass<*>>()
        val rootOptions61 = module.makeOptions(false)
        // StoryWritingCreationViewModel and CreationMetaVM, in the next block, each yield a new
        // object per lookup. Any state they share must reach them through something their
        // factories obtain, not through this module.
        val rootDefinition61 = BeanDefinition(
            module.rootScope,
            StoryWritingCreationViewModel::class,
            null,
            definition61,
            Kind.Factory,
            secondaryTypes61,
            rootOptions61
        )
        module.definitions.addDefinition(rootDefinition61)
        rootDefinition61.setIsAndroidxViewModel()

        val definition62 = CreationMetaVMFactory
        val secondaryTypes62 = emptyList<KClass<*>>()
        val rootOptions62 = module.makeOptions(false)
        val rootDefinition62 = BeanDefinition(
            module.rootScope,
            CreationMetaVM::class,
            null,
            definition62,
            Kind.Factory,
            secondaryTypes62,
            rootOptions62
        )
        module.definitions.addDefinition(rootDefinition62)
        rootDefinition62.setIsAndroidxViewModel()
        // AssignmentFragmentViewModelCreator and FellowsViewModelCreator, in the next block, fill
        // the definition slot the same way the ...Factory values do.
        val definition63 = AssignmentFragmentViewModelCreator
        val secondaryTypes63 = emptyList<KClass<*>>()
        val rootOptions63 = module.makeOptions(false)
        val rootDefinition63 = BeanDefinition(
            module.rootScope,
            AssignmentFragmentViewModel::class,
            null,
            definition63,
            Kind.Factory,
            secondaryTypes63,
            rootOptions63
        )
        module.definitions.addDefinition(rootDefinition63)
        rootDefinition63.setIsAndroidxViewModel()
        val definition64 = FellowsViewModelCreator
        val secondaryTypes64 = emptyList<KClass<*>>()
        val rootOptions64 = module.makeOptions(false)
        val rootDefinition64 = BeanDefinition(
            module.rootScope,
            FellowsViewModel::class,
            null,
            definition64,
            Kind.Factory,
            secondaryTypes64,
            rootOptions64
        )
        module.definitions.addDefinition(rootDefinition64)
        rootDefinition64.setIsAndroidxViewModel()
        val definition66 = HomeFragmentViewModelCreator
        val secondaryTypes66 = emptyList<KClass<*>>()
        val rootOptions66 = module.makeOptions(false)
        // HomeFragmentViewModel has no declared tie to any other entry here. Dependencies between
        // view models, if any, are resolved inside their factories and are not listed in this
        // function.
        val rootDefinition66 = BeanDefinition(
            module.rootScope,
            HomeFragmentViewModel::class,
            null,
            definition66,
            Kind.Factory,
            secondaryTypes66,
            rootOptions66
        )
        module.definitions.addDefinition(rootDefinition66)
        rootDefinition66.setIsAndroidxViewModel()


        // The newProfile entries close the list. A new entry can go here or anywhere in the
        // sequence, as long as its class has no other block and its locals use a fresh suffix.
        val definition67 = AddInfoViewModelFactory
        val secondaryTypes67 = emptyList<KClass<*>>()
        val rootOptions67 = module.makeOptions(false)
        val rootDefinition67 = BeanDefinition(
            module.rootScope,
            AddInfoViewModel::class,
            null,
            definition67,
            Kind.Factory,
            secondaryTypes67,
            rootOptions67
        )
        module.definitions.addDefinition(rootDefinition67)
        rootDefinition67.setIsAndroidxViewModel()
        val definition68 = SendMessageBSViewModelFactory
        val secondaryTypes68 = emptyList<KClass<*>>()
        val rootOptions68 = module.makeOptions(false)
        val rootDefinition68 = BeanDefinition(
            module.rootScope,
            SendMessageBSViewModel::class,
            null,
            definition68,
            Kind.Factory,
            secondaryTypes68,
            rootOptions68
        )
        module.definitions.addDefinition(rootDefinition68)
        // Applied to a module with no definitions, a run that reaches this line leaves 45 entries
        // in module.definitions, one per class, each of kind Factory and each flagged as a view
        // model.
        rootDefinition68.setIsAndroidxViewModel()


    }
}
