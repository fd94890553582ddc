/*
 * Installs and uses a shared Picasso instance: initPicasso sets a singleton with bounded caches
 * and has to run before the first Picasso.get(), which otherwise creates a default instance.
 */
package com.telbevan.presentation.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class ImageLoader {

    public static void initPicasso(Context context) {
        com.squareup.picasso.Picasso.Builder builder = new com.squareup.picasso.Picasso.Builder(context);
        // 50 MB disk cache; the memory cache below holds 10 MB.
        builder.downloader(new com.squareup.picasso.OkHttp3Downloader(context, 1024 * 1024 * 50L));
        builder.memoryCache(new com.squareup.picasso.LruCache(1024 * 1024 * 10));
        com.squareup.picasso.Picasso.setSingletonInstance(builder.build());
    }

    public static void loadImage(String url, int placeholderImage, ImageView destination) {
        RequestCreator requestCreator = com.squareup.picasso.Picasso.get().load(url);
        requestCreator.fit();
        requestCreator.centerCrop();
        // The same drawable is shown while loading and when the load fails.
        requestCreator.placeholder(placeholderImage);
        requestCreator.error(placeholderImage);
        requestCreator.into(destination);
    }
}
