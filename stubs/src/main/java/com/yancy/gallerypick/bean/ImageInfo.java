// Stand-in for GalleryPick's ImageInfo: one image of the gallery (path, name, time added); equal by path.
package com.yancy.gallerypick.bean;

public class ImageInfo {
    public String path;
    public String name;
    public long time;

    public ImageInfo(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageInfo && path != null && path.equalsIgnoreCase(((ImageInfo) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
