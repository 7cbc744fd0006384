package cn.zenbedex.android.device;

import cn.zenbedex.android.device.IdSourceResult;

public class UploadTask implements Runnable {

    public final IdCollector idCollector;

    public final IdSourceResult result;

    public UploadTask(IdCollector idCollector, IdSourceResult result) {
        this.idCollector = idCollector;
        this.result = result;
    }

    @Override
    public void run() {
        result.send(IdCollector.resolve(idCollector));
    }

}
