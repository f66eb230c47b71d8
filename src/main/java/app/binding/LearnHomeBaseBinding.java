/*
 * Holds the learn home screen's views as final fields: a title and description, a ChipGroup, a
 * ViewPager2 and the header controls. A subclass passes every view to the protected constructor,
 * which forwards root to ViewDataBinding and keeps the rest unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.solnolix.R;

/**
 * Binding of learn_fragment_layout.xml; the concrete class LearnHomeBinding finds its views.
 */
public abstract class LearnHomeBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    /**
     * chatButton and notificationButton are both FrameLayouts, so only their constructor positions
     * keep them apart. notificationView is a separate LinearLayout.
     */
    public final FrameLayout chatButton;
    public final AppCompatTextView descriptionText;
    public final ChipGroup chipGroup;
    public final AppCompatImageView myClassButton;
    public final FrameLayout notificationButton;
    public final LinearLayout notificationView;
    public final ViewPager2 viewPager;

    protected LearnHomeBaseBinding(Object component, View root,
            AppCompatTextView titleText,
            FrameLayout chatButton,
            AppCompatTextView descriptionText,
            ChipGroup chipGroup,
            AppCompatImageView myClassButton,
            FrameLayout notificationButton,
            LinearLayout notificationView,
            ViewPager2 viewPager) {
        // The zero means this binding has no observable variables for ViewDataBinding to track.
        super(component, root, 0);
        this.titleText = titleText;
        this.chatButton = chatButton;
        this.descriptionText = descriptionText;
        this.chipGroup = chipGroup;
        this.myClassButton = myClassButton;
        this.notificationButton = notificationButton;
        this.notificationView = notificationView;
        this.viewPager = viewPager;
    }
}
