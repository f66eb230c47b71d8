/*
 * Maps Android layout resource ids to the generated data binding classes that wrap an inflated
 * view tree. A static table turns each R.layout id into a dense code from 1 to 227. getDataBinder
 * reads that code, checks the root view's tag string, and constructs the matching binding; it
 * splits the work across inline switches for codes 1 to 100 and three static helpers for the
 * higher codes. getLayoutId runs the reverse path, from a tag string back to a layout id, and
 * answers only for layouts the table holds, so layouts absent from it are left to the mapper that
 * collectDependencies returns.
 */
package com.solnolix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AddMembersBinding;
import app.binding.AddMembersBinding2;
import app.binding.AlbumItemBindingImpl;
import app.binding.AllAccessBinding;
import app.binding.AllAccessCardBinding;
import app.binding.AllAccessPassBinding;
import app.binding.ArtistInfoBinding;
import app.binding.ArtistProfileBinding;
import app.binding.AssignmentBinding;
import app.binding.EditProfileBindingImpl;
import app.binding.AttachmentItemBinding;
import app.binding.BlurComposeBinding;
import app.binding.BlurOverlayBinding;
import app.binding.BlurOverlayBinding2;
import app.binding.BonusPaymentBinding;
import app.binding.BookDetailsBinding;
import app.binding.BookPostItemBinding;
import app.binding.BookingCheckoutBinding;
import app.binding.CardPriceBinding;
import app.binding.CategoryPageBinding;
import app.binding.CelebBinding;
import app.binding.ChaptersBindingImpl;
import app.binding.ChatBinding;
import app.binding.ChatMessageBinding;
import app.binding.ChatQuestionBinding;
import app.binding.ChatRoomBinding;
import app.binding.CheckoutBinding;
import app.binding.CollaborateBinding;
import app.binding.CollaboratorsBinding;
import app.binding.CommentBindingImpl;
import app.binding.CommentsBinding;
import app.binding.CommentsBinding2;
import app.binding.CommunityFeedBinding2;
import app.binding.CommunityIntroBinding;
import app.binding.CommunityPostBinding;
import app.binding.CommunityPostBinding2;
import app.binding.ConfirmDialogBinding;
import app.binding.ContactDetailsBinding;
import app.binding.CountNameBinding;
import app.binding.CouponSuccessBinding;
import app.binding.CouponSuccessBindingImpl;
import app.binding.CourseCardBinding;
import app.binding.CourseDetailBinding;
import app.binding.CourseHomeBinding;
import app.binding.CourseItemBinding;
import app.binding.CourseListBinding;
import app.binding.CoursesBinding;
import app.binding.CreateGroupChatBinding;
import app.binding.CreatePostBinding2;
import app.binding.CreatePostBindingImpl;
import app.binding.CreatePostSheetBinding;
import app.binding.CreatorsBinding;
import app.binding.CreditsBinding;
import app.binding.CreditsBindingImpl;
import app.binding.DashboardBinding;
import app.binding.DemoRequestBinding;
import app.binding.DiscountPaymentBinding;
import app.binding.EditProfileBinding;
import app.binding.EmailSubmitBinding;
import app.binding.EmptyCommentsBinding;
import app.binding.EmptyListBindingImpl;
import app.binding.EmptyRecyclerBinding;
import app.binding.EnrolledClassesBindingImpl;
import app.binding.FaqBinding;
import app.binding.FeedEmptyBinding;
import app.binding.FeedFilterBinding;
import app.binding.FeedFilterBinding2;
import app.binding.FellowshipBinding;
import app.binding.FellowshipBinding2;
import app.binding.FellowshipDashboardBinding;
import app.binding.FellowshipDetailBinding;
import app.binding.FileItemBinding;
import app.binding.ForgotPasswordBinding;
import app.binding.ForumPostBinding;
import app.binding.GroupDetailBinding;
import app.binding.GroupEditBinding;
import app.binding.GroupEditBinding2;
import app.binding.GroupInfoBinding;
import app.binding.GroupLinkBinding;
import app.binding.GroupMembersBinding;
import app.binding.GroupMessageBindingImpl;
import app.binding.GroupProfileBinding;
import app.binding.GroupProfileBindingImpl;
import app.binding.GroupsBinding;
import app.binding.GroupsSheetBinding;
import app.binding.HashtagBindingImpl;
import app.binding.HomeBinding;
import app.binding.HomeDrawerBinding;
import app.binding.HomeFeedBindingImpl;
import app.binding.HomePageBinding;
import app.binding.ImageContainerBinding;
import app.binding.ItemOptionsBinding;
import app.binding.LearnHomeBinding;
import app.binding.LessonInfoBinding;
import app.binding.LessonItemBinding;
import app.binding.LessonListBinding;
import app.binding.LessonsBindingImpl;
import app.binding.BioProfileBinding;
import app.binding.LinksDialogBinding;
import app.binding.LoginBinding;
import app.binding.LoginBinding2;
import app.binding.LoginFormBinding3;
import app.binding.LoginFragmentBinding;
import app.binding.LoginOtpBinding;
import app.binding.LoginScreenBinding;
import app.binding.LottieLoaderBinding;
import app.binding.LyricsBinding;
import app.binding.MasterclassHomeBindingImpl;
import app.binding.MediaCommentBindingImpl;
import app.binding.MembersSearchBinding;
import app.binding.MembersSearchBindingImpl;
import app.binding.MentorCardBinding;
import app.binding.MentorsBinding;
import app.binding.MentorsListBinding;
import app.binding.MentorsSectionBinding;
import app.binding.MenuGroupsBinding;
import app.binding.MenuItemBindingImpl;
import app.binding.MessageBindingImpl;
import app.binding.ModuleDetailsBinding;
import app.binding.MoreClassesBinding;
import app.binding.MusicWritingBinding;
import app.binding.MyClassesBinding;
import app.binding.MyClassesBindingImpl;
import app.binding.MyGroupsBinding;
import app.binding.MyGroupsBinding2;
import app.binding.MyGroupsBinding3;
import app.binding.MyGroupsHeaderBindingImpl;
import app.binding.MyGroupsSheetBinding;
import app.binding.NameBinding;
import app.binding.NavDrawerBindingImpl;
import app.binding.NavMenuItemBinding;
import app.binding.NavigationItemBinding;
import app.binding.NavigationMenuBinding;
import app.binding.NextClassBinding;
import app.binding.NoInternetBinding;
import app.binding.NoNetworkRequestBinding;
import app.binding.NotificationItemBinding;
import app.binding.NotificationSwitchBinding;
import app.binding.OfferingEditBinding;
import app.binding.OnboardingBinding;
import app.binding.OnboardingBinding2;
import app.binding.OnboardingBinding3;
import app.binding.OptionItemBinding;
import app.binding.OptionItemBinding2;
import app.binding.OptionItemBinding3;
import app.binding.OptionListBinding2;
import app.binding.OtpVerifyBinding;
import app.binding.OwnerCardBinding;
import app.binding.PaymentSuccessBindingImpl;
import app.binding.PdfViewerBindingImpl;
import app.binding.PhoneEntryBinding;
import app.binding.PhoneEntryBindingImpl;
import app.binding.PhoneInputBindingImpl;
import app.binding.PhoneVerifyBindingImpl;
import app.binding.PostDetailBinding;
import app.binding.PostDetailBinding2;
import app.binding.PostDetailBinding3;
import app.binding.PostItemBindingImpl;
import app.binding.PostListBinding;
import app.binding.PostPreviewBinding;
import app.binding.PostPreviewBindingImpl;
import app.binding.PreClassBinding;
import app.binding.PreReadCardBinding;
import app.binding.ProfileEditBinding;
import app.binding.ProfileEditBindingImpl;
import app.binding.ProfileFragmentBindingImpl;
import app.binding.ProfileHeaderBinding7;
import app.binding.ProfileListBinding;
import app.binding.ProfileSettingsBinding2;
import app.binding.RateDialogBindingImpl;
import app.binding.RecordVideoBinding;
import app.binding.RecorderBindingImpl;
import app.binding.RecyclerDialogBinding;
import app.binding.ReferFriendBinding;
import app.binding.ReferralBinding;
import app.binding.ReferralDialogBinding;
import app.binding.ReferralDialogBinding2;
import app.binding.ReportDialogBindingImpl;
import app.binding.ReportItemBinding;
import app.binding.ResetPasswordBinding;
import app.binding.ResetPasswordBinding2;
import app.binding.RetryBinding;
import app.binding.ReviewItemBinding;
import app.binding.ReviewItemBindingImpl;
import app.binding.RichLinkBinding;
import app.binding.RichLinkBinding2;
import app.binding.SearchBindingImpl;
import app.binding.SearchPeopleBinding;
import app.binding.SearchResultsBinding;
import app.binding.SearchResultsBinding2;
import app.binding.SelectGroupsBindingImpl;
import app.binding.SetPasswordBinding;
import app.binding.ShareAppBinding;
import app.binding.ShareWorkbookDialogBindingImpl;
import app.binding.ShortStoryBinding;
import app.binding.SkillProgressBinding;
import app.binding.SongItemBindingImpl;
import app.binding.StoryEditorBinding;
import app.binding.StoryPreviewBinding;
import app.binding.StudentProfileBinding;
import app.binding.SubmitDialogBinding;
import app.binding.SuccessAnimationBinding;
import app.binding.SuccessBinding;
import app.binding.SuccessBindingImpl;
import app.binding.SuccessDialogBinding;
import app.binding.SuccessSheetBinding;
import app.binding.SupportContactBinding;
import app.binding.TagCloseBinding;
import app.binding.TagSelectionBindingImpl;
import app.binding.TermsBinding;
import app.binding.TextNameItemBinding;
import app.binding.TopRecycleBinding;
import app.binding.TransactionHistoryBinding;
import app.binding.TutorialImageBinding;
import app.binding.UpdateProfileBinding;
import app.binding.UpdateProfileBinding2;
import app.binding.UserProfileBinding;
import app.binding.UserProfileBinding2;
import app.binding.UserSkillItemBinding;
import app.binding.UserSuggestionBindingImpl;
import app.binding.VerifyOtpBinding;
import app.binding.VideoErrorBinding;
import app.binding.VideoPlayerBinding2;
import app.binding.VideoPlayerBinding5;
import app.binding.WebPageBinding;
import app.binding.WebViewBinding;
import app.binding.WebViewBinding4;
import app.binding.WebViewScreenBinding;
import app.binding.WelcomeBinding;
import app.binding.WorkHighlightsBindingImpl;
import app.binding.WorkOpportunityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Plugs into the androidx data binding runtime as a DataBinderMapper. Every method reads the
 * shared static layoutCodes table, which is filled in the static initializer before any instance
 * can exist. The shown code writes the table only there.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal codes 1 to 227. The initial
   * capacity equals the entry count. SparseIntArray.get returns 0 for a key it lacks, and every
   * reader here treats 0 as "not a layout of this mapper", so a code must never be 0 or negative.
   * A missing entry is not an error: the layout simply is not handled here.
   */
  public static final SparseIntArray layoutCodes  = new SparseIntArray(227);

  static {
    // Each code put here must equal the case label that builds the binding for the same layout.
    // Codes follow the layout names in alphabetical order. Inserting a layout in the middle means
    // renumbering every later entry and every later case label, including the range bounds in
    // getDataBinder.
    layoutCodes.put(R.layout.add_artist_info_layout, 1);
    // Codes 1 to 50, like this one, are resolved by the first switch inside getDataBinder itself,
    // with no range test before it.
    layoutCodes.put(R.layout.add_info_bs, 2);
    layoutCodes.put(R.layout.add_info_card_vh, 3);
    layoutCodes.put(R.layout.alert_progress_dialog, 4);
    layoutCodes.put(R.layout.all_access_layout, 5);
    layoutCodes.put(R.layout.assignment_fragment, 6);
    layoutCodes.put(R.layout.assignment_submission_fragment, 7);
    layoutCodes.put(R.layout.audio_record_view, 8);
    layoutCodes.put(R.layout.banuses_worth_banner_vh, 9);
    // Each layout maps to exactly one code. A second put for the same resource id would overwrite
    // the first code, because SparseIntArray keeps one value per key, and the earlier code's case
    // would become unreachable.
    layoutCodes.put(R.layout.base_login_bottom_sheet, 10);
    layoutCodes.put(R.layout.book_demo_class_bt_sheet, 11);
    layoutCodes.put(R.layout.bottom_pdf_viewer, 12);
    layoutCodes.put(R.layout.bottom_sheet_change_password, 13);
    layoutCodes.put(R.layout.bottom_sheet_email_verfication, 14);
    layoutCodes.put(R.layout.bottom_sheet_get_email, 15);
    layoutCodes.put(R.layout.bottom_sheet_layout, 16);
    layoutCodes.put(R.layout.bottom_sheet_rate_us, 17);
    layoutCodes.put(R.layout.chapter_laout, 18);
    layoutCodes.put(R.layout.chapter_view_layout, 19);
    layoutCodes.put(R.layout.chat_list_layout, 20);
    layoutCodes.put(R.layout.chat_room_fragment, 21);
    layoutCodes.put(R.layout.chat_room_info_view, 22);
    layoutCodes.put(R.layout.chat_window_option_menu_view, 23);
    layoutCodes.put(R.layout.chpaters_list_bs_layout, 24);
    layoutCodes.put(R.layout.collab_community_posts_item, 25);
    layoutCodes.put(R.layout.collab_indicator_view, 26);
    layoutCodes.put(R.layout.collab_thread_layout, 27);
    layoutCodes.put(R.layout.collaborate_with_bt_sheet, 28);
    layoutCodes.put(R.layout.comment_bs_layout, 29);
    layoutCodes.put(R.layout.comment_empty_view, 30);
    layoutCodes.put(R.layout.common_footer_layout_white_bg, 31);
    layoutCodes.put(R.layout.community_card_vh, 32);
    layoutCodes.put(R.layout.community_discussion_layout, 33);
    layoutCodes.put(R.layout.community_full_screen_video_view, 34);
    layoutCodes.put(R.layout.community_home, 35);
    layoutCodes.put(R.layout.community_post_bs, 36);
    layoutCodes.put(R.layout.community_post_vh, 37);
    layoutCodes.put(R.layout.community_posts_item, 38);
    layoutCodes.put(R.layout.community_public_fragment, 39);
    layoutCodes.put(R.layout.community_public_group_fragment, 40);
    layoutCodes.put(R.layout.community_retry_view, 41);
    layoutCodes.put(R.layout.complete_purchase_sheet, 42);
    layoutCodes.put(R.layout.course_lessons_vh, 43);
    layoutCodes.put(R.layout.course_listing_page, 44);
    layoutCodes.put(R.layout.course_listing_vh, 45);
    layoutCodes.put(R.layout.course_pdp_fragment, 46);
    layoutCodes.put(R.layout.create_post_fragment, 47);
    layoutCodes.put(R.layout.creator_collab_content_vh, 48);
    layoutCodes.put(R.layout.creators_community_vh, 49);
    // Code 50 is the last one the first inline switch in getDataBinder handles. From 51 on,
    // control goes to the range tests after that switch.
    layoutCodes.put(R.layout.credits_bt_sheet, 50);
    // Code 51 opens the 51-to-100 block, which getDataBinder reaches through a nested
    // greater-than-50, less-than-101 test and a second inline switch.
    layoutCodes.put(R.layout.credits_list_vh, 51);
    layoutCodes.put(R.layout.credits_other_user_view, 52);
    layoutCodes.put(R.layout.credits_owner_user_view, 53);
    layoutCodes.put(R.layout.credits_vh, 54);
    layoutCodes.put(R.layout.dashboard_drawer_layout, 55);
    layoutCodes.put(R.layout.demo_class_pdp_vh, 56);
    layoutCodes.put(R.layout.dismiss_bt_sheet, 57);
    layoutCodes.put(R.layout.downloaded_files_view, 58);
    layoutCodes.put(R.layout.downloaded_item, 59);
    layoutCodes.put(R.layout.edt_profile_fragment, 60);
    layoutCodes.put(R.layout.embed_link_bt_sheet, 61);
    layoutCodes.put(R.layout.empty_fragment_layout, 62);
    layoutCodes.put(R.layout.enrolled_classes_layout, 63);
    layoutCodes.put(R.layout.feed_filter_item, 64);
    layoutCodes.put(R.layout.feed_post_filter_bt_sheet, 65);
    layoutCodes.put(R.layout.feed_post_filter_item, 66);
    layoutCodes.put(R.layout.feed_post_header_view, 67);
    layoutCodes.put(R.layout.fellows_layout, 68);
    layoutCodes.put(R.layout.fellowship_bt_sheet, 69);
    layoutCodes.put(R.layout.fellowship_coupons_vh, 70);
    layoutCodes.put(R.layout.fellowship_pdp_header, 71);
    layoutCodes.put(R.layout.forget_password_dialog_layout, 72);
    layoutCodes.put(R.layout.fragment_account_settings, 73);
    layoutCodes.put(R.layout.fragment_all_lessons_b_s, 74);
    // fragment_change_password exists in a default folder and an xhdpi-qualified folder. Both
    // share code 75, and case 75 tells them apart only by the tag prefix, so each variant builds
    // its own binding class.
    layoutCodes.put(R.layout.fragment_change_password, 75);
    layoutCodes.put(R.layout.fragment_chat_details, 76);
    layoutCodes.put(R.layout.fragment_chat_window, 77);
    layoutCodes.put(R.layout.fragment_collab_tutorial_dialog, 78);
    layoutCodes.put(R.layout.fragment_common_web_view, 79);
    layoutCodes.put(R.layout.fragment_course_completion, 80);
    layoutCodes.put(R.layout.fragment_course_dash_board, 81);
    layoutCodes.put(R.layout.fragment_creation_meta, 82);
    layoutCodes.put(R.layout.fragment_deep_link_web_view, 83);
    layoutCodes.put(R.layout.fragment_edit_group_details, 84);
    layoutCodes.put(R.layout.fragment_form_submission, 85);
    layoutCodes.put(R.layout.fragment_get_email_and_name, 86);
    layoutCodes.put(R.layout.fragment_group_chat_name_selection, 87);
    layoutCodes.put(R.layout.fragment_group_chat_user_selection, 88);
    layoutCodes.put(R.layout.fragment_home, 89);
    layoutCodes.put(R.layout.fragment_join_community, 90);
    layoutCodes.put(R.layout.fragment_learn_pdp_compose, 91);
    layoutCodes.put(R.layout.fragment_lyrics_creation, 92);
    layoutCodes.put(R.layout.fragment_master_class, 93);
    layoutCodes.put(R.layout.fragment_more_class, 94);
    layoutCodes.put(R.layout.fragment_my_unlu_classes, 95);
    layoutCodes.put(R.layout.fragment_notification, 96);
    layoutCodes.put(R.layout.fragment_otp_layout, 97);
    layoutCodes.put(R.layout.fragment_otp_verification_bs, 98);
    layoutCodes.put(R.layout.fragment_phone_number_login, 99);
    layoutCodes.put(R.layout.fragment_poem_view, 100);
    // Code 101 is the first one served by createBindingForLayouts101to150 instead of inline code.
    // If an entry moves across this boundary, its case has to move into the other method as well.
    layoutCodes.put(R.layout.fragment_post_preview, 101);
    layoutCodes.put(R.layout.fragment_preview_class, 102);
    layoutCodes.put(R.layout.fragment_profile, 103);
    layoutCodes.put(R.layout.fragment_purchase_unlu_course, 104);
    layoutCodes.put(R.layout.fragment_set_password, 105);
    layoutCodes.put(R.layout.fragment_skills_and_interest_bs, 106);
    layoutCodes.put(R.layout.fragment_start_new_chat, 107);
    layoutCodes.put(R.layout.fragment_terms_and_coditions, 108);
    layoutCodes.put(R.layout.fragment_transaction_history, 109);
    layoutCodes.put(R.layout.fragment_unlu_user_profile, 110);
    layoutCodes.put(R.layout.fragment_update_phone_number_bs, 111);
    layoutCodes.put(R.layout.fragment_username_password_login, 112);
    layoutCodes.put(R.layout.fragment_video_player, 113);
    layoutCodes.put(R.layout.full_screen_animation_bs, 114);
    layoutCodes.put(R.layout.goals_vh, 115);
    layoutCodes.put(R.layout.group_member_fragment, 116);
    layoutCodes.put(R.layout.group_member_item, 117);
    layoutCodes.put(R.layout.groups_bt_sheet, 118);
    layoutCodes.put(R.layout.hashtag_v_h, 119);
    layoutCodes.put(R.layout.header_view, 120);
    layoutCodes.put(R.layout.item_navigation, 121);
    layoutCodes.put(R.layout.learn_fragment_layout, 122);
    layoutCodes.put(R.layout.lesson_viewpager, 123);
    layoutCodes.put(R.layout.liked_by_bt_sheet, 124);
    layoutCodes.put(R.layout.liked_by_user, 125);
    layoutCodes.put(R.layout.link_layout, 126);
    layoutCodes.put(R.layout.locked_episode_layout, 127);
    // login_landing_page is another layout with a default and an xhdpi variant under one code.
    // Case 128 in the first helper picks the binding class by which tag string the root carries.
    layoutCodes.put(R.layout.login_landing_page, 128);
    layoutCodes.put(R.layout.lyrics_writing_bt, 129);
    layoutCodes.put(R.layout.mentors_bt_sheet, 130);
    layoutCodes.put(R.layout.mentors_layout, 131);
    layoutCodes.put(R.layout.mentors_layout_rv, 132);
    layoutCodes.put(R.layout.mentors_list_layout, 133);
    layoutCodes.put(R.layout.mnl_view_holder, 134);
    layoutCodes.put(R.layout.modules_details_vh, 135);
    layoutCodes.put(R.layout.more_tab_compose_bs, 136);
    layoutCodes.put(R.layout.music_creation_mode_layout, 137);
    layoutCodes.put(R.layout.my_group_item_view, 138);
    layoutCodes.put(R.layout.my_group_member_fragment, 139);
    layoutCodes.put(R.layout.my_group_member_item, 140);
    layoutCodes.put(R.layout.my_groups_bs, 141);
    layoutCodes.put(R.layout.my_groups_bs_layoput, 142);
    layoutCodes.put(R.layout.my_groups_bt_sheet, 143);
    layoutCodes.put(R.layout.my_groups_header_item, 144);
    layoutCodes.put(R.layout.my_sub_group_item, 145);
    layoutCodes.put(R.layout.myclasses_layout, 146);
    layoutCodes.put(R.layout.new_fellowhship_dashboard, 147);
    layoutCodes.put(R.layout.new_reviews_adapter_vh, 148);
    layoutCodes.put(R.layout.next_batch_vh, 149);
    // Code 150 is the top of the first helper's range. getDataBinder selects that helper with
    // localizedLayoutId < 151, so this entry and that bound change together.
    layoutCodes.put(R.layout.no_internet_layout, 150);
    // Code 151 opens the range handled by createBindingForLayouts151to200.
    layoutCodes.put(R.layout.notification_item, 151);
    layoutCodes.put(R.layout.offerings_vh_layout, 152);
    layoutCodes.put(R.layout.onboarding_community, 153);
    layoutCodes.put(R.layout.onboarding_completed, 154);
    layoutCodes.put(R.layout.onboarding_mini_bio, 155);
    layoutCodes.put(R.layout.onboarding_profile, 156);
    layoutCodes.put(R.layout.onboarding_screens, 157);
    layoutCodes.put(R.layout.onboarding_skill, 158);
    layoutCodes.put(R.layout.option_grid_item_fr, 159);
    layoutCodes.put(R.layout.option_item_fr, 160);
    layoutCodes.put(R.layout.option_menu_bt_sheet, 161);
    layoutCodes.put(R.layout.other_courses_to_explore, 162);
    layoutCodes.put(R.layout.other_user_profile_fragment, 163);
    layoutCodes.put(R.layout.our_partners_vh, 164);
    layoutCodes.put(R.layout.payment_cancel_bt_sheet, 165);
    layoutCodes.put(R.layout.payment_processing_bt_sheet, 166);
    layoutCodes.put(R.layout.payment_successful_bs, 167);
    layoutCodes.put(R.layout.payment_unsuccessful_bt_sheet, 168);
    layoutCodes.put(R.layout.pdp_footer_layout, 169);
    layoutCodes.put(R.layout.phone_num_login_frag_layout, 170);
    layoutCodes.put(R.layout.poem_lyrics_feed_vh, 171);
    layoutCodes.put(R.layout.post_communts, 172);
    layoutCodes.put(R.layout.post_create_option_item, 173);
    layoutCodes.put(R.layout.post_link_layout, 174);
    layoutCodes.put(R.layout.post_search_result_vh, 175);
    layoutCodes.put(R.layout.pre_reads_layout, 176);
    layoutCodes.put(R.layout.pre_reads_vh, 177);
    layoutCodes.put(R.layout.preview_chat_view, 178);
    layoutCodes.put(R.layout.price_card_vh, 179);
    layoutCodes.put(R.layout.profile_complete_msg_bt_sheet, 180);
    // purchase_allaccess has default and xhdpi variants under code 181. Both tags are accepted by
    // one case in the second helper, each building a different binding class.
    layoutCodes.put(R.layout.purchase_allaccess, 181);
    // purchase_unluclass also has two variants under code 182. Its case tests the default tag
    // before the xhdpi one, which gives the same result because only one of the two exact strings
    // can match.
    layoutCodes.put(R.layout.purchase_unluclass, 182);
    layoutCodes.put(R.layout.question_banner_vh, 183);
    layoutCodes.put(R.layout.receiver_message_layout, 184);
    layoutCodes.put(R.layout.redeem_bt_sheet, 185);
    layoutCodes.put(R.layout.referral_info_bt_sheet, 186);
    layoutCodes.put(R.layout.referral_layout, 187);
    layoutCodes.put(R.layout.report_post_fragment, 188);
    layoutCodes.put(R.layout.report_post_success_bt_sheet, 189);
    layoutCodes.put(R.layout.reviews_adapter_vh, 190);
    layoutCodes.put(R.layout.rv_more_classes, 191);
    layoutCodes.put(R.layout.search_fragment, 192);
    layoutCodes.put(R.layout.search_result_fragment, 193);
    layoutCodes.put(R.layout.select_tags_layout, 194);
    layoutCodes.put(R.layout.send_custom_message_bs_layout, 195);
    layoutCodes.put(R.layout.sender_message_layout, 196);
    layoutCodes.put(R.layout.share_to_chat_bs, 197);
    layoutCodes.put(R.layout.single_post_fragment, 198);
    layoutCodes.put(R.layout.special_community_feed, 199);
    // Code 200 is the top of the second helper's range, matching the < 201 test in getDataBinder.
    layoutCodes.put(R.layout.special_feed_layout, 200);
    // Code 201 opens the last block. The range test in getDataBinder for it allows up to 250,
    // wider than the table uses.
    layoutCodes.put(R.layout.story_creatioon_layout, 201);
    layoutCodes.put(R.layout.story_feed_layout, 202);
    layoutCodes.put(R.layout.story_viewer_layout, 203);
    layoutCodes.put(R.layout.sub_navigation_item, 204);
    layoutCodes.put(R.layout.successful_login_layout, 205);
    layoutCodes.put(R.layout.tagging_vh, 206);
    layoutCodes.put(R.layout.terms_conditions_bt_sheet, 207);
    layoutCodes.put(R.layout.unlu_refer_layout, 208);
    layoutCodes.put(R.layout.update_no_or_email, 209);
    layoutCodes.put(R.layout.upload_video_selector, 210);
    layoutCodes.put(R.layout.user_collab_posts_fragment, 211);
    layoutCodes.put(R.layout.user_groups_fragment, 212);
    layoutCodes.put(R.layout.user_input_list, 213);
    layoutCodes.put(R.layout.user_posts_fragment, 214);
    layoutCodes.put(R.layout.user_profile_bs, 215);
    layoutCodes.put(R.layout.user_profile_tab_view, 216);
    layoutCodes.put(R.layout.user_profile_view, 217);
    layoutCodes.put(R.layout.username_bs_layout, 218);
    layoutCodes.put(R.layout.usf_layout_new, 219);
    layoutCodes.put(R.layout.usf_single_cell, 220);
    layoutCodes.put(R.layout.welcom_to_unlu_bt_sheet, 221);
    layoutCodes.put(R.layout.whatsapp_notifications, 222);
    layoutCodes.put(R.layout.work_highlight_layout, 223);
    layoutCodes.put(R.layout.work_highlights_vh, 224);
    layoutCodes.put(R.layout.work_info_bs_layout, 225);
    layoutCodes.put(R.layout.work_opp_pdp_compose, 226);
    // 227 is the highest code. It must agree with the capacity passed to the SparseIntArray and
    // with the last case in createBindingForLayouts201to227. Adding an entry after it means adding
    // a case 228 there too; otherwise that layout returns null from getDataBinder instead of a
    // binding.
    layoutCodes.put(R.layout.work_opportunity_vh, 227);
  }

  /**
   * Returns the further mappers the data binding runtime should search. A layout id absent from
   * layoutCodes gives null from getDataBinder and 0 from getLayoutId here, so it can still be
   * handled by the mapper returned in this list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added. A fresh list is built on each call, so
    // one caller changing it cannot affect another call's result.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the dependency's class has the same simple name as this
    // class, and an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null when the
   * layout is not in the table, and it throws when the view has no tag or its tag does not name
   * this layout. For example, R.layout.fragment_home reads code 89, skips the first switch, passes
   * the greater-than-50, less-than-101 test, reaches case 89, and with tag
   * "layout/fragment_home_0" returns a new HomePageBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Converts the resource id to the dense internal code. An unknown id comes back as 0, which
    // skips the whole block below and ends at the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The tag is read only for layouts this mapper owns. A view from some other layout with no tag
    // therefore produces null here, not an exception.
    if(localizedLayoutId > 0) {
      // The data binding library tags the root of a bound layout with "layout/<name>_0", or
      // "layout-<qualifier>/<name>_0" for a file in a qualified folder. Every case below compares
      // against these exact strings.
      final Object tag = view.getTag();
      // A missing tag is reported before any case is tried. It is thrown as RuntimeException,
      // while the cases use IllegalArgumentException for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers codes 1 to 50. Each case either returns a new binding or throws, so control leaves
      // this switch without a result only for codes above 50, which then fall to the range tests
      // that follow.
      switch(localizedLayoutId) {
        // The tag comparison catches a view that was inflated from a different file but handed in
        // with this layout's id. String.equals returns false for a tag that is not a String, so
        // such a tag also ends in the exception.
        case  1: {
          if ("layout/add_artist_info_layout_0".equals(tag)) {
            return new EditProfileBindingImpl(bindingComponent, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // was found, not only strings.
          throw new IllegalArgumentException("The tag for add_artist_info_layout is invalid. Received: " + tag);
        }
        // Like every case, this one ties three names together: the R.layout key in the table, the
        // tag string, and the layout name in the message. Renaming the layout file changes the R
        // field and the tag, so the string here has to follow.
        case  2: {
          if ("layout/add_info_bs_0".equals(tag)) {
            return new ProfileEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_info_bs is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/add_info_card_vh_0".equals(tag)) {
            return new ArtistInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for add_info_card_vh is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/alert_progress_dialog_0".equals(tag)) {
            return new LottieLoaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_progress_dialog is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/all_access_layout_0".equals(tag)) {
            return new AllAccessCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for all_access_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/assignment_fragment_0".equals(tag)) {
            return new AssignmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for assignment_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/assignment_submission_fragment_0".equals(tag)) {
            return new ChatQuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for assignment_submission_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/audio_record_view_0".equals(tag)) {
            return new RecorderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audio_record_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/banuses_worth_banner_vh_0".equals(tag)) {
            return new CardPriceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banuses_worth_banner_vh is invalid. Received: " + tag);
        }
        // Cases that build a class named with Impl and those that build one without it are handled
        // identically here: both receive the component and the root view and nothing else.
        case  10: {
          if ("layout/base_login_bottom_sheet_0".equals(tag)) {
            return new LoginFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_login_bottom_sheet is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/book_demo_class_bt_sheet_0".equals(tag)) {
            return new ContactDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for book_demo_class_bt_sheet is invalid. Received: " + tag);
        }
        // bottom_pdf_viewer has one tag form only. A view from a qualified variant of it would
        // carry a different prefix and be rejected here.
        case  12: {
          if ("layout/bottom_pdf_viewer_0".equals(tag)) {
            return new PdfViewerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_pdf_viewer is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/bottom_sheet_change_password_0".equals(tag)) {
            return new ForgotPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_change_password is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/bottom_sheet_email_verfication_0".equals(tag)) {
            return new SubmitDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_email_verfication is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/bottom_sheet_get_email_0".equals(tag)) {
            return new UpdateProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_get_email is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/bottom_sheet_layout_0".equals(tag)) {
            return new EmailSubmitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/bottom_sheet_rate_us_0".equals(tag)) {
            return new RateDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rate_us is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/chapter_laout_0".equals(tag)) {
            return new ShortStoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chapter_laout is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/chapter_view_layout_0".equals(tag)) {
            return new StoryPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chapter_view_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/chat_list_layout_0".equals(tag)) {
            return new MembersSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_list_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/chat_room_fragment_0".equals(tag)) {
            return new MembersSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/chat_room_info_view_0".equals(tag)) {
            return new ProfileListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_room_info_view is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/chat_window_option_menu_view_0".equals(tag)) {
            return new TopRecycleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_window_option_menu_view is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/chpaters_list_bs_layout_0".equals(tag)) {
            return new ChaptersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chpaters_list_bs_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/collab_community_posts_item_0".equals(tag)) {
            return new PostDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collab_community_posts_item is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/collab_indicator_view_0".equals(tag)) {
            return new CollaboratorsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collab_indicator_view is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/collab_thread_layout_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collab_thread_layout is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/collaborate_with_bt_sheet_0".equals(tag)) {
            return new CollaborateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collaborate_with_bt_sheet is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/comment_bs_layout_0".equals(tag)) {
            return new CommentsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_bs_layout is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/comment_empty_view_0".equals(tag)) {
            return new EmptyCommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for comment_empty_view is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/common_footer_layout_white_bg_0".equals(tag)) {
            return new TermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_footer_layout_white_bg is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/community_card_vh_0".equals(tag)) {
            return new OnboardingBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_card_vh is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/community_discussion_layout_0".equals(tag)) {
            return new ChatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_discussion_layout is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/community_full_screen_video_view_0".equals(tag)) {
            return new VideoPlayerBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_full_screen_video_view is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/community_home_0".equals(tag)) {
            return new HomeDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_home is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/community_post_bs_0".equals(tag)) {
            return new CommunityPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_post_bs is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/community_post_vh_0".equals(tag)) {
            return new CommunityPostBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_post_vh is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/community_posts_item_0".equals(tag)) {
            return new PostDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_posts_item is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/community_public_fragment_0".equals(tag)) {
            return new GroupDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_public_fragment is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/community_public_group_fragment_0".equals(tag)) {
            return new NavDrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_public_group_fragment is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/community_retry_view_0".equals(tag)) {
            return new RetryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for community_retry_view is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/complete_purchase_sheet_0".equals(tag)) {
            return new DiscountPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for complete_purchase_sheet is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/course_lessons_vh_0".equals(tag)) {
            return new LessonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_lessons_vh is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/course_listing_page_0".equals(tag)) {
            return new CourseListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_listing_page is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/course_listing_vh_0".equals(tag)) {
            return new CourseItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_listing_vh is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/course_pdp_fragment_0".equals(tag)) {
            return new FellowshipBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for course_pdp_fragment is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/create_post_fragment_0".equals(tag)) {
            return new CreatePostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for create_post_fragment is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/creator_collab_content_vh_0".equals(tag)) {
            return new AlbumItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for creator_collab_content_vh is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/creators_community_vh_0".equals(tag)) {
            return new CreatorsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for creators_community_vh is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/credits_bt_sheet_0".equals(tag)) {
            return new CreditsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credits_bt_sheet is invalid. Received: " + tag);
        }
      }
      // Codes 1 to 50 never reach this point, because each of their cases returned or threw. The
      // two nested tests limit the next switch to codes 51 to 100.
      if(localizedLayoutId > 50) {
        if(localizedLayoutId < 101) {
          // Same pattern as the first switch: each case compares one tag string and either builds
          // its binding or throws with the layout name. Codes outside 51 to 100 cannot enter
          // because of the enclosing tests.
          switch(localizedLayoutId) {
            // Code 51 is credits_list_vh in the table, the first code not handled by the first
            // switch.
            case  51: {
              if ("layout/credits_list_vh_0".equals(tag)) {
                return new CreditsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for credits_list_vh is invalid. Received: " + tag);
            }
            case  52: {
              if ("layout/credits_other_user_view_0".equals(tag)) {
                return new OwnerCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for credits_other_user_view is invalid. Received: " + tag);
            }
            case  53: {
              if ("layout/credits_owner_user_view_0".equals(tag)) {
                return new UserProfileBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for credits_owner_user_view is invalid. Received: " + tag);
            }
            case  54: {
              if ("layout/credits_vh_0".equals(tag)) {
                return new TagCloseBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for credits_vh is invalid. Received: " + tag);
            }
            case  55: {
              if ("layout/dashboard_drawer_layout_0".equals(tag)) {
                return new FellowshipDashboardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dashboard_drawer_layout is invalid. Received: " + tag);
            }
            case  56: {
              if ("layout/demo_class_pdp_vh_0".equals(tag)) {
                return new DemoRequestBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for demo_class_pdp_vh is invalid. Received: " + tag);
            }
            case  57: {
              if ("layout/dismiss_bt_sheet_0".equals(tag)) {
                return new ConfirmDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dismiss_bt_sheet is invalid. Received: " + tag);
            }
            case  58: {
              if ("layout/downloaded_files_view_0".equals(tag)) {
                return new EmptyListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for downloaded_files_view is invalid. Received: " + tag);
            }
            case  59: {
              if ("layout/downloaded_item_0".equals(tag)) {
                return new FileItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for downloaded_item is invalid. Received: " + tag);
            }
            case  60: {
              if ("layout/edt_profile_fragment_0".equals(tag)) {
                return new EditProfileBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for edt_profile_fragment is invalid. Received: " + tag);
            }
            case  61: {
              if ("layout/embed_link_bt_sheet_0".equals(tag)) {
                return new GroupLinkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for embed_link_bt_sheet is invalid. Received: " + tag);
            }
            case  62: {
              if ("layout/empty_fragment_layout_0".equals(tag)) {
                return new ShareAppBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for empty_fragment_layout is invalid. Received: " + tag);
            }
            case  63: {
              if ("layout/enrolled_classes_layout_0".equals(tag)) {
                return new EnrolledClassesBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for enrolled_classes_layout is invalid. Received: " + tag);
            }
            case  64: {
              if ("layout/feed_filter_item_0".equals(tag)) {
                return new NameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for feed_filter_item is invalid. Received: " + tag);
            }
            case  65: {
              if ("layout/feed_post_filter_bt_sheet_0".equals(tag)) {
                return new FeedFilterBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for feed_post_filter_bt_sheet is invalid. Received: " + tag);
            }
            case  66: {
              if ("layout/feed_post_filter_item_0".equals(tag)) {
                return new TextNameItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for feed_post_filter_item is invalid. Received: " + tag);
            }
            case  67: {
              if ("layout/feed_post_header_view_0".equals(tag)) {
                return new FeedFilterBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for feed_post_header_view is invalid. Received: " + tag);
            }
            case  68: {
              if ("layout/fellows_layout_0".equals(tag)) {
                return new MentorsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fellows_layout is invalid. Received: " + tag);
            }
            case  69: {
              if ("layout/fellowship_bt_sheet_0".equals(tag)) {
                return new MyGroupsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fellowship_bt_sheet is invalid. Received: " + tag);
            }
            case  70: {
              if ("layout/fellowship_coupons_vh_0".equals(tag)) {
                return new BonusPaymentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fellowship_coupons_vh is invalid. Received: " + tag);
            }
            case  71: {
              if ("layout/fellowship_pdp_header_0".equals(tag)) {
                return new FellowshipBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fellowship_pdp_header is invalid. Received: " + tag);
            }
            case  72: {
              if ("layout/forget_password_dialog_layout_0".equals(tag)) {
                return new PhoneVerifyBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for forget_password_dialog_layout is invalid. Received: " + tag);
            }
            case  73: {
              if ("layout/fragment_account_settings_0".equals(tag)) {
                return new ProfileEditBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
            }
            case  74: {
              if ("layout/fragment_all_lessons_b_s_0".equals(tag)) {
                return new LessonListBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_all_lessons_b_s is invalid. Received: " + tag);
            }
            // fragment_change_password accepts two tags. The xhdpi-qualified file's root gets
            // ResetPasswordBinding2, and the default file's root gets ResetPasswordBinding. Any
            // other string, such as a prefix for another qualifier, falls to the throw.
            case  75: {
              if ("layout-xhdpi/fragment_change_password_0".equals(tag)) {
                return new ResetPasswordBinding2(bindingComponent, view);
              }
              // This check comes second, but the order does not matter: the two strings differ, so
              // at most one check can match.
              if ("layout/fragment_change_password_0".equals(tag)) {
                return new ResetPasswordBinding(bindingComponent, view);
              }
              // The message names the layout once, even though two tag forms were tried.
              throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
            }
            case  76: {
              if ("layout/fragment_chat_details_0".equals(tag)) {
                return new GroupInfoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_chat_details is invalid. Received: " + tag);
            }
            case  77: {
              if ("layout/fragment_chat_window_0".equals(tag)) {
                return new ChatRoomBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_chat_window is invalid. Received: " + tag);
            }
            case  78: {
              if ("layout/fragment_collab_tutorial_dialog_0".equals(tag)) {
                return new TutorialImageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_collab_tutorial_dialog is invalid. Received: " + tag);
            }
            case  79: {
              if ("layout/fragment_common_web_view_0".equals(tag)) {
                return new WebViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
            }
            case  80: {
              if ("layout/fragment_course_completion_0".equals(tag)) {
                return new ShareWorkbookDialogBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_course_completion is invalid. Received: " + tag);
            }
            case  81: {
              if ("layout/fragment_course_dash_board_0".equals(tag)) {
                return new CourseHomeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_course_dash_board is invalid. Received: " + tag);
            }
            case  82: {
              if ("layout/fragment_creation_meta_0".equals(tag)) {
                return new BookDetailsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_creation_meta is invalid. Received: " + tag);
            }
            case  83: {
              if ("layout/fragment_deep_link_web_view_0".equals(tag)) {
                return new WebViewBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_deep_link_web_view is invalid. Received: " + tag);
            }
            case  84: {
              if ("layout/fragment_edit_group_details_0".equals(tag)) {
                return new GroupEditBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_group_details is invalid. Received: " + tag);
            }
            case  85: {
              if ("layout/fragment_form_submission_0".equals(tag)) {
                return new StudentProfileBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_form_submission is invalid. Received: " + tag);
            }
            case  86: {
              if ("layout/fragment_get_email_and_name_0".equals(tag)) {
                return new UpdateProfileBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_get_email_and_name is invalid. Received: " + tag);
            }
            case  87: {
              if ("layout/fragment_group_chat_name_selection_0".equals(tag)) {
                return new GroupEditBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_group_chat_name_selection is invalid. Received: " + tag);
            }
            case  88: {
              if ("layout/fragment_group_chat_user_selection_0".equals(tag)) {
                return new AddMembersBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_group_chat_user_selection is invalid. Received: " + tag);
            }
            case  89: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new HomePageBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  90: {
              if ("layout/fragment_join_community_0".equals(tag)) {
                return new WebViewScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_join_community is invalid. Received: " + tag);
            }
            case  91: {
              if ("layout/fragment_learn_pdp_compose_0".equals(tag)) {
                return new BlurComposeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_learn_pdp_compose is invalid. Received: " + tag);
            }
            case  92: {
              if ("layout/fragment_lyrics_creation_0".equals(tag)) {
                return new LyricsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_lyrics_creation is invalid. Received: " + tag);
            }
            case  93: {
              if ("layout/fragment_master_class_0".equals(tag)) {
                return new MasterclassHomeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_master_class is invalid. Received: " + tag);
            }
            case  94: {
              if ("layout/fragment_more_class_0".equals(tag)) {
                return new MoreClassesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_more_class is invalid. Received: " + tag);
            }
            case  95: {
              if ("layout/fragment_my_unlu_classes_0".equals(tag)) {
                return new MyClassesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_unlu_classes is invalid. Received: " + tag);
            }
            case  96: {
              if ("layout/fragment_notification_0".equals(tag)) {
                return new SearchResultsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            }
            case  97: {
              if ("layout/fragment_otp_layout_0".equals(tag)) {
                return new OtpVerifyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_otp_layout is invalid. Received: " + tag);
            }
            case  98: {
              if ("layout/fragment_otp_verification_bs_0".equals(tag)) {
                return new VerifyOtpBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_otp_verification_bs is invalid. Received: " + tag);
            }
            case  99: {
              if ("layout/fragment_phone_number_login_0".equals(tag)) {
                return new LoginOtpBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_phone_number_login is invalid. Received: " + tag);
            }
            // Code 100 is the last inline case. Code 101 and above are built by static helpers
            // chosen by the range tests below.
            case  100: {
              if ("layout/fragment_poem_view_0".equals(tag)) {
                return new PostPreviewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_poem_view is invalid. Received: " + tag);
            }
          }
        }
      }
      // Codes 101 to 150 go to the first static helper. Its result, even null, is returned
      // directly, so these codes never reach the later range tests.
      if(localizedLayoutId > 100) {
        if(localizedLayoutId < 151) {
          return createBindingForLayouts101to150(bindingComponent, view, localizedLayoutId, tag);
        }
      }
      // Codes 151 to 200 go to the second helper and are returned directly in the same way.
      if(localizedLayoutId > 150) {
        if(localizedLayoutId < 201) {
          return createBindingForLayouts151to200(bindingComponent, view, localizedLayoutId, tag);
        }
      }
      // The bound 251 admits codes up to 250, but the table stops at 227. Any code from 228 to 250
      // would reach the helper and get null from its fall-through.
      if(localizedLayoutId > 200) {
        if(localizedLayoutId < 251) {
          return createBindingForLayouts201to227(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only for code 0, meaning the layout id is not in layoutCodes; every code from 1 to
    // 227 returns or throws above. The null result means this mapper does not supply a binding for
    // the layout.
    return null;
  }

  /**
   * Builds bindings for codes 101 to 150 with the same tag check as the inline switches. It takes
   * the tag that getDataBinder already read and checked, so it does not call view.getTag or test
   * for null itself. A direct caller passing a null tag gets the IllegalArgumentException with
   * "Received: null", not the missing-tag RuntimeException.
   */
  public static ViewDataBinding createBindingForLayouts101to150(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // internalId must be a code from layoutCodes, not an R.layout id. A raw resource id passed
    // here matches no case and returns null.
    switch(internalId) {
      // Code 101, fragment_post_preview. This and the following cases use the single-tag pattern,
      // except code 128, which accepts two tags.
      case  101: {
        if ("layout/fragment_post_preview_0".equals(tag)) {
          return new CreatePostBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_preview is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_preview_class_0".equals(tag)) {
          return new CourseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_class is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_purchase_unlu_course_0".equals(tag)) {
          return new CourseCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_unlu_course is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new SetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_skills_and_interest_bs_0".equals(tag)) {
          return new TagSelectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skills_and_interest_bs is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_start_new_chat_0".equals(tag)) {
          return new CreateGroupChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_new_chat is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_terms_and_coditions_0".equals(tag)) {
          return new NoInternetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_coditions is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new TransactionHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_unlu_user_profile_0".equals(tag)) {
          return new ArtistProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unlu_user_profile is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_update_phone_number_bs_0".equals(tag)) {
          return new PhoneEntryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_phone_number_bs is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_username_password_login_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_username_password_login is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new VideoErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      // As in every case, only an exact, case-sensitive match of the full string counts. A tag
      // with an extra suffix or a different index after the underscore is rejected.
      case  114: {
        if ("layout/full_screen_animation_bs_0".equals(tag)) {
          return new CouponSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_animation_bs is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/goals_vh_0".equals(tag)) {
          return new ItemOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goals_vh is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/group_member_fragment_0".equals(tag)) {
          return new CommunityFeedBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_member_fragment is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/group_member_item_0".equals(tag)) {
          return new ProfileHeaderBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for group_member_item is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/groups_bt_sheet_0".equals(tag)) {
          return new MenuGroupsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for groups_bt_sheet is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/hashtag_v_h_0".equals(tag)) {
          return new HashtagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_v_h is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/header_view_0".equals(tag)) {
          return new OfferingEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/item_navigation_0".equals(tag)) {
          return new NavigationMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/learn_fragment_layout_0".equals(tag)) {
          return new LearnHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for learn_fragment_layout is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/lesson_viewpager_0".equals(tag)) {
          return new LessonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lesson_viewpager is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/liked_by_bt_sheet_0".equals(tag)) {
          return new MyGroupsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for liked_by_bt_sheet is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/liked_by_user_0".equals(tag)) {
          return new BioProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for liked_by_user is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/link_layout_0".equals(tag)) {
          return new RichLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for link_layout is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/locked_episode_layout_0".equals(tag)) {
          return new LessonInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for locked_episode_layout is invalid. Received: " + tag);
      }
      // login_landing_page accepts two tags. The xhdpi-qualified root builds LoginBinding2 and the
      // default root builds LoginScreenBinding, so the screen density folder the system picked
      // decides which binding class the caller receives.
      case  128: {
        if ("layout-xhdpi/login_landing_page_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        // The two checks are independent; reversing them would give the same result for every tag.
        if ("layout/login_landing_page_0".equals(tag)) {
          return new LoginScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for login_landing_page is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/lyrics_writing_bt_0".equals(tag)) {
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lyrics_writing_bt is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/mentors_bt_sheet_0".equals(tag)) {
          return new MyGroupsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mentors_bt_sheet is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/mentors_layout_0".equals(tag)) {
          return new MentorsSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mentors_layout is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/mentors_layout_rv_0".equals(tag)) {
          return new MentorCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mentors_layout_rv is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/mentors_list_layout_0".equals(tag)) {
          return new MentorsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mentors_list_layout is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/mnl_view_holder_0".equals(tag)) {
          return new SongItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for mnl_view_holder is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/modules_details_vh_0".equals(tag)) {
          return new ModuleDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for modules_details_vh is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/more_tab_compose_bs_0".equals(tag)) {
          return new BlurOverlayBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for more_tab_compose_bs is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/music_creation_mode_layout_0".equals(tag)) {
          return new CreatePostSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for music_creation_mode_layout is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/my_group_item_view_0".equals(tag)) {
          return new GroupProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_group_item_view is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/my_group_member_fragment_0".equals(tag)) {
          return new GroupMembersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_group_member_fragment is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/my_group_member_item_0".equals(tag)) {
          return new GroupProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_group_member_item is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/my_groups_bs_0".equals(tag)) {
          return new SelectGroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_groups_bs is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/my_groups_bs_layoput_0".equals(tag)) {
          return new GroupsSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_groups_bs_layoput is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/my_groups_bt_sheet_0".equals(tag)) {
          return new MyGroupsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_groups_bt_sheet is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/my_groups_header_item_0".equals(tag)) {
          return new NavMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_groups_header_item is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/my_sub_group_item_0".equals(tag)) {
          return new MenuItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_sub_group_item is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/myclasses_layout_0".equals(tag)) {
          return new MyClassesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for myclasses_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/new_fellowhship_dashboard_0".equals(tag)) {
          return new DashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_fellowhship_dashboard is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/new_reviews_adapter_vh_0".equals(tag)) {
          return new ReviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_reviews_adapter_vh is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/next_batch_vh_0".equals(tag)) {
          return new NextClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for next_batch_vh is invalid. Received: " + tag);
      }
      // Code 150 is the top of this helper's range. The next code is handled by
      // createBindingForLayouts151to200.
      case  150: {
        if ("layout/no_internet_layout_0".equals(tag)) {
          return new NoNetworkRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for no_internet_layout is invalid. Received: " + tag);
      }
    }
    // Only reached for a code this switch lacks. getDataBinder never sends one here, but a direct
    // caller with a code outside 101 to 150 gets null.
    return null;
  }

  /**
   * Builds bindings for codes 151 to 200. Its contract matches the first helper, and codes 181 and
   * 182 each accept two tag forms.
   */
  public static ViewDataBinding createBindingForLayouts151to200(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // A code outside 151 to 200 matches nothing and falls to the null at the end.
    switch(internalId) {
      // Code 151 is notification_item, the first entry this helper serves.
      case  151: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/offerings_vh_layout_0".equals(tag)) {
          return new ReportItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for offerings_vh_layout is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/onboarding_community_0".equals(tag)) {
          return new CouponSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_community is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/onboarding_completed_0".equals(tag)) {
          return new SuccessAnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_completed is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/onboarding_mini_bio_0".equals(tag)) {
          return new MusicWritingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_mini_bio is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/onboarding_profile_0".equals(tag)) {
          return new OnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_profile is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/onboarding_screens_0".equals(tag)) {
          return new OnboardingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_screens is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/onboarding_skill_0".equals(tag)) {
          return new SkillProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_skill is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/option_grid_item_fr_0".equals(tag)) {
          return new OptionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for option_grid_item_fr is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/option_item_fr_0".equals(tag)) {
          return new OptionItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for option_item_fr is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/option_menu_bt_sheet_0".equals(tag)) {
          return new OptionListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for option_menu_bt_sheet is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/other_courses_to_explore_0".equals(tag)) {
          return new CoursesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_courses_to_explore is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/other_user_profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for other_user_profile_fragment is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/our_partners_vh_0".equals(tag)) {
          return new FaqBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for our_partners_vh is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/payment_cancel_bt_sheet_0".equals(tag)) {
          return new PaymentSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_cancel_bt_sheet is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/payment_processing_bt_sheet_0".equals(tag)) {
          return new SuccessSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_processing_bt_sheet is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/payment_successful_bs_0".equals(tag)) {
          return new SuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_successful_bs is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/payment_unsuccessful_bt_sheet_0".equals(tag)) {
          return new SuccessDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_unsuccessful_bt_sheet is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/pdp_footer_layout_0".equals(tag)) {
          return new WelcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pdp_footer_layout is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/phone_num_login_frag_layout_0".equals(tag)) {
          return new PhoneEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for phone_num_login_frag_layout is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/poem_lyrics_feed_vh_0".equals(tag)) {
          return new PostDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for poem_lyrics_feed_vh is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/post_communts_0".equals(tag)) {
          return new CommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_communts is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/post_create_option_item_0".equals(tag)) {
          return new OptionItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_create_option_item is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/post_link_layout_0".equals(tag)) {
          return new RichLinkBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_link_layout is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/post_search_result_vh_0".equals(tag)) {
          return new PostPreviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_search_result_vh is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/pre_reads_layout_0".equals(tag)) {
          return new PreClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pre_reads_layout is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/pre_reads_vh_0".equals(tag)) {
          return new PreReadCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pre_reads_vh is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/preview_chat_view_0".equals(tag)) {
          return new MediaCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for preview_chat_view is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/price_card_vh_0".equals(tag)) {
          return new FellowshipDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for price_card_vh is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/profile_complete_msg_bt_sheet_0".equals(tag)) {
          return new ImageContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for profile_complete_msg_bt_sheet is invalid. Received: " + tag);
      }
      // purchase_allaccess accepts two tags. The xhdpi-qualified root builds AllAccessBinding, the
      // default root builds AllAccessPassBinding, and anything else throws.
      case  181: {
        if ("layout-xhdpi/purchase_allaccess_0".equals(tag)) {
          return new AllAccessBinding(bindingComponent, view);
        }
        if ("layout/purchase_allaccess_0".equals(tag)) {
          return new AllAccessPassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_allaccess is invalid. Received: " + tag);
      }
      // Here the default tag is tested first, while codes 75, 128 and 181 test the xhdpi tag
      // first. Because the comparisons are exact, the order yields the same binding either way.
      case  182: {
        if ("layout/purchase_unluclass_0".equals(tag)) {
          return new BookingCheckoutBinding(bindingComponent, view);
        }
        // The xhdpi-qualified root of purchase_unluclass builds CheckoutBinding instead of
        // BookingCheckoutBinding.
        if ("layout-xhdpi/purchase_unluclass_0".equals(tag)) {
          return new CheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for purchase_unluclass is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/question_banner_vh_0".equals(tag)) {
          return new SupportContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for question_banner_vh is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/receiver_message_layout_0".equals(tag)) {
          return new ChatMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for receiver_message_layout is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/redeem_bt_sheet_0".equals(tag)) {
          return new ReferralDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for redeem_bt_sheet is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/referral_info_bt_sheet_0".equals(tag)) {
          return new ReferralDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for referral_info_bt_sheet is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/referral_layout_0".equals(tag)) {
          return new ReferralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for referral_layout is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/report_post_fragment_0".equals(tag)) {
          return new ReportDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_post_fragment is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/report_post_success_bt_sheet_0".equals(tag)) {
          return new GroupMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for report_post_success_bt_sheet is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/reviews_adapter_vh_0".equals(tag)) {
          return new ReviewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for reviews_adapter_vh is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/rv_more_classes_0".equals(tag)) {
          return new CelebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for rv_more_classes is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/search_result_fragment_0".equals(tag)) {
          return new SearchResultsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_result_fragment is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/select_tags_layout_0".equals(tag)) {
          return new AddMembersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for select_tags_layout is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/send_custom_message_bs_layout_0".equals(tag)) {
          return new MessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for send_custom_message_bs_layout is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/sender_message_layout_0".equals(tag)) {
          return new BookPostItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sender_message_layout is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/share_to_chat_bs_0".equals(tag)) {
          return new SearchPeopleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for share_to_chat_bs is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/single_post_fragment_0".equals(tag)) {
          return new CommentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for single_post_fragment is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/special_community_feed_0".equals(tag)) {
          return new HomeFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for special_community_feed is invalid. Received: " + tag);
      }
      // Code 200 is the last case here, matching the < 201 test that selects this helper.
      case  200: {
        if ("layout/special_feed_layout_0".equals(tag)) {
          return new CategoryPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for special_feed_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a code this switch lacks. getDataBinder sends only 151 to 200 here, and
    // each of those has a case.
    return null;
  }

  /**
   * Builds bindings for codes 201 to 227, the last block. getDataBinder sends it any code from 201
   * to 250, so a code above 227 gets null from this method.
   */
  public static ViewDataBinding createBindingForLayouts201to227(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // A direct caller gets null for any value without a case, including raw resource ids.
    switch(internalId) {
      // Code 201 is story_creatioon_layout, the first entry above the second helper's range.
      case  201: {
        if ("layout/story_creatioon_layout_0".equals(tag)) {
          return new StoryEditorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for story_creatioon_layout is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/story_feed_layout_0".equals(tag)) {
          return new ForumPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for story_feed_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/story_viewer_layout_0".equals(tag)) {
          return new VideoPlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for story_viewer_layout is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/sub_navigation_item_0".equals(tag)) {
          return new NavigationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sub_navigation_item is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/successful_login_layout_0".equals(tag)) {
          return new SuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for successful_login_layout is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/tagging_vh_0".equals(tag)) {
          return new UserSkillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tagging_vh is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/terms_conditions_bt_sheet_0".equals(tag)) {
          return new MyGroupsSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for terms_conditions_bt_sheet is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/unlu_refer_layout_0".equals(tag)) {
          return new ReferFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for unlu_refer_layout is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/update_no_or_email_0".equals(tag)) {
          return new PhoneInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for update_no_or_email is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/upload_video_selector_0".equals(tag)) {
          return new RecordVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for upload_video_selector is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/user_collab_posts_fragment_0".equals(tag)) {
          return new FeedEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_collab_posts_fragment is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/user_groups_fragment_0".equals(tag)) {
          return new EmptyRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_groups_fragment is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/user_input_list_0".equals(tag)) {
          return new RecyclerDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_input_list is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/user_posts_fragment_0".equals(tag)) {
          return new PostListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_posts_fragment is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/user_profile_bs_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_bs is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/user_profile_tab_view_0".equals(tag)) {
          return new CountNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_tab_view is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/user_profile_view_0".equals(tag)) {
          return new PostItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_view is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/username_bs_layout_0".equals(tag)) {
          return new LoginFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for username_bs_layout is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/usf_layout_new_0".equals(tag)) {
          return new LinksDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for usf_layout_new is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/usf_single_cell_0".equals(tag)) {
          return new UserSuggestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for usf_single_cell is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/welcom_to_unlu_bt_sheet_0".equals(tag)) {
          return new GroupsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welcom_to_unlu_bt_sheet is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/whatsapp_notifications_0".equals(tag)) {
          return new NotificationSwitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for whatsapp_notifications is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/work_highlight_layout_0".equals(tag)) {
          return new WorkHighlightsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for work_highlight_layout is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/work_highlights_vh_0".equals(tag)) {
          return new AttachmentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for work_highlights_vh is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/work_info_bs_layout_0".equals(tag)) {
          return new CommunityIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for work_info_bs_layout is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/work_opp_pdp_compose_0".equals(tag)) {
          return new BlurOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for work_opp_pdp_compose is invalid. Received: " + tag);
      }
      // Code 227 is the top of layoutCodes. An added layout sorted after work_opportunity_vh would
      // take 228 both here and in the table, which still falls within the caller's < 251 test.
      case  227: {
        if ("layout/work_opportunity_vh_0".equals(tag)) {
          return new WorkOpportunityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for work_opportunity_vh is invalid. Received: " + tag);
      }
    }
    // Returns null for any code without a case, such as 228 to 250 from getDataBinder or any value
    // from a direct caller.
    return null;
  }

  /**
   * Variant for a binding whose layout has several root views; it examines only the first view's
   * tag. For a layout in layoutCodes it throws when that first root has no tag and otherwise
   * returns null. A layout outside the table returns null without reading any view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns before the table is read, so views[0] below is always in bounds.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for a layout id this mapper does not hold.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other entries in the array are not touched.
      final Object tag = views[0].getTag();
      // Throws the same RuntimeException as the single-view method when the first root has no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of getDataBinder: turns a root view tag into the R.layout id it came from, or 0. The
   * name is cut between the first slash and the last underscore, so
   * "layout-xhdpi/login_landing_page_0" and "layout/login_landing_page_0" both resolve to
   * login_landing_page and return the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tags read "layout/<name>_0"; the name is looked up in R.layout and counts when this map holds it.
    if (tag == null || tag.indexOf('/') < 0 || tag.lastIndexOf('_') < tag.indexOf('/')) {
      // Rejects a null tag, a tag with no slash, and a tag whose last underscore comes before its
      // slash, such as "layout_x/name". Without this test, substring would receive an end before
      // its start and throw StringIndexOutOfBoundsException, which the catch below does not
      // handle.
      return 0;
    }
    // Reflection on the generated R.layout class avoids a second hand-kept table from names to
    // ids. The cost is a field lookup on every call.
    try {
      // For "layout/fragment_home_0" the slash is at index 6 and the last underscore at index 20,
      // so substring(7, 20) gives "fragment_home". getInt takes null because R.layout fields are
      // static.
      int layoutId = R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'))).getInt(null);
      // A name that is a real layout but is not in the table reads 0 and returns 0, leaving the
      // tag to the dependency mapper. Only layouts with a code, such as fragment_home with 89,
      // return their id.
      return layoutCodes.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException and IllegalAccessException are both ReflectiveOperationException
      // subtypes, so an unknown name and an unreadable field both return 0 instead of propagating.
      return 0;
    }
  }

  /**
   * Converts a BR field id back to its name for the runtime. Id 0 is the catch-all _all property
   * id; any other id returns null because no named property exists to report.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No layout here declares a variable, so BR holds only _all.
    return localId == 0 ? "_all" : null;
  }
}
