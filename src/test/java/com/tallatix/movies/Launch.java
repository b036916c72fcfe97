/*
 * Shows the home screen a user would see on a second launch and saves it as a picture. The first
 * launch has only the server's address in preferences, so the app itself must fetch and store the
 * settings. The second launch reads them and loads its rows. Its window is then measured, laid out
 * and drawn into a bitmap by hand. Native graphics mode makes that drawing produce real pixels,
 * and the qualifiers fix the screen size and density the resources are chosen for.
 */
package com.tallatix.movies;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: runs the app against the API stand-in, prints the home screen and saves a picture of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Launch extends Screens {
    @Test
    public void launch() throws Exception {
        // Unlike Screens.start, only domain is written, so every other setting has to come from
        // the server's answer.
        preferences().edit().putString("domain", server.base).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        // A stored hd key is taken as the sign that the fetched settings have been saved.
        waitFor(() -> preferences().contains("hd"));
        // The next start finds the settings that the first one stored.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawing waits until the banner has its five posts and the TV, thriller and request rows
        // each show more than one text.
        waitFor(() -> main.recentPosts.size() == 5 && texts(main.recentTvShows).size() > 1
                && texts(main.thrillerViews).size() > 1 && texts(main.requestViews).size() > 1);
        View root = main.getWindow().getDecorView();
        System.out.println("Home screen:\n" + String.join("\n", texts(root)));
        // 1080 by 1920 pixels is 360 by 640 dp at the xxhdpi factor of 3, matching the configured
        // qualifiers.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File out = new File("target/home.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 is ignored; compress returns false when it
            // cannot write the image, and that fails the test.
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }
}
