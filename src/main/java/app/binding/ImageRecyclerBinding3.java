/*
 * Exposes the icon, list and button views of the select_tags_layout layout and keeps one untyped
 * selectTypeBs value that callers set and read back. inflate creates the layout through the data
 * binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class ImageRecyclerBinding3 extends ViewDataBinding {
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final PushEffectButton actionButton;
    public static final int layoutId = 0;

    /** The layout's selectTypeBs variable, set by the sheet that inflates it. */
    protected Object mSelectTypeBs;

    /**
     * Only stores the value. Nothing here requests a rebind, so views do not change when it is
     * set.
     */
    public void setSelectTypeBs(Object selectTypeBs) {
        this.mSelectTypeBs = selectTypeBs;
    }

    public Object getSelectTypeBs() {
        return mSelectTypeBs;
    }

    public ImageRecyclerBinding3(final Object component, final View root, final ImageView iconImage, final RecyclerView itemList, final PushEffectButton actionButton) {
        // Zero observable local fields are tracked.
        super(component, root, 0);
        this.iconImage = iconImage;
        this.itemList = itemList;
        this.actionButton = actionButton;
    }

    public static ImageRecyclerBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.select_tags_layout, parent, attachToParent, null);
    }
}
