package com.welvetor.heart;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import com.welvetor.commonsdk.net.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import backend.ShopServer;

/**
 * The app's start, as Android does it, here under Robolectric (not part of the test run; see the
 * README): the backend stand-in on a free 127.0.0.1 port, HttpConfig.BASE_HOME_URL from the system
 * property "shop.url" (the stand-in's URL by default), MyApplication and MainActivity from the
 * manifest, the looper run until the drawer's categories are in, and the window saved as
 * target/screenshots/start.png, then with the drawer open as target/screenshots/start-drawer.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer server = new ShopServer(0);
        server.start();
        HttpConfig.BASE_HOME_URL = System.getProperty("shop.url", server.url());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ExpandableListView drawerList = activity.findViewById(R.id.elv);
        // The drawer's four fixed entries are there at once; the server's categories come before them.
        for (int i = 0; i < 500 && drawerList.getExpandableListAdapter().getGroupCount() <= 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = activity.getWindow().getDecorView();
        save(window, "start.png");
        activity.findViewById(R.id.item_head_title_iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(window, "start-drawer.png");
        controller.pause().stop().destroy();
        server.stop();
    }

    private static void save(View window, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screenshots", name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
