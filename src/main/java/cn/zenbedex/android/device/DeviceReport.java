package cn.zenbedex.android.device;

import android.text.TextUtils;

import cn.zenbedex.android.device.IdSourceResult;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReport {

    public String first;

    public String second;

    public String third;

    public String fourth;

    public String fifth;

    public String sixth;

    public long time;

    private DeviceReport(IdSourceResult result, long t) {
        this.first = result.getFirst();
        this.second = result.getSecond();
        this.third = result.getThird();
        this.fourth = result.getFourth();
        this.fifth = result.getFifth();
        this.sixth = result.getSixth();
        this.time = t;
    }

    /**
     * Only sixth and time are set, so the other fields stay null and isEmpty depends on sixth
     * alone.
     */
    private DeviceReport(String token, long t) {
        this.sixth = token;
        this.time = t;
    }

    public static DeviceReport create(IdSourceResult result, long time) {
        return new DeviceReport(result, time);
    }

    public static DeviceReport create(String token, long time) {
        return new DeviceReport(token, time);
    }

    private static String decode(String data, int key) {
        String result = "";
        try {
            int len = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] buffer = new byte[len];
            for (int i = 0; i < len; i++) {
                buffer[i] = (byte) ((("0123456789abcdef").indexOf(chars[i * 2]) << 4)
                        | ("0123456789abcdef").indexOf(chars[i * 2 + 1]));
            }
            byte keyByte = (byte) (key ^ 0x1e);
            buffer[0] = (byte) (buffer[0] ^ 0x23);
            byte prev = buffer[0];
            for (int i = 1; i < len; i++) {
                buffer[i] = (byte) (prev ^ buffer[i] ^ keyByte);
                prev = buffer[i];
            }
            result = new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null when isEmpty() is true or a put fails. Otherwise the fields are nested one
     * level down, under a single outer key.
     */
    public JSONObject toJson() {
        if (!isEmpty()) {
            try {
                JSONObject deviceInfo = new JSONObject();
                // A null field is not written, because org.json's put removes the key when the
                // value is null.
                deviceInfo.put(decode("4c010702", 17), first);
                deviceInfo.put(decode("42030b0e", 29), second);
                deviceInfo.put(decode("550f1015", 6), third);
                deviceInfo.put(decode("413a392520", 52), fourth);
                deviceInfo.put(decode("55797d6b706c6b", 116), fifth);
                deviceInfo.put(decode("4e6d7365776367", 123), sixth);
                deviceInfo.put(decode("572138341a10203b", 34), time);

                JSONObject deviceBlackBox = new JSONObject();
                deviceBlackBox.put(decode("4e262222", 49), deviceInfo);
                return deviceBlackBox;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * fourth is not checked, so a report holding only fourth counts as empty and toJson returns
     * null.
     */
    public boolean isEmpty() {
        return first == null
                && second == null
                && third == null
                && TextUtils.isEmpty(fifth)
                && TextUtils.isEmpty(sixth);
    }

    /**
     * Unlike isEmpty, only the first three fields count here, so a report made from a token alone
     * has no data.
     */
    public boolean hasData() {
        return first != null || second != null || third != null;
    }

}
