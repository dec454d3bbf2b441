/*
 * Downloads one image in the background from the URL passed to execute and shows it in an
 * ImageView. It also hides a ProgressBar once done. Both views are held weakly, so the result is
 * applied only if the ImageView still exists. Successful bitmaps are stored in the shared
 * ImagesCache under their URL. A failed or cancelled download shows the launcher icon instead.
 */
package com.zaldenia.wordoftheday;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageDownloaderTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * Weak references keep the task from holding the views, and their screen, in memory while the
     * download runs.
     */
    private final WeakReference<ImageView> imageViewReference;
    private final WeakReference<ProgressBar> progressBarWeakReference;
    private ImagesCache cache;
    String imageURL;
    favCustlist media;

    public ImageDownloaderTask(ImageView imageView, ProgressBar progressBar) {
        imageViewReference = new WeakReference<ImageView>(imageView);
        progressBarWeakReference = new WeakReference<ProgressBar>(progressBar);
        cache = ImagesCache.getInstance();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        Bitmap bitmap;
        // Kept in a field so onPostExecute can use the URL as the cache key.
        imageURL = params[0];

        try {
            URL imageUrl = new URL(imageURL);
            InputStream imageStream = imageUrl.openStream();
            // decodeStream returns null for data it cannot decode. Together with the catch below,
            // any failure yields null and so the placeholder.
            bitmap = BitmapFactory.decodeStream(imageStream);
            imageStream.close();
        } catch (Exception e) {
            bitmap = null;
            e.printStackTrace();
        }
        return bitmap;
    }
    @Override
    protected void onPostExecute(Bitmap imageBitmap) {
        if (isCancelled()) {
            // A cancelled task discards its result, so the placeholder is shown.
            imageBitmap = null;
        }

        if (imageViewReference != null) {
            ImageView imageView = imageViewReference.get();
            if (imageView != null) {
                if (imageBitmap != null) {
                    imageView.setImageBitmap(imageBitmap);
                    // Only successful downloads are cached; failures are retried on the next
                    // request.
                    cache.addImageToWarehouse(imageURL, imageBitmap);
                } else {
                    Drawable placeholder = imageView.getContext().getResources().getDrawable(R.mipmap.ic_launcher);
                    imageView.setImageDrawable(placeholder);
                }
                // The progress bar is hidden on both success and failure, but only while the
                // ImageView is still present.
                progressBarWeakReference.get().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the decoded bitmap or null. The finally block disconnects after decodeStream has
     * consumed the stream, since the return value is computed first.
     */
    private Bitmap downloadBitmap(String url) {
        HttpURLConnection urlConnection = null;
        try {
            URL uri = new URL(url);
            urlConnection = (HttpURLConnection) uri.openConnection();
            int statusCode = urlConnection.getResponseCode();
            // Only a 200 status is accepted; any other code returns null.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                return null;
            }

            InputStream inputStream = urlConnection.getInputStream();
            if (inputStream != null) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            if (urlConnection != null) urlConnection.disconnect();
            Log.i("ImageDownloader", "Error downloading image from " + url);
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
        }
        return null;
    }
}
