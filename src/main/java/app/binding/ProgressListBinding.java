/*
 * Declares a binding base for a list screen with a container, a progress bar, a title and a
 * recycler view. It exposes each of the last three under two field names.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {


    public final ConstraintLayout container;

    public final ContentLoadingProgressBar progressBar;
    public final ContentLoadingProgressBar progressbarLessons;

    public final AppCompatTextView titleView;
    public final AppCompatTextView retryBtn;

    public final RecyclerView recyclerView;
    public final RecyclerView rvLessonViewPager;

    public ProgressListBinding(Object component, View view, ConstraintLayout container, ContentLoadingProgressBar progressBar, AppCompatTextView titleView, RecyclerView recyclerView) {
        // The 0 says this binding observes no fields.
        super(component, view, 0);
        this.container = container;
        this.progressBar = progressBar;
        // Each alias is assigned the same argument as its partner. progressbarLessons is the same
        // object as progressBar, retryBtn the same as titleView, and rvLessonViewPager the same as
        // recyclerView, so a change made through either name affects one view.
        this.progressbarLessons = progressBar;
        this.titleView = titleView;
        this.retryBtn = titleView;
        this.recyclerView = recyclerView;
        this.rvLessonViewPager = recyclerView;
    }
}
