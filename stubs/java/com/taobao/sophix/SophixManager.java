/* Stand-in for Aliyun Sophix hot fix (com.taobao.sophix.SophixManager), which no registry serves here: there is no patch server, so asking for a new patch finds none and loads nothing. */
package com.taobao.sophix;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /** No patch server here: nothing to query, nothing loaded. */
    public void queryAndLoadNewPatch() {
    }
}
