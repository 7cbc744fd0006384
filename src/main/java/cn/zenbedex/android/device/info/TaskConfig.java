package cn.zenbedex.android.device.info;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.core.config.FileUtils;
import cn.zenbedex.android.device.PrefStore;
import cn.zenbedex.android.device2.info.CollectTask;

import java.io.File;

public class TaskConfig{

    private String id = null ;
    private final static String   PREFS_KEY =  decode("1e414a4d5d5155535d5d5c", 17);

    private final static String   FILE_NAME =  decode("64367c6b64", 44);

    private final static String   STORAGE_TAG =  decode("1e141f1e191509", 68);

    private final static TaskConfig INSTANCE = new TaskConfig();

    private TaskConfig(){

    }
    private static String readFromPrefs(Context context){
        String stored = PrefStore.getValue(context, decode("1e33383f2f2327212f2f2e", 99), "");
        // Maps an empty stored value to null so getId falls through to the file.
        return TextUtils.isEmpty(stored)?null:stored;
    }


    private static void writeToPrefs(Context context,String value){
        PrefStore.putValue(context, decode("1e48434454585c5a545455", 24), value);
    }


    public static TaskConfig getInstance(){
        return INSTANCE;
    }

    /**
     * Returns only the cached field and never loads from storage.
     */
    public static String getConfigValue(TaskConfig config){
        return config.id;
    }

    // Hex-decodes the input, then unmasks each byte with the previous one and the key.
    private static String decode(String encoded, int key){
        String result = "";

        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];

            int index;
            int previous;
            int mask;
            for(index = 0; index < length; ++index) {
                previous = index * 2;
                mask = "0123456789abcdef".indexOf(chars[previous]) << 4;
                bytes[index] = (byte)(mask | "0123456789abcdef".indexOf(chars[previous + 1]));
            }

            // Only the low byte of 64 ^ key counts; key 17 gives 81.
            mask = (byte)(64 ^ key);
            // Empty input throws here, is caught, and decode returns "".
            bytes[0] ^= 74;
            previous = bytes[0];

            // Each byte is unmasked with the previous decoded byte, so order matters.
            for(index = 1; index < length; ++index) {
                bytes[index] = (byte)(previous ^ bytes[index] ^ mask);
                previous = bytes[index];
            }

            result = new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    public static void saveId(Context context,String deviceId){
        writeToPrefs(context,deviceId);
    }


    public static void saveFileId(Context context,String deviceId){
        writeToFile(context,deviceId);
    }


    private static String readFromFile(Context context) {
        return FileUtils.readFile(new File(context.getFilesDir().getAbsolutePath(), decode("64216b7c73", 59)));
    }

    private static void writeToFile(Context context,String text){
        FileUtils.writeFile(new File(context.getFilesDir().getAbsolutePath(), decode("640943545b", 19)),text);
    }


    /**
     * Returns null for a null context without touching the cache; otherwise loads the id once,
     * from prefs first and the file only if prefs gave nothing.
     */
    public String getId(Context context){
        if(context==null){
            return null;
        }
        if(TextUtils.isEmpty(this.id)) {
            this.id = readFromPrefs(context);
            if (TextUtils.isEmpty(this.id)) {
                this.id = readFromFile(context);
            }
        }
        return this.id;
    }

    /**
     * Null or empty values are ignored, so a loaded id can never be cleared here.
     */
    public void setId(String value){
        if(TextUtils.isEmpty(value)){
            return;
        }
        this.id = value;
    }

    /**
     * Does nothing until an id is known; each call starts a new thread.
     */
    public void collect(Context context){
        if(TextUtils.isEmpty(this.id)){
            return;
        }

        Thread thread = new Thread(new CollectTask(this,context));
        thread.setName(decode("3e170d050f1d1750", 76));
        thread.start();
    }



}
