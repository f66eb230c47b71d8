/*
 * Plain view binding for the main activity frame. The static inflate builds the view tree with no
 * parent, and the private constructor looks up each child by id once and keeps it in a final
 * field. The custom bottom bar is wrapped in its own nested binding, built from the child with id
 * bottom_custom_view, so its tabs are reached as bottomCustomView.home and the like. Callers
 * attach getRoot() to the window themselves, since inflate never attaches it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solnolix.R;

/**
 * Binding of activity_main.xml, MainActivity's frame: toolbar, connection message, nav host, download strip and
 * the two bottom bars.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout root;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final TextView tetMessage;
    public final View blurView;
    public final LinearLayout downloadProgressView;
    public final ImageView imgDocument;
    public final TextView txtTitle;
    public final ProgressBar progress;
    public final ImageView cancelBtn;
    public final BottomNavigationView bottomNavigationView;
    public final BottomCustomView bottomCustomView;

    /**
     * Each findViewById runs once here; an id missing from the layout leaves its field null rather
     * than failing.
     */
    private ActivityMainBinding(LinearLayout root) {
        this.root = root;
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        tetMessage = root.findViewById(R.id.tet_message);
        blurView = root.findViewById(R.id.blur_view);
        downloadProgressView = root.findViewById(R.id.download_progress_view);
        imgDocument = root.findViewById(R.id.img_document);
        txtTitle = root.findViewById(R.id.txt_title);
        progress = root.findViewById(R.id.progress);
        cancelBtn = root.findViewById(R.id.cancel_btn);
        bottomNavigationView = root.findViewById(R.id.bottom_navigation_view);
        // The found view is taken as a LinearLayout for the nested constructor, so a different
        // view type under that id fails with ClassCastException while the frame is being built.
        bottomCustomView = new BottomCustomView(root.findViewById(R.id.bottom_custom_view));
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout params from XML are not resolved against any
        // container. The cast assumes the layout's root is a LinearLayout.
        return new ActivityMainBinding((LinearLayout) inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /** The custom bottom bar: its five tabs with their icons and labels. */
    public static final class BottomCustomView implements ViewBinding {
        private final LinearLayout root;
        public final View home;
        public final View learn;
        public final View add;
        public final View work;
        public final View more;
        public final ImageView homeIcon;
        public final TextView homeTxt;
        public final ImageView learnIcon;
        public final TextView learnTxt;
        public final ImageView addIcon;
        public final ImageView workIcn;
        public final TextView workTxt;

        /**
         * Package-private, so only ActivityMainBinding builds it. Lookups search only under the
         * bar's own root, so ids reused elsewhere in the frame do not collide.
         */
        BottomCustomView(LinearLayout root) {
            this.root = root;
            home = root.findViewById(R.id.home);
            learn = root.findViewById(R.id.learn);
            add = root.findViewById(R.id.add);
            work = root.findViewById(R.id.work);
            more = root.findViewById(R.id.more);
            homeIcon = root.findViewById(R.id.home_icon);
            homeTxt = root.findViewById(R.id.home_txt);
            learnIcon = root.findViewById(R.id.learn_icon);
            learnTxt = root.findViewById(R.id.learn_txt);
            addIcon = root.findViewById(R.id.add_icon);
            workIcn = root.findViewById(R.id.work_icn);
            workTxt = root.findViewById(R.id.work_txt);
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }
    }
}
