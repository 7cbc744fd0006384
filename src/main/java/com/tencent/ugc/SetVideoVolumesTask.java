/*
 * Captures a joiner and a float array of volumes, and on run hands both to
 * _lambda$setVideoVolumes$9. The array itself is stored rather than a copy, so element writes made
 * before run are seen.
 */
package com.tencent.ugc;

public final class SetVideoVolumesTask implements Runnable {
    private final TXVideoJoiner joiner;
    private final float[] volumes;

    private SetVideoVolumesTask(TXVideoJoiner joiner, float[] volumes) {
        this.joiner = joiner;
        this.volumes = volumes;
    }

    public static Runnable create(TXVideoJoiner joiner, float[] volumes) {
        return new SetVideoVolumesTask(joiner, volumes);
    }

    @Override
    public final void run() {
        TXVideoJoiner._lambda$setVideoVolumes$9(joiner, volumes);
    }
}
