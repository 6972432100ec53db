/*
 * Stand-in for the ALCT MDP SDK's model com.alct.mdp.model.Image (vendor AAR, not served by any
 * registry): the values the app sets, and the getters MDPLocationCollectionManager checks.
 */
package com.alct.mdp.model;

public class Image {

    private String fileName;
    private String fileData;
    private String fileExt;
    private String imageTakenDate;
    private Double baiduLongitude;
    private Double baiduLatitude;
    private String location;
    private String time;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileData() {
        return fileData;
    }

    /**
     * The image as base64 text.
     */
    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public void setImageTakenDate(String imageTakenDate) {
        this.imageTakenDate = imageTakenDate;
    }

    public Double getBaiduLongitude() {
        return baiduLongitude;
    }

    public void setBaiduLongitude(Double baiduLongitude) {
        this.baiduLongitude = baiduLongitude;
    }

    public Double getBaiduLatitude() {
        return baiduLatitude;
    }

    public void setBaiduLatitude(Double baiduLatitude) {
        this.baiduLatitude = baiduLatitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
