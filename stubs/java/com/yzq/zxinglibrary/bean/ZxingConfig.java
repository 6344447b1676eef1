// Stand-in for yzq zxinglibrary's ZxingConfig: the scan screen's settings, passed in the intent as "zxingConfig".
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean fullScreenScan = true;

    /** Decode the whole preview (true) or only the frame in its middle (false). */
    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }
}
