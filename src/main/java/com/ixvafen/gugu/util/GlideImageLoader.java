/*
 * Supplies the gallery picker's image loading through Glide, and banner images load through the
 * same library.
 */
package com.ixvafen.gugu.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.gallerypick.widget.GalleryImageView;
import com.ixvafen.gugu.R;

public class GlideImageLoader implements com.yancy.gallerypick.inter.ImageLoader
{
	@Override
	public void displayBannerImage(Context context, Object path, ImageView imageView)
	{
		Glide.with(context).load(path).into(imageView);
	}

	@Override
	public void clearMemoryCache()
	{

	}

	@Override
	public void displayImage(Activity activity, Context context, String path, GalleryImageView galleryImageView, int width, int height)
	{
		// Gallery thumbnails show a placeholder while loading and are centred inside the view. The
		// activity, width and height arguments are not used.
		Glide.with(context).load(path).placeholder(R.mipmap.imageselector_photo).centerInside().into(galleryImageView);
	}
}
