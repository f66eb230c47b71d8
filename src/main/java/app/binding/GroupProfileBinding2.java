/*
 * Abstract data-binding holder exposing three views of one layout as public final fields: a
 * circular image and two text views, each set once by the constructor. The static inflate method
 * builds a binding from the notification_item layout through ViewDataBinding.inflateInternal,
 * passing no binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.custom.CircleImageView;

public abstract class GroupProfileBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final CircleImageView impProfile;
    public final TextView txtTime;
    public final TextView nameView;

    static {
        NONE = 0;
    }

    public GroupProfileBinding2(
        Object component, View root, CircleImageView picView, TextView countView, TextView nameView) {
    super(component, root, 0);
        this.impProfile = picView;
        this.txtTime = countView;
        this.nameView = nameView;
    }

    public static GroupProfileBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates the layout and returns the binding mapped to it; attachToParent
        // decides whether the new view joins parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.notification_item, parent, attachToParent, null);
    }
}
