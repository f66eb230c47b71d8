/*
 * Abstract data binding that exposes a title, a subtitle, a search input, an avatar image and a
 * result list as final fields set once through its constructor. It has no inflate helper and
 * passes a count of 0 to ViewDataBinding, so it watches no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final TextView subtitleView;

    public final AppCompatEditText searchInput;

    public final ImageView avatarImage;

    public final RecyclerView resultList;

    public SearchBinding2(Object component, @NonNull View view, AppCompatTextView titleView
            , TextView subtitleView, AppCompatEditText searchInput, ImageView avatarImage
            , RecyclerView resultList) {
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.searchInput = searchInput;
        this.avatarImage = avatarImage;
        this.resultList = resultList;
    }
}
