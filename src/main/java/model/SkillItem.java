package model;

/**
 * One entry of the skill page (CommonSkillFragment): its background, texts, Lottie animation and
 * the picture request it starts.
 */
public class SkillItem {
    public int backgroundRes;
    public String title;
    public String desc;
    public String imageFolder;
    public String animationFile;
    public int requestCode;
    public int bgType;
}
