/*
 * Loads one image from the URL given to execute on a background thread and sets it on an ImageView
 * held through a weak reference. The bitmap is applied in onPostExecute on the UI thread only if
 * the view still exists. Any download or decode failure, or cancellation, shows the uni_image
 * placeholder instead.
 */
package com.zaldenia.wordoftheday;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

class ImageTask extends AsyncTask<String, Void, Bitmap> {
    private final WeakReference<ImageView> imageViewReference;


    public ImageTask(ImageView imageView) {
        // Use a WeakReference to ensure the ImageView can be garbage collected
        imageViewReference = new WeakReference<ImageView>(imageView);

    }


    // Decode image in background.

    @Override

    protected Bitmap doInBackground(String... params) {
        Bitmap bitmap;
        String url = params[0];
        // Logs the requested URL for each load.
        Log.i("bitmap", "" + url);

        try {
            URL imageUrl = new URL(url);
            InputStream imageStream = imageUrl.openStream();
            // A null result from decodeStream, or any exception, leads to the placeholder in
            // onPostExecute.
            bitmap = BitmapFactory.decodeStream(imageStream);
            imageStream.close();
        } catch (Exception e) {
            bitmap = null;
            e.printStackTrace();
        }

        return bitmap;
    }

    // Once complete, see if ImageView is still around and set bitmap.

    @Override

    protected void onPostExecute(Bitmap bitmap) {

        if (isCancelled()) {

            bitmap = null;

        }

        if (imageViewReference != null) {

            ImageView imageView = imageViewReference.get();

            // A collected view means its screen is gone, so the result is dropped.
            if (imageView != null) {

                if (bitmap != null) {

                    imageView.setImageBitmap(bitmap);
                } else {
                    Drawable placeholder = imageView.getContext().getResources().getDrawable(R.mipmap.uni_image);
                    imageView.setImageDrawable(placeholder);
                }

            }

        }
    }
}
