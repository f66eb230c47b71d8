package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextEditorBinding extends ViewDataBinding {

  @NonNull public final EditText editText;
  @NonNull public final TextView textView;

  public static final int layoutVersion = 0;

  /**
   * textView comes before editText here, the reverse of the field order. The component comes
   * first.
   */
  public TextEditorBinding(
      Object component, View rootView, TextView textView, EditText editText) {
    super(component, rootView, 0);
    this.textView = textView;
    this.editText = editText;
  }
}
