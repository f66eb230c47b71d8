/*
 * Binds a profile-edit screen with no data variables. The public constructor maps the view tree
 * into 23 slots, and the private one passes ten of them to ProfileEditBinding2. Slot 2, an
 * included no-internet layout, is first turned into an ImageLayoutPair by bindNoInternet(), which
 * checks that six child views exist. After construction, dirtyFlags only marks whether a rebind is
 * pending: invalidateAll() sets it and schedules one, executeBindings() clears it, and
 * hasPendingBindings() reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnolix.R;
import com.solnolix.utils.custom.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ProfileEditBindingImpl extends ProfileEditBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.no_internet, 2);
        sparseIntArray.put(R.id.main_container, 3);
        sparseIntArray.put(R.id.user_profile_bg, 4);
        sparseIntArray.put(R.id.img, 5);
        sparseIntArray.put(R.id.username_label, 6);
        sparseIntArray.put(R.id.username_container, 7);
        sparseIntArray.put(R.id.edt_name, 8);
        sparseIntArray.put(R.id.email_lbl, 9);
        sparseIntArray.put(R.id.email_container, 10);
        sparseIntArray.put(R.id.edt_email, 11);
        sparseIntArray.put(R.id.desc_lbl, 12);
        sparseIntArray.put(R.id.desc_container, 13);
        sparseIntArray.put(R.id.edt_desc, 14);
        sparseIntArray.put(R.id.username_txt, 15);
        sparseIntArray.put(R.id.username_container_1, 16);
        sparseIntArray.put(R.id.username_desc, 17);
        sparseIntArray.put(R.id.txt_password, 18);
        sparseIntArray.put(R.id.btn_done, 19);
        sparseIntArray.put(R.id.login_text, 20);
        sparseIntArray.put(R.id.request_forward, 21);
        sparseIntArray.put(R.id.fragment_container, 22);
    }

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindNoInternet is static so it can run inside the super() arguments, where no instance
        // method may be called yet. If slot 2 is null, null is passed on; if a required child is
        // missing, construction stops with its exception.
        super(bindingComponent, root, (CardView) bindings[19], (AppCompatEditText) bindings[14],
                (AppCompatEditText) bindings[11], (AppCompatEditText) bindings[8], (CircleImageView) bindings[5],
                (ConstraintLayout) bindings[3], bindNoInternet(bindings[2]), (AppCompatTextView) bindings[18],
                (CardView) bindings[4], (AppCompatEditText) bindings[17]);
        ConstraintLayout descContainer = (ConstraintLayout) bindings[13];
        AppCompatTextView descLabel = (AppCompatTextView) bindings[12];
        ConstraintLayout emailContainer = (ConstraintLayout) bindings[10];
        AppCompatTextView emailLabel = (AppCompatTextView) bindings[9];
        FrameLayout fragmentContainer = (FrameLayout) bindings[22];
        AppCompatTextView loginText = (AppCompatTextView) bindings[20];
        AppCompatImageView requestForward = (AppCompatImageView) bindings[21];
        ConstraintLayout usernameContainer = (ConstraintLayout) bindings[7];
        ConstraintLayout usernameContainer1 = (ConstraintLayout) bindings[16];
        AppCompatTextView usernameLabel = (AppCompatTextView) bindings[6];
        AppCompatTextView usernameText = (AppCompatTextView) bindings[15];
        this.dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The dataBinding tag is what the library reads to return this binding for the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included no-internet layout; throws if one of its required child views is missing.
    private static ImageLayoutPair bindNoInternet(Object noInternet) {
        // A null slot yields null rather than an exception.
        if (noInternet == null) {
            return null;
        }
        View noInternetView = (View) noInternet;
        // missingId is always set to the ID about to be checked, so at the first failed lookup it
        // names that view. For example, if the text and the card are found but no_request_image is
        // not, the message names no_request_image.
        int missingId = R.id.browse_more_videos_text;
        if ((AppCompatTextView) ViewBindings.findChildViewById(noInternetView, R.id.browse_more_videos_text) != null) {
            missingId = R.id.make_video_request_card;
            if ((CardView) ViewBindings.findChildViewById(noInternetView, R.id.make_video_request_card) != null) {
                missingId = R.id.no_request_image;
                // Only this view is kept, for the pair; the other lookups just confirm that their
                // views are present.
                AppCompatImageView noRequestImage = (AppCompatImageView) ViewBindings.findChildViewById(noInternetView, R.id.no_request_image);
                if (noRequestImage != null) {
                    missingId = R.id.no_request_text;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(noInternetView, R.id.no_request_text) != null) {
                        missingId = R.id.request_forward;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(noInternetView, R.id.request_forward) != null) {
                            missingId = R.id.txt_retry;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(noInternetView, R.id.txt_retry) != null) {
                                // The pair holds the image and the include's root cast to
                                // ConstraintLayout, and the cast fails if that root has another
                                // type.
                                return new ImageLayoutPair(noRequestImage, (ConstraintLayout) noInternetView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // exact missing ID.
        String resourceName = noInternetView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the instance lock makes the long write atomic and visible to
            // hasPendingBindings().
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
