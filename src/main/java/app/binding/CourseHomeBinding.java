/*
 * Connects the course home layout's views to a base binding class. A static table maps view ids to
 * array slots, mapBindings fills a 56-slot array from the inflated root, and the private
 * constructor casts each slot and passes it up. The included footer layout's binding, held as
 * appBar, is registered, invalidated, checked and executed alongside this binding. One dirtyFlags
 * word records whether a pass is still needed: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it, each under a lock on this object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Binding for the course home layout. Slot 0 of the bindings array is the root SwipeRefreshLayout,
 * slot 1 a ConstraintLayout, slot 2 the included appBar, and slots 3 to 55 the views listed in
 * sViewsWithIds.
 */
public final class CourseHomeBinding extends CommunityFeedBinding  {

    /**
     * Describes included layouts by slot: the view at slot 1 holds one include, and that include's
     * binding object is stored at slot 2 instead of a view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size matches the 56 passed to mapBindings in the public constructor, since both
        // describe the same slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(1, new String[] {"common_footer_layout_white_bg"}, new int[] {2}, new int[] {R.layout.common_footer_layout_white_bg});
        // Each key is a view id and each value is the slot where mapBindings stores that view; for
        // example retry_btn lands in bindings[4] and reaches the base class as an
        // AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retry, 3);
        sViewsWithIds.put(R.id.retry_btn, 4);
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.back_btn, 8);
        sViewsWithIds.put(R.id.course_type, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.live_class_layout, 11);
        sViewsWithIds.put(R.id.next_live_lesson_layout, 12);
        sViewsWithIds.put(R.id.icn_liv, 13);
        sViewsWithIds.put(R.id.next_lesson_will_be_on, 14);
        sViewsWithIds.put(R.id.live_class_date, 15);
        sViewsWithIds.put(R.id.remind_me, 16);
        sViewsWithIds.put(R.id.play_live_session_btn, 17);
        sViewsWithIds.put(R.id.we_will_remind_you, 18);
        sViewsWithIds.put(R.id.live_episode_layout, 19);
        sViewsWithIds.put(R.id.module_tag, 20);
        sViewsWithIds.put(R.id.thumbnail_recorded_class, 21);
        sViewsWithIds.put(R.id.title_recorded_class, 22);
        sViewsWithIds.put(R.id.details_recorded_class, 23);
        sViewsWithIds.put(R.id.play_lesson_btn, 24);
        sViewsWithIds.put(R.id.remind_me_module, 25);
        sViewsWithIds.put(R.id.we_will_remind_you_module, 26);
        sViewsWithIds.put(R.id.continue_with_module, 27);
        sViewsWithIds.put(R.id.continue_text, 28);
        sViewsWithIds.put(R.id.continue_lesson_layout, 29);
        sViewsWithIds.put(R.id.continue_lesson_thumbnail, 30);
        sViewsWithIds.put(R.id.continue_lesson_header, 31);
        sViewsWithIds.put(R.id.view_assignment_btn, 32);
        sViewsWithIds.put(R.id.episode_progres_bar, 33);
        sViewsWithIds.put(R.id.current_lesson_time_left, 34);
        sViewsWithIds.put(R.id.modules_tab, 35);
        sViewsWithIds.put(R.id.module_tittle, 36);
        sViewsWithIds.put(R.id.graphic_line, 37);
        sViewsWithIds.put(R.id.lessons_rv, 38);
        sViewsWithIds.put(R.id.load_more, 39);
        sViewsWithIds.put(R.id.pre_reads_header, 40);
        sViewsWithIds.put(R.id.pre_reads_rv, 41);
        sViewsWithIds.put(R.id.top_post_header, 42);
        sViewsWithIds.put(R.id.view_community, 43);
        sViewsWithIds.put(R.id.community_posts_rv, 44);
        sViewsWithIds.put(R.id.refer_now_layout, 45);
        sViewsWithIds.put(R.id.refer_now_header, 46);
        sViewsWithIds.put(R.id.refer_btn, 47);
        sViewsWithIds.put(R.id.refer_now_graphic, 48);
        sViewsWithIds.put(R.id.collaborate_with_fellow_learner, 49);
        sViewsWithIds.put(R.id.collab_points_layout, 50);
        sViewsWithIds.put(R.id.member_batch_icon, 51);
        sViewsWithIds.put(R.id.hours_of_learning, 52);
        sViewsWithIds.put(R.id.week_of_learning_icon, 53);
        sViewsWithIds.put(R.id.expert_and_celebrity_icon, 54);
        sViewsWithIds.put(R.id.join_community, 55);
    }

    public CourseHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once through mapBindings, which fills a 56-element array
        // using sIncludes and sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings and hands them to the base binding.
    private CourseHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot in the inflated layout, or
        // construction fails with a ClassCastException; slot 2 is cast to BaseLayoutBinding
        // because mapBindings stores the include's binding object there.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[8],
                (RecyclerView) bindings[44],
                (AppCompatTextView) bindings[31],
                (ConstraintLayout) bindings[29],
                (AppCompatImageView) bindings[30],
                (AppCompatTextView) bindings[28],
                (AppCompatButton) bindings[27],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[23],
                (CircularProgressIndicator) bindings[33],
                (BaseLayoutBinding) bindings[2],
                (PushEffectButton) bindings[55],
                (RecyclerView) bindings[38],
                (AppCompatTextView) bindings[15],
                (ConstraintLayout) bindings[19],
                (CoordinatorLayout) bindings[5],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[36],
                (TabLayout) bindings[35],
                (NestedScrollView) bindings[10],
                (ConstraintLayout) bindings[12],
                (PushEffectButton) bindings[24],
                (PushEffectButton) bindings[17],
                (AppCompatTextView) bindings[40],
                (RecyclerView) bindings[41],
                (PushEffectButton) bindings[47],
                (AppCompatButton) bindings[16],
                (PushEffectButton) bindings[25],
                (ConstraintLayout) bindings[3],
                (AppCompatTextView) bindings[4],
                (SwipeRefreshLayout) bindings[0],
                (AppCompatImageView) bindings[21],
                (AppCompatTextView) bindings[22],
                (Toolbar) bindings[7],
                (AppCompatTextView) bindings[42],
                (PushEffectButton) bindings[32],
                (AppCompatTextView) bindings[43],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[26]);
        // setContainedBinding makes this binding the container of appBar, so rebind requests from
        // appBar are routed through this binding.
        if (null != appBar) {
            setContainedBinding(appBar);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Same cleanup for the base binding's refreshLayout field, whose tag was likewise only
        // needed while mapping.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which is where the
        // library looks when asked for the binding of an already bound view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after appBar is assigned, because invalidateAll calls into appBar.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The appBar is asked separately,
        // outside it.
        synchronized (this) {
            // Any nonzero value means invalidateAll ran since the last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 is only ever tested for being nonzero; hasPendingBindings reports true
            // until executeBindings stores 0.
            dirtyFlags = 2;
        }
        // appBar is invalidated too, so the next pass refreshes the included footer as well as
        // this binding.
        appBar.invalidateAll();
        // Asks the library to schedule a pass that ends in executeBindings, rather than running it
        // at once.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears only this binding's flags. The appBar keeps its own flags, and hasPendingBindings
        // checks those separately.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn gives appBar its own pending pass, after this binding's flags are
        // already cleared.
        executeBindingsOn(appBar);
    }

    // Bits of bindings still to execute
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No layout variables exist, so every variableId is rejected with false and the value is
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * No observable objects are tracked, so a field change never marks this binding dirty and
     * every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
