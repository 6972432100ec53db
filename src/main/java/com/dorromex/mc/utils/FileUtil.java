/*
 * Handles image files. getSaveFile gives a fixed path in app-private storage. downloadToGallery
 * fetches an image over HTTP on a new background thread and decodes it into a Bitmap. It then
 * passes the Bitmap to saveImageToGallery, which writes a JPEG under DCIM/Camera on external
 * storage and asks the media scanner to index it. Download errors are swallowed, so the caller
 * learns nothing about the result.
 */
package com.dorromex.mc.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * description：文件处理工具类
 */
public class FileUtil {

    /**
     * Always the same name in the same directory, so each save to this path overwrites the
     * previous pic.jpg.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static void downloadToGallery(Context context, String imgUrl) {

        // The network read runs on its own thread so the caller is not blocked. This method
        // returns before the download starts and gives no success signal.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                ByteArrayOutputStream baos = null;
                try {
                    URL url = new URL(imgUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    // Each blocking read may wait up to 2 × 1000 = 2000 ms before it fails with an
                    // exception, which the catch below ignores.
                    conn.setReadTimeout(2 * 1000);
                    conn.connect();
                    // Any status other than 200 skips the save without logging anything.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = conn.getInputStream();
                        baos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        int len = 0;
                        // Collects the whole response in memory, 8192 bytes per read, because
                        // BitmapFactory.decodeByteArray needs the complete byte array.
                        while ((len = inputStream.read(buffer)) != -1) {
                            baos.write(buffer, 0, len);
                        }
                        byte[] bitmapByte = baos.toByteArray();

                        // Yields null when the bytes are not a decodable image. saveImageToGallery
                        // then logs and returns without writing a file.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);

                        saveImageToGallery(context, bitmap);
                    }
                } catch (Exception e) {
                    // 下载失败时忽略
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (baos != null) {
                        try {
                            baos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }


    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        if (bmp == null) {
            Log.e("Constraints", "bitmap---为空");
            return;
        }

        // This points to DCIM/Camera on external storage, made below when it is missing.
        String storePath = Environment.getExternalStorageDirectory() + File.separator
                + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

        // The millisecond timestamp keeps names unique between saves, for example 123456789
        // becomes "123456789vehicle.jpg".
        String fileName = System.currentTimeMillis() + "vehicle.jpg";

        File imageFile = new File(storePath, fileName);

        try {
            // Creates DCIM/Camera when it is missing. The boolean result is ignored, and if the
            // directory cannot be made, the FileOutputStream below throws and the catch logs it.
            imageFile.getParentFile().mkdirs();
            FileOutputStream fos = new FileOutputStream(imageFile);
            //通过io流的方式来压缩保存图片
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(imageFile);
            // The scan broadcast is sent even when compress returned false. Only the log line that
            // follows reflects isSuccess.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (isSuccess) {
                Log.e("Constraints", "图片保存成功 保存在:" + imageFile.getPath());
            } else {
                Log.e("Constraints", "图片保存失败");
            }
        } catch (IOException e) {
            Log.e("Constraints", "保存图片找不到文件夹");
            e.printStackTrace();
        }
    }

}
