/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), which no registry serves here: one picked picture; its compress path is the local file the picked picture was copied to. */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
