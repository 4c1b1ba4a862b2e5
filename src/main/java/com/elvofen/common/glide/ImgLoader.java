/*
 * Static Glide helpers that load an image URL into an ImageView, as-is, cropped to a circle or
 * with an error image, clear a view, or load into a callback instead of a view. Each request is
 * tied to the given context's lifecycle through Glide.with.
 */
package com.elvofen.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide 加载图片
 */
public class ImgLoader {

    public static void display(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayAvatar(Context context, String url, ImageView imageView) {
        // circleCrop returns a round bitmap, so the avatar needs no round view.
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void displayWithError(Context context, String url, ImageView imageView, int errorRes) {
        // 传 Drawable 而不是资源 id：Glide 按 id 加载会用到本项目没有的 appcompat
        Glide.with(context).load(url).error(ContextCompat.getDrawable(context, errorRes)).into(imageView);
    }

    public static void clear(Context context, ImageView imageView) {
        // Cancels any pending load for this view and frees the image it showed.
        Glide.with(context).clear(imageView);
    }

    /**
     * 加载成 Drawable，结果在主线程回调
     */
    public static void displayDrawable(Context context, String url, final DrawableCallback callback) {
        // A CustomTarget created without a size loads the image at its original size.
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Exactly one of onLoadSuccess or onLoadFailed is called per load, unless the
                // request is cleared first.
                callback.onLoadSuccess(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoadFailed();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public interface DrawableCallback {
        void onLoadSuccess(Drawable drawable);

        void onLoadFailed();
    }
}
