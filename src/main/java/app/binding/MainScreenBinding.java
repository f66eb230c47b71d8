/*
 * Abstract binding that holds thirteen views of one screen as public final fields, assigned once
 * in the constructor in parameter order. It tracks no observable fields and declares no inflate()
 * or variables, so a subclass must supply the views and any binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.utils.push_effect.PushEffectButton;

public abstract class MainScreenBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final ImageView logoImage;
    public final CoordinatorLayout coordinator;
    public final PushEffectButton actionButton;
    public final AppCompatButton primaryButton;
    public final RecyclerView listView;
    public final AppCompatImageView closeImage;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView subtitleText;
    public final RecyclerView secondaryList;
    public final TextView statusText;
    public final EditText nameInput;
    public final EditText emailInput;

    /**
     * Each argument is stored as given, with no null checks, so a null view only fails later when
     * its field is used.
     */
    public MainScreenBinding(
        Object bindingComponent, View root,
        AppCompatTextView titleText,
        ImageView logoImage,
        CoordinatorLayout coordinator,
        PushEffectButton actionButton,
        AppCompatButton primaryButton,
        RecyclerView listView,
        AppCompatImageView closeImage,
        ConstraintLayout contentLayout,
        AppCompatTextView subtitleText,
        RecyclerView secondaryList,
        TextView statusText,
        EditText nameInput,
        EditText emailInput
    ) {
        // Passing 0 as the local field count reserves no observable field slots, so nothing here
        // triggers a rebind on field changes.
        super(bindingComponent, root, 0x0);
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.coordinator = coordinator;
        this.actionButton = actionButton;
        this.primaryButton = primaryButton;
        this.listView = listView;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.secondaryList = secondaryList;
        this.statusText = statusText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
    }
}
