/*
 * Runs one Robolectric test that starts a local image-search server on a free port, points both
 * the EasyHttp host property and the https image host at it, builds LauncherActivity, and captures
 * the decor view plus any showing dialog into one PNG. The properties and the https redirect are
 * set before the activity is built, so that anything requested during setup goes to that server.
 */
package start;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brarefen.avatar.ui.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubs.imagesearch.HttpsToImageHost;
import stubs.imagesearch.ImageSearchServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the host's part of launching the app under Robolectric. It starts the image-search
 * stand-in, points the HTTP stand-in and the app's https image addresses at it, launches
 * LauncherActivity with the real App, lets the countdown run and writes what the screen shows to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; server.port() reports the one chosen, and both
        // host properties are built from it.
        ImageSearchServer server = ImageSearchServer.start(0);
        System.setProperty("easyhttp.host", "127.0.0.1:" + server.port());
        HttpsToImageHost.install();
        System.setProperty(HttpsToImageHost.HOST_PROPERTY, "127.0.0.1:" + server.port());
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Polls at most 40 times, 100 ms of real time each, so about four seconds. It stops early
        // once any dialog has appeared or the activity is finishing, and each pass runs the
        // main-looper tasks that are due.
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog() == null && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and drawing the view onto it gives the
        // screen without a device.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // A dialog has its own window, which the activity's decor view does not draw. It is
        // painted on top, centred by shifting the canvas by half the size difference: a 1080x1920
        // screen and an 800x400 dialog shift by 140 and 760.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory; PNG is lossless, so the quality of 100
        // has no effect.
        File out = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen written to " + out.getAbsolutePath());
        server.stop();
    }
}
