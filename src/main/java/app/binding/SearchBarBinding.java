/*
 * Holds a title text, a search icon, a RecyclerView and a text input that a subclass passes in. A
 * static inflate method builds the binding for the fragment_start_new_chat layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.solnolix.R;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final ImageView searchIcon;

    public final RecyclerView itemList;

    public final AppCompatTextView titleText;

    public final AppCompatEditText queryInput;

    /**
     * Parameter order (titleText, searchIcon, itemList, queryInput) differs from the field order,
     * so subclass calls must follow the parameters.
     */
    public SearchBarBinding(Object componentRef, View rootView, AppCompatTextView titleText, ImageView searchIcon, RecyclerView itemList, AppCompatEditText queryInput) {
        super(componentRef, rootView, 0);
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.itemList = itemList;
        this.queryInput = queryInput;
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No binding component is supplied. The generic result is cast to SearchBarBinding, which
        // requires the layout's generated binding to extend this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_start_new_chat, parent, attachToParent, null);
    }
}
