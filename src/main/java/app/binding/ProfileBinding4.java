/*
 * Abstract binding that keeps a CircleImageView, a RecyclerView and a TextView from one layout,
 * assigned once in the constructor. It tracks no observable fields and offers no inflate() method.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.utils.custom.CircleImageView;

public abstract class ProfileBinding4 extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;
    public final CircleImageView avatar;
    public final RecyclerView list;
    public final TextView nameText;

    public ProfileBinding4(
        Object bindingComponent, View root,
        CircleImageView avatar,
        RecyclerView list,
        TextView nameText
    ) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.avatar = avatar;
        this.list = list;
        this.nameText = nameText;
    }
}
