package com.bravonia.campusupdatedavdgpapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here: the stand-in server and MainActivity under Robolectric, optionally a tile
 * opened (-Dtile=ID), and what the screen shows written to target/screen.png.
 * Run: mvn -q test -Dtest=StartApp [-Dtile=30642]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp extends AppTestHelper {

    @Test
    public void start() throws Exception {
        launch();
        // The empty default means no tile is opened and the dashboard itself is drawn.
        String tile = System.getProperty("tile", "");
        if (!tile.isEmpty()) {
            openTile(tile);
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view has the 360x640 dp size of @Config; Bitmap.createBitmap throws if either
        // side is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // This path is relative to the working directory, and FileOutputStream throws if target
        // does not exist there.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }
}
