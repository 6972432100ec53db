/*
 * Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.RxGalleryFinal (gallery library, not
 * served by any registry): the builder chain the app uses. No gallery screen is shown: the
 * device's pictures folder (Environment.getExternalStoragePublicDirectory(DIRECTORY_PICTURES)) is
 * the gallery, and openGallery() reports its newest image file (jpg, jpeg, png, webp, gif, bmp;
 * latest lastModified, then greatest name) as a one-item ImageMultipleResultEvent on the main
 * thread. With no image there nothing is reported, as when the user leaves the gallery.
 */
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.utils.Logger;

import java.io.File;
import java.util.Collections;
import java.util.Locale;

public class RxGalleryFinal {

    static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp"};

    private RxBusResultDisposable<ImageMultipleResultEvent> resultDisposable;

    private RxGalleryFinal() {
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal();
    }

    public RxGalleryFinal image() {
        return this;
    }

    /**
     * The picture is reported uncropped.
     */
    public RxGalleryFinal crop(boolean crop) {
        return this;
    }

    public RxGalleryFinal imageLoader(ImageLoaderType imageLoaderType) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageMultipleResultEvent> resultDisposable) {
        this.resultDisposable = resultDisposable;
        return this;
    }

    public void openGallery() {
        File picture = newest(Environment.DIRECTORY_PICTURES, IMAGE_EXTENSIONS);
        if (picture == null) {
            return;
        }
        MediaBean bean = new MediaBean();
        bean.setOriginalPath(picture.getAbsolutePath());
        deliver(resultDisposable, new ImageMultipleResultEvent(Collections.singletonList(bean)));
    }

    /**
     * The newest file with one of the extensions directly in the public directory, or null.
     */
    static File newest(String directoryType, String[] extensions) {
        File directory = Environment.getExternalStoragePublicDirectory(directoryType);
        File[] files = directory == null ? null : directory.listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                if (!file.isFile() || !hasExtension(file.getName(), extensions)) {
                    continue;
                }
                if (newest == null || file.lastModified() > newest.lastModified()
                        || file.lastModified() == newest.lastModified() && file.getName().compareTo(newest.getName()) > 0) {
                    newest = file;
                }
            }
        }
        if (newest == null) {
            Logger.i("no file to pick in " + directory);
        }
        return newest;
    }

    /**
     * Hands the event to the observer on the main thread, unless it has been disposed by then.
     */
    static <T> void deliver(final RxBusResultDisposable<T> resultDisposable, final T event) {
        if (resultDisposable == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!resultDisposable.isDisposed()) {
                    resultDisposable.onNext(event);
                }
            }
        });
    }

    private static boolean hasExtension(String name, String[] extensions) {
        String lower = name.toLowerCase(Locale.US);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
