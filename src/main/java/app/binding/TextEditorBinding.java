/*
 * Holds a text view and an edit text from the embed_link_bt_sheet layout, and inflates that layout
 * through ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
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
   * textView comes before editText in the arguments, the reverse of the field declarations.
   */
  public TextEditorBinding(
      Object component, View rootView, TextView textView, EditText editText) {
    super(component, rootView, 0);
    this.textView = textView;
    this.editText = editText;
  }

    public static TextEditorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the new root is added to parent; with false, parent only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.embed_link_bt_sheet, parent, attachToParent, null);
    }
}
