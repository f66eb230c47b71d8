/*
 * Starts the application under Robolectric, which builds the Koin graph, then asks the root scope
 * for every definition it registered, by primary type and qualifier. Each failure is collected as
 * text instead of stopping the loop. Each lookup gets one parameter: a folder name for the File
 * definition and an empty WeakReference for all the others. The failure list must be empty, and
 * more than 60 definitions must exist, so an empty or partial graph cannot pass.
 */
package com.solnolix.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import com.solnolix.application.UnloApplication;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;

/** The Koin graph that the app's start builds (UnloApplication, KoinInitializer) resolves every definition it holds. */
@RunWith(RobolectricTestRunner.class)
public class KoinModulesTest {
    @Test
    public void everyRegisteredDefinitionResolves() {
        // Asking for the application context makes Robolectric create the application, whose start
        // fills GlobalContext.
        ApplicationProvider.<UnloApplication>getApplicationContext();
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        Set<BeanDefinition<?>> definitions = root.get_scopeDefinition().getDefinitions();
        List<String> failed = new ArrayList<>();
        for (BeanDefinition<?> d : definitions) {
            // the two that take their caller's parameter: the files folder's name, the rating sheet's activity
            Object parameter = d.getPrimaryType() == JvmClassMappingKt.getKotlinClass(File.class)
                    ? "Download" : new WeakReference<AppCompatActivity>(null);
            try {
                // A definition that takes no parameter ignores the one passed, so a single value
                // per lookup serves all definitions.
                root.get(d.getPrimaryType(), d.getQualifier(), () -> DefinitionParametersKt.parametersOf(parameter));
            } catch (Exception e) {
                failed.add(d.getPrimaryType().getSimpleName() + ": " + e);
            }
        }
        // Comparing with an empty list puts every failing definition's text in the assertion
        // message.
        assertEquals(new ArrayList<String>(), failed);
        assertTrue(definitions.size() > 60);
    }
}
