/*
 * Binds a course-list layout whose view in slot 1 includes a footer layout, with that footer's
 * binding in slot 4. The public constructor fills a 29-slot array with mapBindings. A private
 * constructor then checks the required children of the views in slots 3 and 2. A third constructor
 * passes the result to the base class, registers the footer as a contained binding, tags root and
 * calls invalidateAll(). Pending state combines this binding's own flag with the footer's, and
 * both executing and invalidating are forwarded to the footer, so the two stay in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class CourseListBinding extends ChatListBinding  {

    /**
     * Sized 29 to match mapBindings. The static block records that the view in slot 1 includes
     * common_footer_layout_white_bg, whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Slots 0, 1 and 4 are not listed here: the constructor reads 0 and 1 as ConstraintLayouts,
     * and slot 4 comes from the include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"common_footer_layout_white_bg"}, new int[] {4}, new int[] {R.layout.common_footer_layout_white_bg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usp_layout, 2);
        sViewsWithIds.put(R.id.beliver_achiver_layout, 3);
        sViewsWithIds.put(R.id.toolbar_view, 5);
        sViewsWithIds.put(R.id.unlu_icn, 6);
        sViewsWithIds.put(R.id.notification_view, 7);
        sViewsWithIds.put(R.id.notif_view, 8);
        sViewsWithIds.put(R.id.notif_icn, 9);
        sViewsWithIds.put(R.id.chat_view, 10);
        sViewsWithIds.put(R.id.chat_icn, 11);
        sViewsWithIds.put(R.id.my_classes, 12);
        sViewsWithIds.put(R.id.coordinate_layout, 13);
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.collapsing_toolbar, 15);
        sViewsWithIds.put(R.id.course_list_bg_img, 16);
        sViewsWithIds.put(R.id.unlu_fellowship_tv, 17);
        sViewsWithIds.put(R.id.appCompatTextView4, 18);
        sViewsWithIds.put(R.id.nested_scroll, 19);
        sViewsWithIds.put(R.id.course_list_rv, 20);
        sViewsWithIds.put(R.id.our_usp_text, 21);
        sViewsWithIds.put(R.id.unl_rv_layout, 22);
        sViewsWithIds.put(R.id.unlu_next_level_logo, 23);
        sViewsWithIds.put(R.id.unl_title, 24);
        sViewsWithIds.put(R.id.unl_rv, 25);
        sViewsWithIds.put(R.id.retry, 26);
        sViewsWithIds.put(R.id.retry_btn, 27);
        sViewsWithIds.put(R.id.progress, 28);
    }
    /**
     * Every bit is set, so hasPendingBindings() reports pending work until invalidateAll() stores 0x2.
     */
    public long mDirtyFlags = -1L;

    public CourseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes slot 4 hold the footer's binding object rather than a plain
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CourseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the believer/achiever layout is bound before the USP layout is checked
        this(bindingComponent, root, bindBelieverAchiever(bindings[3]), checkUspLayout(bindings));
    }
    private CourseListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            SplitLayoutHolder believerAchiever, Object[] bindings) {
        // Slot 3 arrives as the SplitLayoutHolder built from it, which is null when slot 3 was
        // null.
        super(bindingComponent, root
            , believerAchiever
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (BaseLayoutBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            );
        // link the included footer binding back to this one
        ViewDataBinding footer = this.emptyState;
        if (footer != null) {
            // Registering the footer as a contained binding makes this binding its parent with the
            // library, so the footer's rebind requests go through this one.
            setContainedBinding(footer);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The tag is set before invalidateAll(), so the binding can be fetched from root when invalidateAll() runs.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after setContainedBinding, so the footer is already linked when invalidateAll()
        // marks it as well.
        invalidateAll();
    }

    // Binds the included believer/achiever layout; throws when one of its required children is missing.
    private static SplitLayoutHolder bindBelieverAchiever(Object binding) {
        // A null slot skips every check and yields a null holder.
        if (binding != null) {
            View believerView = (View) binding;
            // id always names the child about to be looked up, so when a lookup fails it still
            // holds that child's ID for the message. For example, if manikk_image is absent, id
            // equals R.id.manikk_image at the throw.
            int id = R.id.appCompatTextView2;
            if ((AppCompatTextView) ViewBindings.findChildViewById(believerView, R.id.appCompatTextView2) != null) {
                id = R.id.manikk_image;
                if ((AppCompatImageView) ViewBindings.findChildViewById(believerView, R.id.manikk_image) != null) {
                    id = R.id.play_video_icn;
                    // Kept in a local because the returned holder takes this child together with
                    // the believer view cast to ConstraintLayout.
                    PushEffectConstraintLayout playVideoIcon =
                            (PushEffectConstraintLayout) ViewBindings.findChildViewById(believerView, R.id.play_video_icn);
                    if (playVideoIcon != null) {
                        id = R.id.popularity_in_weeks;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(believerView, R.id.popularity_in_weeks) != null) {
                            id = R.id.poster_header;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(believerView, R.id.poster_header) != null) {
                                id = R.id.total_popularity;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(believerView, R.id.total_popularity) != null) {
                                    // Reached only when all six required children exist.
                                    return new SplitLayoutHolder((ConstraintLayout) believerView, playVideoIcon);
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/entry name, so the message identifies
            // exactly which child is missing.
            String resourceName = believerView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return null;
    }

    // Throws when the included USP layout lacks one of its required children; returns the bindings unchanged.
    private static Object[] checkUspLayout(Object[] bindings) {
        // Slot 2 holds usp_layout according to sViewsWithIds; when it is null, no check is made.
        Object binding = bindings[2];
        if (binding != null) {
            View uspView = (View) binding;
            // Twelve children are checked in a fixed order, each icon followed by its text. The
            // first one missing ends the chain, and its ID is the one reported.
            int id = R.id.community_access_icon;
            if ((AppCompatImageView) ViewBindings.findChildViewById(uspView, R.id.community_access_icon) != null) {
                id = R.id.community_access_txt;
                if ((AppCompatTextView) ViewBindings.findChildViewById(uspView, R.id.community_access_txt) != null) {
                    id = R.id.expert_and_celebrity_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(uspView, R.id.expert_and_celebrity_icon) != null) {
                        id = R.id.expert_and_celebrity_txt;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(uspView, R.id.expert_and_celebrity_txt) != null) {
                            id = R.id.hours_of_learning_icn;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(uspView, R.id.hours_of_learning_icn) != null) {
                                id = R.id.house_of_learning_text;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(uspView, R.id.house_of_learning_text) != null) {
                                    id = R.id.member_batch_icon;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(uspView, R.id.member_batch_icon) != null) {
                                        id = R.id.member_batch_txt;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(uspView, R.id.member_batch_txt) != null) {
                                            id = R.id.total_views_icon;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(uspView, R.id.total_views_icon)
                                                    != null) {
                                                id = R.id.total_views_txt;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(uspView, R.id.total_views_txt)
                                                        != null) {
                                                    id = R.id.week_of_learning_icon;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(uspView,
                                                            R.id.week_of_learning_icon) != null) {
                                                        id = R.id.week_of_learning_txt;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(uspView,
                                                                R.id.week_of_learning_txt) != null) {
                                                            // Returns the same array it received, so the caller
                                                            // can pass it straight on to the next constructor.
                                                            return bindings;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = uspView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // An absent USP view also returns the array unchanged.
        return bindings;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the footer's bindings in the same pass, after this binding's own flag has been
        // cleared.
        executeBindingsOn(emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The footer is queried only after this monitor is released, so the lock is never held
        // while calling into the other binding.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A footer with pending work makes this binding report pending too, even when its own flag
        // is 0.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Stores 0x2 where the other bindings store 1. hasPendingBindings() tests only for nonzero, so either
            // value marks this binding pending.
            this.mDirtyFlags = 0x2L;
        }
        // The footer is marked before requestRebind() runs for this binding.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every variableId, so no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }
}
