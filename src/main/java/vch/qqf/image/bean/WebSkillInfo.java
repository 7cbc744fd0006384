/*
 * Groups background, video and photo-size data with an action code and algorithm type.
 */
package vch.qqf.image.bean;

public class WebSkillInfo {
    public BgReplaceBean bgInfo;
    public VideoBean videoInfo;
    public IdPhotoSize photoSize;
    public int action;

    public String algoType;

    /**
     * Returns 1999 for action 1 or 4, 2047 for action 1001, and 0 otherwise.
     */
    public int getMaxPixel(){
        int maxPixel = 0;
        if(action == 1 || action == 4){
            maxPixel =1999;
        }else if(action == 1001){
            maxPixel =2047;
        }
        return maxPixel;
    }
}
