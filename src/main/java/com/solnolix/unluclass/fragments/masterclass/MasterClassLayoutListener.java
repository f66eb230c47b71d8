/*
 * Restores scroll state on a global layout pass: index 0 restores the master-class scroll position
 * and any other index restores the my-classes scroll.
 */
package com.solnolix.unluclass.fragments.masterclass;

import android.view.ViewTreeObserver;

import com.solnolix.base.BaseFragment;
import com.solnolix.unluclass.fragments.myclasses.MyUnluClassesFragment;

/** Routes a layout pass to the fragment selected by index. */
public final class MasterClassLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int index;
  /**
   * Held as a BaseFragment; onGlobalLayout casts it to the type the index implies, so a fragment
   * paired with the wrong index throws ClassCastException.
   */
  public final BaseFragment fragment;

  public MasterClassLayoutListener(BaseFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onGlobalLayout() {
    switch (index) {
      case 0:
        MasterClassFragment.restoreScrollPosition((MasterClassFragment) fragment);
        break;
      default:
        MyUnluClassesFragment.restoreScroll((MyUnluClassesFragment) fragment);
        break;
    }
  }
}
