/*
 * Decodes an asset file into a bitmap and sets it on an ImageView, logging and clearing the view
 * when the asset cannot be opened.
 */
package app.image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a plant image bundled in the assets.
 */
public final class ImageLoader {

    /**
     * path is the asset path stored in HerbalPlant.AssetImg. A missing file clears the view.
     */
    public static void loadImage(Context context, ImageView imageView, String path) {
        // try-with-resources closes the stream whether or not decoding succeeds.
        try (InputStream in = context.getAssets().open(path)) {
            // decodeStream returns null for data it cannot decode, and a null bitmap leaves the
            // view empty.
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w("ImageLoader", "No image asset " + path, e);
            imageView.setImageDrawable(null);
        }
    }
}
