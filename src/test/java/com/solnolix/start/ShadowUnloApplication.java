package com.solnolix.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.startup.AppInitializer;
import io.branch.referral.Branch;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.greenrobot.eventbus.EventBus;
import org.koin.core.context.GlobalContext;
import com.solnolix.application.UnloApplication;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's part of the app's start that Robolectric leaves out (robolectric#8461): Android creates the manifest's
 * content providers before the application's onCreate (Facebook's init provider among them, which the Facebook
 * initializer relies on). This creates them first, then runs the application's own onCreate.
 */
@Implements(value = UnloApplication.class, isInAndroidSdk = false)
public class ShadowUnloApplication extends ShadowApplication {
    @RealObject private UnloApplication app;

    @Implementation
    protected void onCreate() throws Exception {
        // A new process has no App Startup singleton, no Koin, no local broadcast manager, no event bus and no Branch
        // session yet; Robolectric keeps library statics from one test's application to the next, so the host clears them first.
        clear(AppInitializer.class, "sInstance");
        clear(LocalBroadcastManager.class, "mInstance");
        clear(EventBus.class, "defaultInstance");
        GlobalContext.INSTANCE.stop();
        Method branchShutDown = Branch.class.getDeclaredMethod("shutDown");
        branchShutDown.setAccessible(true);
        branchShutDown.invoke(null);
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(app, info);
        }
        reflector(UnloApplicationReflector.class, app).onCreate();
    }

    private static void clear(Class<?> type, String field) throws ReflectiveOperationException {
        Field singleton = type.getDeclaredField(field);
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    @ForType(UnloApplication.class)
    interface UnloApplicationReflector {
        @Direct
        void onCreate();
    }
}
