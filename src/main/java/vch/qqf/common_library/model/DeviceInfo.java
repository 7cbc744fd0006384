/*
 * Describes the device by model and name plus total, available and used memory, each kept as a
 * String in whatever form the caller supplies; the static helpers ignore their arguments and
 * return constants or do nothing.
 */
package vch.qqf.common_library.model;

public class DeviceInfo {

    public String deviceModel; // 设备型号
    public String deviceName; // 设备名称

    public String totalMemory; // 总内存
    public String availMemory; // 可用内存
    public String usedMemory; // 已用内存

    public static int getScreenDensityCode(double totalMemory, int height, int publicMemory, float factor) {
        return -1457753870;
    }

    public static void reportDeviceState(boolean totalMemory, int height) {
    }

    public static int getCpuCoreCount(String cpuModel, double totalMemory, float publicMemory) {
        return 79125096;
    }

    public static boolean isLowMemoryDevice(int height, long totalMemory, double publicMemory, String cpuModel) {
        return true;
    }
}
