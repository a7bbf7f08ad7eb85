/*
 * Receives download results; HttpDownload calls every method through its main-thread Handler.
 */
package com.valvavia.ds.util.tools;

public abstract class HttpDownloadCallBack {
    public abstract void downSuccess(String savePath, String saveName);

    public abstract void downLoadIng(int progress);

    public abstract void downError(Exception e);

}
