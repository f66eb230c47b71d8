/*
 * Holds the views of an onboarding step with two parallel cards, each pairing an image with a
 * WebView, plus a greeting, a next button and a skip label. A subclass that has located these
 * views passes them to the protected constructor, which stores each in a public final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.push_effect.PushEffectButton;

/**
 * Binding of onboarding_mini_bio.xml; the concrete class MusicWritingBinding finds its views.
 */
public abstract class MusicWritingBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imgMusic;
    public final AppCompatImageView imgWriter;
    /**
     * music and writing are both WebView. musicCard, however, is a plain View while writingCard is
     * an AppCompatImageView, so code touching musicCard can rely only on View methods.
     */
    public final WebView music;
    public final View musicCard;
    public final PushEffectButton btnNext;
    public final AppCompatTextView tvSkip;
    public final AppCompatTextView tvGreeting;
    public final WebView writing;
    public final AppCompatImageView writingCard;

    protected MusicWritingBaseBinding(Object component, View root,
            AppCompatImageView imgMusic,
            AppCompatImageView imgWriter,
            WebView music,
            View musicCard,
            PushEffectButton btnNext,
            AppCompatTextView tvSkip,
            AppCompatTextView tvGreeting,
            WebView writing,
            AppCompatImageView writingCard) {
        super(component, root, 0);
        this.imgMusic = imgMusic;
        this.imgWriter = imgWriter;
        this.music = music;
        this.musicCard = musicCard;
        this.btnNext = btnNext;
        this.tvSkip = tvSkip;
        this.tvGreeting = tvGreeting;
        this.writing = writing;
        this.writingCard = writingCard;
    }
}
