/*
 * Holds two icons, a title text and a RecyclerView that a subclass passes in, with no
 * observable-field slots reserved.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentVideoListBinding extends ViewDataBinding {

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final RecyclerView itemList;

    public final AppCompatTextView titleText;

    /**
     * titleText comes before itemList in the parameters, unlike the field order, so subclass calls
     * must follow the parameter order.
     */
    public RecentVideoListBinding(Object componentRef, View rootView, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText, RecyclerView itemList) {
        super(componentRef, rootView, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.itemList = itemList;
    }
}
