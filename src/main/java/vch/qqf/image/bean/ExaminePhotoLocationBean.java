package vch.qqf.image.bean;

/**
 * Help texts of the four sample shooting locations, in the order of ExaminePhotoLocationFragment's
 * cards: sunshine, ice mountain, Tibet, Forbidden City.
 */
public class ExaminePhotoLocationBean {

    public String text1 = "阳光下拍摄：选择柔和的上午或傍晚光线，背对强光，避免脸上出现明显阴影，背景保持简洁。";
    public String text2 = "雪山前拍摄：雪地反光强，适当降低曝光，人物站在画面一侧，让山体轮廓完整入镜。";
    public String text3 = "西藏取景：高原阳光强烈，注意防晒和补光，可借助经幡、寺庙等元素丰富画面层次。";
    public String text4 = "故宫取景：红墙黄瓦是最好的背景，选择人少的清晨拍摄，注意保持建筑线条横平竖直。";
}
