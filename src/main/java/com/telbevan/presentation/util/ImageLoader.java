package com.telbevan.presentation.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.x;

public class ImageLoader {

    public static void initPicasso(Context context) {
        com.squareup.picasso.t.b builder = new com.squareup.picasso.t.b(context);
        // 50 MiB is 52,428,800 bytes. The L suffix keeps the product in long arithmetic.
        builder.a(new com.squareup.picasso.s(context, 1024 * 1024 * 50L));
        // 10 MiB is 10,485,760 bytes, which fits in an int.
        builder.a(new com.squareup.picasso.m_2(1024 * 1024 * 10));
        com.squareup.picasso.t.a(builder.a());
    }

    public static void loadImage(String url, int placeholderImage, ImageView destination) {
        x requestCreator = com.squareup.picasso.t.b().a(url);
        requestCreator.c();
        requestCreator.a();
        requestCreator.b(placeholderImage);
        requestCreator.a(placeholderImage);
        requestCreator.a(destination);
    }
}
