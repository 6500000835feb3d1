// Stand-in for GalleryPick's FolderInfo: a folder of gallery images (name, path, cover, images); equal by path.
package com.yancy.gallerypick.bean;

import java.util.List;

public class FolderInfo {
    public String name;
    public String path;
    public ImageInfo cover;
    public List<ImageInfo> images;

    @Override
    public boolean equals(Object o) {
        return o instanceof FolderInfo && path != null && path.equalsIgnoreCase(((FolderInfo) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.toLowerCase().hashCode();
    }
}
