/*
 * Holds seventeen views of a feed screen as final public fields, among them a search edit text, a
 * loader, a shimmer layout, empty and content layouts, tabs and a ViewPager2. Subclasses find
 * these views and hand them to the constructor, which stores each one once. The class passes 0
 * observed fields to ViewDataBinding, so it binds views only, with no observable data.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final ContentLoadingProgressBar loader;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText inputOne;

  @NonNull
  public final AppCompatEditText inputTwo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final ViewPager2 pager;

  public HomeFeedBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatEditText searchEdit, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView avatarView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imgFilter, @NonNull AppCompatImageView imgAdd,
      @NonNull ContentLoadingProgressBar loader, @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout emptyLayout, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText inputOne,
      @NonNull AppCompatEditText inputTwo, @NonNull TabLayout tabs,
      @NonNull ConstraintLayout tabContainer, @NonNull ViewPager2 pager) {
    // The third argument is ViewDataBinding's count of local observable fields; 0 means nothing is
    // observed.
    super(_bindingComponent, _root, 0);
    // Each field is final, so this constructor is the only place it can be set.
    this.imgBack = imgBack;
    this.searchEdit = searchEdit;
    this.headerLayout = headerLayout;
    this.avatarView = avatarView;
    this.container = container;
    this.imgFilter = imgFilter;
    this.imgAdd = imgAdd;
    this.loader = loader;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
    this.shimmerLayout = shimmerLayout;
    this.contentLayout = contentLayout;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.tabs = tabs;
    this.tabContainer = tabContainer;
    this.pager = pager;
  }
}
