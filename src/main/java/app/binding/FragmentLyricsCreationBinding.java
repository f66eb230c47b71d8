/*
 * Holds the views of the lyrics editor as final fields: the title and text inputs, the back, next
 * and done controls, and a loading layer of a shimmer, a progress bar and a status text. A
 * subclass hands every view to the protected constructor, which forwards root to ViewDataBinding
 * and stores the rest unchanged.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solnolix.R;

/**
 * Binding of fragment_lyrics_creation.xml; the concrete class LyricsBinding finds its views.
 */
public abstract class FragmentLyricsCreationBinding extends ViewDataBinding {
    public final ImageView backBtn;
    /**
     * collabLoadingView, lyricsView and topView are three ConstraintLayouts, so the compiler
     * cannot tell them apart in the constructor call. Argument order alone puts each in its field.
     */
    public final ConstraintLayout collabLoadingView;
    public final AppCompatImageView nextBtn;
    public final AppCompatImageView doneImg;
    public final ContentLoadingProgressBar loader;
    public final AppCompatTextView loadingStatusText;
    /**
     * lyricsText and lyricsTitle are both AppCompatEditText, and the constructor takes the text
     * before the title. Callers must keep that order.
     */
    public final AppCompatEditText lyricsText;
    public final AppCompatEditText lyricsTitle;
    public final ConstraintLayout lyricsView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ConstraintLayout topView;

    protected FragmentLyricsCreationBinding(Object component, View root,
            ImageView backBtn,
            ConstraintLayout collabLoadingView,
            AppCompatImageView nextBtn,
            AppCompatImageView doneImg,
            ContentLoadingProgressBar loader,
            AppCompatTextView loadingStatusText,
            AppCompatEditText lyricsText,
            AppCompatEditText lyricsTitle,
            ConstraintLayout lyricsView,
            ShimmerFrameLayout shimmerLayout,
            ConstraintLayout topView) {
        // The zero means no observable variables, so nothing here refreshes on data changes.
        super(component, root, 0);
        this.backBtn = backBtn;
        this.collabLoadingView = collabLoadingView;
        this.nextBtn = nextBtn;
        this.doneImg = doneImg;
        this.loader = loader;
        this.loadingStatusText = loadingStatusText;
        this.lyricsText = lyricsText;
        this.lyricsTitle = lyricsTitle;
        this.lyricsView = lyricsView;
        this.shimmerLayout = shimmerLayout;
        this.topView = topView;
    }
}
