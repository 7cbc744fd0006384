// Stand-in for the Sigmob (WindAd) SDK: RvAdSetting, the rewarded video's show settings from the bidding answer.
package com.sigmob.sdk.base.models.rtb;

public class RvAdSetting {
    public Boolean enable_exit_on_video_close = true;
    public Integer skip_percent = 100;
    public Integer skip_seconds = -1;
    public Integer endcard_close_position = 3;
    public Integer video_close_position = 1;
    public Integer mute_postion = 4;
    public Float finished = 1.0f;
    public Integer end_time = 0;
}
