/*
 * Holds the views of an onboarding step built around a chip group, with a title, a subtitle, a
 * linear progress indicator, a next button and a skip label. A subclass locates these views and
 * hands them to the protected constructor, which stores each in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Binding of onboarding_skill.xml; the concrete class SkillProgressBinding finds its views.
 */
public abstract class SkillProgressBaseBinding extends ViewDataBinding {
    public final PushEffectButton next;
    public final LinearProgressIndicator progressBar;
    public final ChipGroup skill;
    public final AppCompatTextView skip;
    public final TextView subtitle;
    public final TextView title;

    /**
     * subtitle and title are both TextView and come last, in that order. Swapping them still
     * compiles but shows each text in the other's place.
     */
    protected SkillProgressBaseBinding(Object component, View root,
            PushEffectButton next,
            LinearProgressIndicator progressBar,
            ChipGroup skill,
            AppCompatTextView skip,
            TextView subtitle,
            TextView title) {
        super(component, root, 0);
        this.next = next;
        this.progressBar = progressBar;
        this.skill = skill;
        this.skip = skip;
        this.subtitle = subtitle;
        this.title = title;
    }
}
