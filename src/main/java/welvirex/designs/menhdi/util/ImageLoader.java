/*
 * Decodes design pictures from the asset folder straight onto image views, synchronously on the
 * calling thread.
 */
package welvirex.designs.menhdi.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * The design pictures ship in the app's assets, one PNG per name: the thumbnail under the name and
 * the large picture under name_BIG.
 */
public class ImageLoader {

    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Decodes the named picture and sets it on the view as a bitmap. A missing picture leaves the
     * view as it is.
     */
    public void loadImage(String name, ImageView view) {
        try {
            // The extension is added here, so callers pass a bare name such as hand_1.
            InputStream in = context.getAssets().open(name + ".png");
            view.setImageBitmap(BitmapFactory.decodeStream(in));
            in.close();
        } catch (IOException e) {
            // The error is only printed, so the caller cannot tell a missing picture from a loaded
            // one.
            e.printStackTrace();
        }
    }
}
