/*
 * Renders one launch of MainActivity into a PNG. The activity is built from the launcher intent
 * and brought through setup, and then any posted main-looper work runs. The decor view is then
 * measured and laid out by hand at the display size and drawn into a bitmap. Steps must stay in
 * this order: drawing before the idle or the layout would capture an incomplete or zero-sized
 * window.
 */
package com.zendenor.videoDownloader.Downloader;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric as Android's launcher would, with the link that -Dlink gives as
 * the intent's data, and writes a picture of the window to target/screen.png. Not a test: the
 * README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Without -Dlink the intent carries no data, just as a plain tap on the launcher icon
        // would.
        if (System.getProperty("link") != null) {
            intent.setData(Uri.parse(System.getProperty("link")));
        }
        // setup() takes the activity through create, start, resume and visible, so its window and
        // decor view exist before they are rendered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs the tasks that startup posted to the paused main looper, so the picture shows their
        // results.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Nothing lays out the window in this run, so it has no size until it is given one.
        // EXACTLY specs force the decor view to fill the whole display, and without this step draw
        // would render an empty area.
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        // The NATIVE graphics mode on the class makes this Canvas really paint pixels into the
        // ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws. PNG is lossless, so
        // the quality value of 100 is ignored.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
