package vch.qqf.image.bean;

/**
 * One face region of the face-shape screen: the shape type sent to the service, its tab name and
 * the strength the user picked (0 = unchanged).
 */
public class FaceTypeBodyBean {

    private final int type;
    private final String name;
    private int strength;

    public FaceTypeBodyBean(int type, String name, int strength) {
        this.type = type;
        this.name = name;
        this.strength = strength;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }
}
