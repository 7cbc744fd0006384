/*
 * Pairs a shake configuration with measured sensor values. One constructor copies the flag and the
 * two configured values from an ad data object and leaves any absent part at its default. The
 * other constructor sets all five values directly. Sensor angle and speed start at 0 and can be
 * filled in later through their setters.
 */
package app.adsdk.model;

import com.vivo.ad.model.c0;
import com.vivo.ad.model.d;

public class ShakeReportData {

    private boolean shakeType;
    private double sensorAngle = 0.0D;
    private double sensorSpeed = 0.0D;
    private double cfgAngle;
    private double cfgSpeed;

    /**
     * A null adData leaves every field at its default. A null config keeps cfgAngle and cfgSpeed
     * at 0 while the flag is still copied.
     */
    public ShakeReportData(d adData) {
        if (adData != null) {
            shakeType = adData.j();
            c0 config = adData.f();
            if (config != null) {
                cfgAngle = config.a();
                cfgSpeed = config.g();
            }
        }
    }

    public void setSensorAngle(double sensorAngle) {
        this.sensorAngle = sensorAngle;
    }

    public void setSensorSpeed(double sensorSpeed) {
        this.sensorSpeed = sensorSpeed;
    }

    public double getSensorAngle() {
        return sensorAngle;
    }

    public double getSensorSpeed() {
        return sensorSpeed;
    }

    public double getCfgSpeed() {
        return cfgSpeed;
    }

    public double getCfgAngle() {
        return cfgAngle;
    }

    /**
     * Requires all three conditions. For example, a true flag with angle 12.0 and speed 0.0
     * returns false until setSensorSpeed stores a positive value. toString, in contrast, prints
     * the raw flag under the same label.
     */
    public boolean isShakeType() {
        return shakeType && sensorAngle > 0.0D && sensorSpeed > 0.0D;
    }

    @Override
    public String toString() {
        return "ShakeReportData{" +
                "isShakeType=" + shakeType +
                ", sensorAngle=" + sensorAngle +
                ", sensorSpeed=" + sensorSpeed +
                ", cfgAngle=" + cfgAngle +
                ", cfgSpeed=" + cfgSpeed +
                '}';
    }

    public ShakeReportData(boolean shakeType, double cfgAngle, double cfgSpeed, double sensorAngle, double sensorSpeed) {
        this.shakeType = shakeType;
        this.cfgAngle = cfgAngle;
        this.cfgSpeed = cfgSpeed;
        this.sensorAngle = sensorAngle;
        this.sensorSpeed = sensorSpeed;
    }
}
