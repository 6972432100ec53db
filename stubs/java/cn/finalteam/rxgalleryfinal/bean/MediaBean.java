/*
 * Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.bean.MediaBean (gallery library, not
 * served by any registry): one picked file. The app reads only getOriginalPath().
 */
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
