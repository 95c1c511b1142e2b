/*
 * Lets an ImageView show a picture from a URL. setImageURL downloads and decodes on a new
 * background thread, then posts the bitmap to the main looper, because the view may only be
 * changed there.
 */
package com.drarorix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //在子线程中下载图片，下载完成后回到主线程显示
    public void setImageURL(final String path) {
        // Each call starts a new thread. If two calls target one view, the download that finishes
        // last sets the image.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        final Bitmap bitmap = BitmapFactory.decodeStream(in);
                        // A body that is not an image decodes to null and leaves the view as it
                        // was. An HTTP error such as 404 throws from getInputStream instead and
                        // ends in the catch below.
                        if (bitmap != null) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    setImageBitmap(bitmap);
                                }
                            });
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // Every failure is only logged with the path, so the view keeps its earlier
                    // content.
                    Log.w("MyImageView", "image not loaded: " + path, e);
                }
            }
        }).start();
    }
}
