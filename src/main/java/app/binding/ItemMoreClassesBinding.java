/*
 * Binds a CardView item by looking up its children by resource ID, without any data binding
 * machinery. bind checks six child IDs in a fixed order and keeps only the button and the
 * RecyclerView. The other four are checked for presence only, and getRoot returns the CardView
 * that was passed in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;
import androidx.viewbinding.ViewBindings;

public final class ItemMoreClassesBinding
{
  public final CardView rootView;
  
  public final PushEffectButton moreClassesButton;
  
  public final RecyclerView recyclerView;
  
  public ItemMoreClassesBinding(CardView rootView, PushEffectButton moreClassesButton, RecyclerView recyclerView)
  {
    this.rootView = rootView;
    this.moreClassesButton = moreClassesButton;
    this.recyclerView = recyclerView;
  }
  
  public CardView getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CardView, because it is cast at construction; any other type throws
   * ClassCastException once all six children are found.
   */
  public static ItemMoreClassesBinding bind(View rootView)
  {
    // id always holds the ID currently being checked, so the exception names the first missing
    // child. For example, if moreCLass is absent, the message ends with its resource name.
    int id = R.id.keepLearning;
    // Each cast applies to the looked-up view, so a child with this ID but of another type throws
    // ClassCastException instead of the missing-view exception.
    if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.keepLearning) != null) {
      id = R.id.moreCLass;
      if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.moreCLass) != null) {
        id = R.id.more_classes_likethis;
        PushEffectButton moreClassesLikethis = (PushEffectButton)ViewBindings.findChildViewById(rootView, R.id.more_classes_likethis);
        if (moreClassesLikethis != null) {
          id = R.id.more_unlu_class_container;
          if ((ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.more_unlu_class_container) != null) {
            id = R.id.more_unlu_class_tv;
            if ((AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.more_unlu_class_tv) != null) {
              id = R.id.rv_more_classes;
              RecyclerView rvMoreClasses = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rv_more_classes);
              if (rvMoreClasses != null) {
                return new ItemMoreClassesBinding((CardView)rootView, moreClassesLikethis, rvMoreClasses);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a lookup returns null, because the single success path returns from inside
    // the innermost check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
