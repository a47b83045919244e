/*
 * Image binding adapters. The src attribute sets a drawable resource id, and imgUrl loads a URL
 * held in an ObservableField through Glide, optionally with placeholder and error drawables.
 * requireAll = false lets a layout give any subset of the three attributes, and omitted int
 * attributes arrive as 0. The CircleImageView overload is the more specific match, so data binding
 * picks it for circular views and the ImageView one for every other ImageView.
 */
package com.welvetor.commonsdk.binding.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewAdapter {
    @BindingAdapter(value = {"src"})
    public static void setSrc(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    @BindingAdapter(value = {"imgUrl", "placeholder", "error"}, requireAll = false)
    public static void loadImage(CircleImageView imageView, ObservableField<String> url, int placeholder, int error) {
        // A null or empty URL skips loading and leaves whatever image the view already shows. The
        // ObservableField itself must not be null, and the else belongs to the inner if.
        if (!TextUtils.isEmpty(url.get()))
            if (placeholder == 0 || error == 0)
                Glide.with(imageView.getContext()).
                        load(url.get()).into(imageView);
            else
                Glide.with(imageView.getContext()).
                        load(url.get()).
                        placeholder(placeholder).error(error).into(imageView);
    }

    @BindingAdapter(value = {"imgUrl", "placeholder", "error"}, requireAll = false)
    public static void loadImage(ImageView imageView, ObservableField<String> url, int placeholder, int error) {
        // Both drawables are applied only when both ids are non-zero. For example, a placeholder
        // with error omitted (0) takes the plain load, with neither drawable.
        if (!TextUtils.isEmpty(url.get()))
            if (placeholder == 0 || error == 0)
                Glide.with(imageView.getContext()).
                        load(url.get()).into(imageView);
            else
                Glide.with(imageView.getContext()).
                        load(url.get()).
                        placeholder(placeholder).error(error).into(imageView);
    }
}
