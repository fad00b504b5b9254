// Stand-in for Picasso's LruCache (minified o_2): a bitmap memory cache bounded in bytes.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class o_2 extends LruCache<String, Bitmap> {
    public o_2(int maxSize) {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
