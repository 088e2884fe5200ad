/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureConfig), which no registry serves here: the selection-mode constant the callers pass. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** One picture at a time. */
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
