/*
 * Holds an image, a list, a shimmer layout and a swipe-refresh layout, and exposes the shimmer and
 * refresh views under two field names each.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnolix.utils.OnlyVerticalSwipeRefreshLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;
  @NonNull public final RecyclerView recyclerView;

  @NonNull public final ShimmerFrameLayout shimmerLayout;

  /**
   * Set to the same object as shimmerLayout, so both names refer to one view.
   */
  public final ShimmerFrameLayout shimmerFrameLayout;
  @NonNull public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshHome;

  public ShimmerListBinding(
      Object component, View rootView, ImageView imageView, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerLayout, OnlyVerticalSwipeRefreshLayout swipeRefreshLayout) {
    super(component, rootView, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    // Must follow the shimmerLayout assignment; reading the field before it is set would copy
    // null.
    this.shimmerFrameLayout = this.shimmerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    // Same ordering rule: swipeRefreshLayout has to be assigned first, or swipeRefreshHome would
    // stay null.
    this.swipeRefreshHome = this.swipeRefreshLayout;
  }
}
