/*
 * Stand-in for com.vincent.videocompressor.VideoCompress (video compressor library, not served by
 * any registry). Only the call and listener the app uses. It does not re-encode: the "compressed"
 * output is a copy of the input file, written on the main thread after onStart(), then reported
 * through onProgress and onSuccess (onFail when the input cannot be read or the output written).
 */
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        listener.onStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (copy(srcPath, destPath, listener)) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            }
        });
    }

    private static boolean copy(String srcPath, String destPath, CompressListener listener) {
        if (srcPath == null || destPath == null) {
            return false;
        }
        File src = new File(srcPath);
        File dest = new File(destPath);
        if (!src.isFile() || src.getAbsoluteFile().equals(dest.getAbsoluteFile())) {
            return false;
        }
        File parent = dest.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        long total = src.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                listener.onProgress(total == 0 ? 100f : done * 100f / total);
            }
            if (total == 0) {
                listener.onProgress(100f);
            }
            return true;
        } catch (IOException e) {
            dest.delete();
            return false;
        }
    }

    public interface CompressListener {

        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
