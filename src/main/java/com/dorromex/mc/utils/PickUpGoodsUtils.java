package com.dorromex.mc.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.dorromex.mc.base.MyApplication;

import java.io.File;

/**
 * 提货/卸货视频: records a video through the camera app and names the files of its compression.
 */
public class PickUpGoodsUtils {

    /**
     * Request code of the recording; the screens check it in onActivityResult.
     */
    private static final int REQUEST_CODE_VIDEO = 19001;

    /**
     * The file the last recording is written to. The screens read it back after the result,
     * because the result intent does not carry it.
     */
    public static File videoFile;

    private static volatile PickUpGoodsUtils instance;

    public static PickUpGoodsUtils getInstance() {
        if (instance == null) {
            synchronized (PickUpGoodsUtils.class) {
                if (instance == null) {
                    instance = new PickUpGoodsUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 拍摄视频: starts the camera app for result (19001) with videoFile as its output.
     */
    public void openZKCamera(Activity activity) {
        videoFile = new File(getVideoDir(), "VID_" + System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
        activity.startActivityForResult(intent, REQUEST_CODE_VIDEO);
    }

    /**
     * The path a compressed copy is written to, a new name on each call.
     */
    public String createTargetFile() {
        return new File(getVideoDir(), "compress_" + System.currentTimeMillis() + ".mp4").getPath();
    }

    public boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        return file.isFile() && file.delete();
    }

    private File getVideoDir() {
        File dir = MyApplication.getInstances().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = MyApplication.getInstances().getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
