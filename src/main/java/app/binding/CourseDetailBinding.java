/*
 * Wires the course detail screen's inflated view tree into its PlayerScreenBinding parent. A
 * static table gives each view id and two included layouts a slot, the public constructor fills a
 * 50-slot array from the root, and the private constructor casts each slot to the type the parent
 * expects. The header section is bound at once through bindClassDetailsSection, which throws as
 * soon as a required child view is absent. Rebinding runs through mDirtyFlags: invalidateAll marks
 * a full pass and cascades to both included bindings, hasPendingBindings checks all three, and
 * executeBindings applies the back image and then flushes the includes. No variables or observable
 * fields are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBindings;

/**
 * Slot numbers are shared by includes, viewIndexById and the private constructor's bindings[...]
 * reads, so moving a view to another slot means changing all three places together.
 */
public final class CourseDetailBinding extends PlayerScreenBinding {

    /**
     * Filled by the static block below and read by mapBindings, so that each included layout is
     * bound into a slot of its own.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexById;
    static {
        // Fifty slots, indexes 0 to 49, the same count the constructor passes to mapBindings, so
        // no slot in either table may exceed 49.
        includes = new ViewDataBinding.IncludedLayouts(50);
        // The include inside the view at slot 0 is bound into slot 8.
        includes.setIncludes(0, new String[] {"no_internet_layout"}, new int[] {8}, new int[] {com.solnolix.R.layout.no_internet_layout});
        // The include inside the view at slot 1 is bound into slot 7, the slot the private
        // constructor reads as TitleCardBinding.
        includes.setIncludes(1, new String[] {"all_access_layout"}, new int[] {7}, new int[] {com.solnolix.R.layout.all_access_layout});
        // Slots 0, 1, 2, 7 and 8 get no id entry here; slots 7 and 8 are filled by the includes
        // declared above.
        viewIndexById = new SparseIntArray();
        // Slots 3 to 6 hold raw views that the private constructor wraps in their own binding
        // classes instead of passing them on as plain views.
        viewIndexById.put(com.solnolix.R.id.header, 3);
        viewIndexById.put(com.solnolix.R.id.join_community_banners_purchased, 4);
        viewIndexById.put(com.solnolix.R.id.more_classes_layout, 5);
        viewIndexById.put(com.solnolix.R.id.retry_btn, 6);
        viewIndexById.put(com.solnolix.R.id.video_container, 9);
        viewIndexById.put(com.solnolix.R.id.video_view, 10);
        viewIndexById.put(com.solnolix.R.id.share, 11);
        viewIndexById.put(com.solnolix.R.id.sound_off_on, 12);
        viewIndexById.put(com.solnolix.R.id.video_auto_play, 13);
        viewIndexById.put(com.solnolix.R.id.watch_trailer, 14);
        viewIndexById.put(com.solnolix.R.id.gift_the_course, 15);
        viewIndexById.put(com.solnolix.R.id.course_description_card, 16);
        viewIndexById.put(com.solnolix.R.id.courseDescription, 17);
        viewIndexById.put(com.solnolix.R.id.down_button, 18);
        viewIndexById.put(com.solnolix.R.id.desc_text, 19);
        viewIndexById.put(com.solnolix.R.id.trailer_txt, 20);
        viewIndexById.put(com.solnolix.R.id.lessonView, 21);
        viewIndexById.put(com.solnolix.R.id.guideline50, 22);
        viewIndexById.put(com.solnolix.R.id.thumbnail_preview, 23);
        viewIndexById.put(com.solnolix.R.id.appCompatImageView2, 24);
        viewIndexById.put(com.solnolix.R.id.preview, 25);
        viewIndexById.put(com.solnolix.R.id.context_desc, 26);
        viewIndexById.put(com.solnolix.R.id.lessonPlanText, 27);
        viewIndexById.put(com.solnolix.R.id.rv_lessonViewPager, 28);
        viewIndexById.put(com.solnolix.R.id.view_all_lesson, 29);
        viewIndexById.put(com.solnolix.R.id.footer_text, 30);
        viewIndexById.put(com.solnolix.R.id.meta_1, 31);
        viewIndexById.put(com.solnolix.R.id.meta_2, 32);
        viewIndexById.put(com.solnolix.R.id.meta_3, 33);
        viewIndexById.put(com.solnolix.R.id.terms_conditions_text, 34);
        viewIndexById.put(com.solnolix.R.id.cl_promo_code, 35);
        viewIndexById.put(com.solnolix.R.id.tv_have_promo_code, 36);
        viewIndexById.put(com.solnolix.R.id.tv_click_here, 37);
        viewIndexById.put(com.solnolix.R.id.sticky_bottom_view, 38);
        viewIndexById.put(com.solnolix.R.id.cl_before_purchase, 39);
        viewIndexById.put(com.solnolix.R.id.discounted_price, 40);
        viewIndexById.put(com.solnolix.R.id.actual_price, 41);
        viewIndexById.put(com.solnolix.R.id.tv_not_paying_in_inr, 42);
        viewIndexById.put(com.solnolix.R.id.cl_after_purchase, 43);
        viewIndexById.put(com.solnolix.R.id.appCompatTextView, 44);
        viewIndexById.put(com.solnolix.R.id.current_progress, 45);
        viewIndexById.put(com.solnolix.R.id.continue_btn, 46);
        viewIndexById.put(com.solnolix.R.id.free_workbook, 47);
        viewIndexById.put(com.solnolix.R.id.upmark, 48);
        viewIndexById.put(com.solnolix.R.id.guide_tv, 49);
    }

    /**
     * Walks the root once through mapBindings to fill the slot array, then hands that array to the
     * private constructor.
     */
    public CourseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, includes, viewIndexById));
    }

    /**
     * A slot whose view has another class than the cast throws ClassCastException here, and a slot
     * with no matching view arrives as null. Slots 3 to 6 are null-checked and, when present,
     * turned into child bindings, so the parent may receive null for those.
     */
    private CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[41]
        , (TitleCardBinding) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (com.solnolix.utils.push_effect.PushEffectButton) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (android.widget.TextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatToggleButton) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , bindings[3] != null ? bindClassDetailsSection((View) bindings[3]) : null
        , bindings[4] != null ? CommunityBannersBinding.inflate((View) bindings[4]) : null
        , (ImageHeaderBinding) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , bindings[5] != null ? ItemMoreClassesBinding.bind((View) bindings[5]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , bindings[6] != null ? RetryButtonBinding.bind((View) bindings[6]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
        , (com.solnolix.utils.push_effect.PushEffectButton) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
        // Read only after super() so the parent has already stored it; setContainedBinding records
        // this binding as the include's container.
        ViewDataBinding allAccessBinding = this.allaccessLayout;
        if (allAccessBinding != null) {
            setContainedBinding(allAccessBinding);
        }
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.thumbnailImage.setTag(null);
        ViewDataBinding noInternetBinding = this.noInternetLayout;
        if (noInternetBinding != null) {
            setContainedBinding(noInternetBinding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets a lookup on the root view return
        // this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after super() has set allaccessLayout and noInternetLayout, since invalidateAll calls
        // into both without a null check.
        invalidateAll();
    }

    // Binds the included header section; fails when one of its required child views is missing.
    private static ClassDetailsSectionBinding bindClassDetailsSection(View rootView) {
        // id always holds the last id tried, so after a break it names exactly the view that was
        // missing.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; only a run
        // through every check reaches the return.
        missingId: {
            id = com.solnolix.R.id.actor_name;
            AppCompatTextView actorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actorName == null) {
                break missingId;
            }
            id = com.solnolix.R.id.add_ons;
            LinearLayout addOns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addOns == null) {
                break missingId;
            }
            // This id, like guide_tv, rateText, review_rv, student_reviews, submit_text, upmark,
            // view, view_more and what_student_say_tv, is only required to exist, so 32 ids are
            // checked but 22 values are kept.
            id = com.solnolix.R.id.average_rating;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.claim_certificate;
            AppCompatTextView claimCertificate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (claimCertificate == null) {
                break missingId;
            }
            id = com.solnolix.R.id.class_features;
            LinearLayout classFeatures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (classFeatures == null) {
                break missingId;
            }
            id = com.solnolix.R.id.close_button;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = com.solnolix.R.id.download_workbook;
            AppCompatTextView downloadWorkbook = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (downloadWorkbook == null) {
                break missingId;
            }
            id = com.solnolix.R.id.duration;
            AppCompatTextView duration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }
            id = com.solnolix.R.id.editText;
            CardView editText = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = com.solnolix.R.id.feedback_card;
            CardView feedbackCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackCard == null) {
                break missingId;
            }
            id = com.solnolix.R.id.genre;
            AppCompatTextView genre = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (genre == null) {
                break missingId;
            }
            id = com.solnolix.R.id.getcertified_tv;
            LinearLayout getcertifiedTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (getcertifiedTv == null) {
                break missingId;
            }
            id = com.solnolix.R.id.guide_text;
            ConstraintLayout guideText = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideText == null) {
                break missingId;
            }
            id = com.solnolix.R.id.guide_tv;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.join_community;
            AppCompatTextView joinCommunity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (joinCommunity == null) {
                break missingId;
            }
            id = com.solnolix.R.id.join_community_banners;
            View joinCommunityBannersView = ViewBindings.findChildViewById(rootView, id);
            if (joinCommunityBannersView == null) {
                break missingId;
            }
            // The banners child is bound as soon as it is found, before the remaining checks; if a
            // later check fails, this binding is dropped along with the exception.
            CommunityBannersBinding joinCommunityBanners = CommunityBannersBinding.inflate(joinCommunityBannersView);
            id = com.solnolix.R.id.lock_icon;
            AppCompatImageView lockIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }
            id = com.solnolix.R.id.member_count;
            AppCompatTextView memberCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (memberCount == null) {
                break missingId;
            }
            id = com.solnolix.R.id.members;
            AppCompatImageView members = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (members == null) {
                break missingId;
            }
            id = com.solnolix.R.id.rateText;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.rating;
            AppCompatImageView rating = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            id = com.solnolix.R.id.rating_bar;
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = com.solnolix.R.id.rating_count;
            AppCompatTextView ratingCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ratingCount == null) {
                break missingId;
            }
            id = com.solnolix.R.id.review_rv;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.student_reviews;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.submitButton;
            ConstraintLayout submitButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = com.solnolix.R.id.submit_text;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.suggestion_text;
            AppCompatEditText suggestionText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (suggestionText == null) {
                break missingId;
            }
            id = com.solnolix.R.id.upmark;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.view;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.view_more;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = com.solnolix.R.id.what_student_say_tv;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Arguments must follow the ClassDetailsSectionBinding constructor's parameter order,
            // and several share a type, so swapping two of them would still compile.
            return new ClassDetailsSectionBinding(actorName, addOns, claimCertificate, classFeatures,
                    closeButton, downloadWorkbook, duration, editText, feedbackCard,
                    genre, getcertifiedTv, guideText, joinCommunity, joinCommunityBanners,
                    lockIcon, memberCount, members, rating, ratingBar,
                    ratingCount, submitButton, suggestionText);
        }
        // Turns the failing id into its resource name for the message; for example, a missing
        // lock_icon leaves id at R.id.lock_icon, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is raised while binding, so a layout lacking a required view fails at
        // construction and not at the first use of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Overwrites any pending bits with the full-invalidation bit, cascades to both includes, and
     * then schedules one rebind through requestRebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        allaccessLayout.invalidateAll();
        noInternetLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Flags start at -1L, so this reports true from construction. The lock is released before the
     * includes are asked, and either include's pending work counts as pending here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (allaccessLayout.hasPendingBindings()) {
            return true;
        }
        if (noInternetLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so an invalidation arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The back button's art never changes, so it is only applied after a full invalidation and
        // skipped on later passes.
        if ((dirtyFlags & 0x4L) != 0) {
                com.solnolix.utils.ExtensionKt.setResImg(this.thumbnailImage, AppCompatResources.getDrawable(this.thumbnailImage.getContext(), com.solnolix.R.drawable.class_page_back));
        }
        // Includes are flushed after this binding's own step on every pass, whether or not this
        // binding had dirty bits of its own.
        executeBindingsOn(allaccessLayout);
        executeBindingsOn(noInternetLayout);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * No variables are declared, so every variable id is reported as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change notification never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
