/*
 * Builds the main activity through setup() under a fixed 360 by 640 dp xhdpi screen with native
 * rendering, so layout gives real sizes. After the main looper drains, the decor view is walked
 * depth-first for text and drawn into a bitmap of its own size.
 */
package com.talrozo.herbalplantmedicine;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would (AbookApp, then ActivityMain), prints the texts on screen and
 * saves a screenshot: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Runs work posted to the main thread during start-up, so the tree is final before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative path, resolved against the test's working directory.
        File file = new File("target/screenshot-main.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is not visible, so returning prunes the
        // whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
