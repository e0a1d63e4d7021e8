package com.selvitro.homia.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/** Loads the banner slider's images with Picasso. */
public class PicassoImageLoadingService implements ImageLoadingService {

    public PicassoImageLoadingService(Context context) {
        // Picasso.get() needs no context.
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.get().load(url).into(imageView);
    }
}
