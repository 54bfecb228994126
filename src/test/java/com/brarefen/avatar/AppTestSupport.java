package com.brarefen.avatar;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zhouyou.http.EasyHttp;

import org.junit.Before;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubs.imagesearch.HttpsToImageHost;
import stubs.imagesearch.ImageSearchServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the image-search stand-in runs and the HTTP stand-in and the app's https image
 * addresses ask it; background work is waited for by idling the main looper, its clock moved on as far
 * as the wait.
 */
public abstract class AppTestSupport {
    private static ImageSearchServer server;

    @Before
    public void startImageSearch() throws Exception {
        if (server == null) {
            server = ImageSearchServer.start(0);
        }
        System.setProperty(EasyHttp.HOST_PROPERTY, "127.0.0.1:" + server.port());
        HttpsToImageHost.install();
        System.setProperty(HttpsToImageHost.HOST_PROPERTY, "127.0.0.1:" + server.port());
        // FileProvider keeps its roots in a static cache, but each test has its own storage folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static int port() {
        return server.port();
    }

    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(50);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    public static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Destroys the fragment's view and builds it again on the same instance, as on a return from the back stack. */
    public static void rebuildView(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
    }

    /** The first visible view under root whose text is exactly text. */
    public static View findByText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
