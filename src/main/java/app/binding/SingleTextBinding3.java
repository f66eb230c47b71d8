/*
 * Holds one text view of the community_retry_view layout and inflates that layout through the data
 * binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public final AppCompatTextView title;

    public final AppCompatTextView textView;

	public static final int DEFAULT_FLAGS = (0 * 0)

		;
	@SuppressWarnings("all")
    public SingleTextBinding3(
        final Object bindingComponent,
        final View root,
        final AppCompatTextView title) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.title = title;
        // textView is an alias of title, not a second view: both fields point at the same object,
        // so a change through one shows through the other.
        this.textView = this.title;
    }

    public static SingleTextBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.community_retry_view, parent, attachToParent, null);
    }
}
