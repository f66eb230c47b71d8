/*
 * Inflates every layout in the data-binding mapper's layout-code table under Robolectric and
 * checks that each one binds fully. For each key, it inflates through DataBindingUtil with no
 * parent and checks that the binding is registered on its root view. It then walks the binding's
 * class chain up to ViewDataBinding and reflects over the public final instance fields, asserting
 * that each one is non-null. A failure names the layout's entry name and the field.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    /** Each layout of the app's mapper inflates through DataBindingUtil to a binding with every view field set. */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        // Wraps the plain test Application in a MaterialComponents theme, so that layouts using
        // Material widgets can inflate.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        SparseIntArray codes = com.solnolix.DataBinderMapperImpl.layoutCodes;
        for (int i = 0; i < codes.size(); i++) {
            int layout = codes.keyAt(i);
            // The resource entry name labels each assertion message, so a failure says which
            // layout broke.
            String name = context.getResources().getResourceEntryName(layout);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            assertNotNull(name, binding);
            assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Covers each class from the binding's runtime class up to, but not including,
            // ViewDataBinding, so only the generated classes' fields are checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Only public final instance fields are checked as view references; static
                    // fields are left out.
                    if (Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m)) {
                        assertNotNull(name + ": " + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }
}
