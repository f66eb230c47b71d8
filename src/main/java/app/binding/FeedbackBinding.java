/*
 * Holds the views and two nested bindings of a feedback layout as final fields, set once by the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding
  extends ViewDataBinding
{
  public final AppCompatImageView imageView;
  
  public final FeedItemBinding contentLayout;

  public final CommunityPostBinding3 headerLayout;

  public final AppCompatEditText messageInput;

  public final AppCompatTextView titleText;
  
  /**
   * The parameter order differs from the field order, so callers must pass imageView,
   * headerLayout, messageInput, contentLayout and titleText in that order. The 2 passed to the
   * superclass reserves two observed local field slots.
   */
  public FeedbackBinding(Object bindingComponent, View root, AppCompatImageView imageView, CommunityPostBinding3 headerLayout, AppCompatEditText messageInput, FeedItemBinding contentLayout, AppCompatTextView titleText)
  {
    super(bindingComponent, root, 2);
    this.imageView = imageView;
    this.headerLayout = headerLayout;
    this.messageInput = messageInput;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }
}
