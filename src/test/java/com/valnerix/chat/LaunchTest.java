/*
 * Starts the app the way the launcher does and follows the splash screen to the main screen,
 * saving a PNG of each. The launch intent is read from the package manager instead of naming the
 * splash class, so the test follows whichever activity the manifest marks as launcher. Native
 * graphics mode and the fixed 360x640 dp mdpi screen give the views real sizes and real drawing.
 */
package com.valnerix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import config.ConfigManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start of the app (README): the launcher activity runs the splash to the main screen, and a
 * PNG of each screen lands in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LaunchTest {

    @Test
    public void launcherRunsTheSplashToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName with asSubclass turns the component's class name into an Activity class
        // and fails if it is not one. setup runs the activity through create, start, resume and
        // visible.
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        save(splash.get(), "splash");

        // The splash starts the main screen on its own schedule, so the test polls for the started
        // intent.
        Intent next = TestSupport.await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // No remote file is set here, so the value is the default.
        assertEquals("0", ConfigManager.getInstance().getString("minVersionCode"));

        save(Robolectric.buildActivity(MainActivity.class, next).setup().get(), "main");
    }

    /**
     * Draws the window's decor view into an ARGB bitmap of its laid-out size and writes it as a
     * PNG, creating target/screens if needed. createBitmap throws if the view has zero width or
     * height.
     */
    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
