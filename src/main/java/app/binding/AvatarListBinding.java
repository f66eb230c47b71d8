/*
 * Abstract data-binding base for a list row that shows two circular images, a relative layout and
 * three text views. A generated subclass fills the six final fields through the constructor, and
 * inflate lets the data binding library build the binding for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnolix.utils.custom.CircleImageView;

public abstract class AvatarListBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as its count of observed local fields, so zero means this binding
     * tracks no observables.
     */
    public static final int noId = 0;
    public final CircleImageView imgPic1;
    public final CircleImageView imgPic2;
    public final RelativeLayout imgPic3;
    public final TextView nameView;
    public final TextView detailView;
    public final TextView countView;
    public AvatarListBinding(Object bindingComponent, View view, CircleImageView leftAvatar,
            CircleImageView rightAvatar, RelativeLayout rootLayout, TextView nameView,
            TextView detailView, TextView countView) {
        super(bindingComponent, view, noId);
        this.imgPic1 = leftAvatar;
        this.imgPic2 = rightAvatar;
        this.imgPic3 = rootLayout;
        this.nameView = nameView;
        this.detailView = detailView;
        this.countView = countView;
    }

    public static AvatarListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.my_group_member_item, parent, attachToParent, null);
    }
}
