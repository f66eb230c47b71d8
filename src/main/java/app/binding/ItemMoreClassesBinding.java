package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;
import androidx.viewbinding.ViewBindings;

/**
 * This class has no data-binding base. bind() looks up each view directly.
 */
public final class ItemMoreClassesBinding
{
  public final CardView rootView;
  
  public final PushEffectButton moreClassesButton;
  
  public final RecyclerView recyclerView;
  
  public ItemMoreClassesBinding(CardView paramCardView, PushEffectButton paramPushEffectButton, RecyclerView paramRecyclerView)
  {
    rootView = paramCardView;
    moreClassesButton = paramPushEffectButton;
    recyclerView = paramRecyclerView;
  }
  
  public CardView getRoot() {
    return rootView;
  }

  public static ItemMoreClassesBinding bind(View paramView)
  {
    // i always holds the ID currently being checked, so the exception names the first missing
    // child. For example, if moreCLass is absent, the message ends with its resource name.
    int i = R.id.keepLearning;
    // Views that are not kept as fields are still required to exist.
    if ((AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.keepLearning) != null) {
      i = R.id.moreCLass;
      if ((AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.moreCLass) != null) {
        i = R.id.more_classes_likethis;
        PushEffectButton localPushEffectButton = (PushEffectButton)ViewBindings.findChildViewById(paramView, R.id.more_classes_likethis);
        if (localPushEffectButton != null) {
          i = R.id.more_unlu_class_container;
          if ((ConstraintLayout)ViewBindings.findChildViewById(paramView, R.id.more_unlu_class_container) != null) {
            i = R.id.more_unlu_class_tv;
            if ((AppCompatTextView)ViewBindings.findChildViewById(paramView, R.id.more_unlu_class_tv) != null) {
              i = R.id.rv_more_classes;
              RecyclerView localRecyclerView = (RecyclerView)ViewBindings.findChildViewById(paramView, R.id.rv_more_classes);
              if (localRecyclerView != null) {
                // The root itself must be a CardView, or this cast fails.
                return new ItemMoreClassesBinding((CardView)paramView, localPushEffectButton, localRecyclerView);
              }
            }
          }
        }
      }
    }
    String localObject = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(localObject));
  }
}
