/*
 * Abstract binding base that keeps only the root view and declares no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {


    public PlainViewBinding(Object object, View view) {
        super(object, view, 0);
    }

}
