package com.dorromex.mc.model.common;

/**
 * Answer of an upload: path is the stored file's URL.
 */
public class UploadModel {

    private String path;

    public String getPath() {
        return path;
    }
}
