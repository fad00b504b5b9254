// Stand-in for Picasso (AAR-only library): loads an image URL into an ImageView off the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Picasso {
    private static final Picasso INSTANCE = new Picasso();

    public static Picasso get() {
        return INSTANCE;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static class Request {
        final String url;

        Request(String url) {
            this.url = url;
        }

        // Fetches and decodes on a worker thread, then sets the bitmap on the main looper.
        public void into(ImageView target) {
            // Unlike Picasso, no cache or cancelling: a slow earlier load can replace a later one.
            new Thread(() -> {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    Bitmap bitmap;
                    try (InputStream in = conn.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        conn.disconnect();
                    }
                    if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> target.setImageBitmap(bitmap));
                } catch (Exception e) {
                    // A failed load leaves the view as it is.
                }
            }).start();
        }
    }
}
