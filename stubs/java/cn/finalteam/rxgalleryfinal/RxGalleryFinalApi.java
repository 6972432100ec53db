/*
 * Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.RxGalleryFinalApi (gallery library,
 * not served by any registry): the calls the app makes.
 * - openZKCamera opens the device camera by ACTION_IMAGE_CAPTURE for result, request code 19001.
 * - getInstance(..).setType(type, mode).setVDRadioResultEvent(..).open() shows no gallery screen:
 *   it reports the newest file of the device's folder as a single pick (ImageRadioResultEvent) on
 *   the main thread. Type 702 (what the app's video picker passes) picks a video (mp4, 3gp, mkv,
 *   webm) from Environment.getExternalStoragePublicDirectory(DIRECTORY_MOVIES); any other type
 *   picks an image from DIRECTORY_PICTURES, like RxGalleryFinal. With no such file nothing is
 *   reported, as when the user leaves the gallery.
 */
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import java.io.File;

public class RxGalleryFinalApi {

    private static final int TYPE_VIDEO = 702;
    private static final int REQUEST_CODE_CAMERA = 19001;
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".mkv", ".webm"};

    private int type;
    private RxBusResultDisposable<ImageRadioResultEvent> radioResultDisposable;

    private RxGalleryFinalApi() {
    }

    public static RxGalleryFinalApi getInstance(Activity activity) {
        return new RxGalleryFinalApi();
    }

    public static void openZKCamera(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
    }

    /**
     * mode is not used: every pick is a single file.
     */
    public RxGalleryFinalApi setType(int type, int mode) {
        this.type = type;
        return this;
    }

    public RxGalleryFinalApi setVDRadioResultEvent(RxBusResultDisposable<ImageRadioResultEvent> radioResultDisposable) {
        this.radioResultDisposable = radioResultDisposable;
        return this;
    }

    public void open() {
        File file = type == TYPE_VIDEO
                ? RxGalleryFinal.newest(Environment.DIRECTORY_MOVIES, VIDEO_EXTENSIONS)
                : RxGalleryFinal.newest(Environment.DIRECTORY_PICTURES, RxGalleryFinal.IMAGE_EXTENSIONS);
        if (file == null) {
            return;
        }
        MediaBean bean = new MediaBean();
        bean.setOriginalPath(file.getAbsolutePath());
        RxGalleryFinal.deliver(radioResultDisposable, new ImageRadioResultEvent(bean));
    }
}
