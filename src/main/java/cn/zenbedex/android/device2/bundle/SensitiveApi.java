/*
 * Builds a fixed, ordered table of class, method and parameter-type signatures when the class
 * loads, and matches free-form text against it, while each instance also collects the set of
 * matched ids for each string key. The static block fills ENTRIES once, taking each method name
 * (and in two entries the class name) from decode, and some entries depend on the running SDK
 * level. findId scans ENTRIES in insertion order and returns the id of the first entry whose class
 * name, method name and joined parameter-type names all appear as substrings of the given text. A
 * caller can pass that id with its own key to record, read the collected map as JSON through
 * toString, and empty it with clear.
 */
package cn.zenbedex.android.device2.bundle;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.location.LocationManager;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * 敏感接口表
 */
public class SensitiveApi
{
	

	// hex 串解码,每个字节与前一个已解码字节及 key 异或
private static String decode(String input, int key) {
		try {
			// Each pair of characters becomes one byte, high nibble first, by looking each one up
			// in the lowercase hex alphabet; an odd trailing character is dropped by the integer
			// division, and characters outside that alphabet give indexOf -1, which alters the
			// byte instead of throwing.
			byte[] array = new byte[input.length()/2];
	        for (int i = 0; i < array.length; i++)
	            array[i] = (byte) ((("0123456789abcdef".indexOf(input.charAt(2*i))) << 4) | ("0123456789abcdef".indexOf(input.charAt(2*i+1))));

	        // Only the low eight bits of key survive the cast to byte, so keys that differ by a
	        // multiple of 256 produce the same mask.
	        byte priv = (byte)(key ^ 0x58);
	        // The first byte has no predecessor, so it is unmasked with a fixed constant only; on
	        // empty input this index throws, and the catch turns that into an empty result.
	        array[0] = (byte)(array[0] ^ 0x36);
	        byte pprev = array[0];
	        // Chained unmasking: byte i is xored with the already decoded byte i-1 and the key
	        // mask m, so bytes must be handled left to right; for input bytes b0, b1, b2 the
	        // results are d0=b0^0x36, d1=d0^b1^m, d2=d1^b2^m.
	        for (int i = 1; i < array.length; i++) {
	            array[i] = (byte)(pprev ^ array[i] ^ priv);
	            pprev = array[i];
	        }
			// The decoded bytes are read as UTF-8, so sequences that are not valid UTF-8 become
			// replacement characters rather than raising an exception.
			return new String(array, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception; an empty name here would make findId's contains test
		// for that part match any text.
		return "";
	}

    /**
     * Shared by every caller and filled once by the static block below; it is declared first
     * because static initializers run in textual order, so the block sees a non-null list. Its
     * order decides findId's result when several entries match.
     */
    public static final List ENTRIES = new ArrayList();
   
    static
    {
        // Each entry holds an id, the owning class name from the class literal (nested classes
        // therefore use the binary name with $), a method name from decode, and the exact
        // parameter types; ids are assigned by hand and are not in insertion order.
        ENTRIES.add(new SensitiveApi( 0, Settings.System.class.getName(), 		 decode("5122310707263b2729", 120),new Class[]{ContentResolver.class, String.class}));
        ENTRIES.add(new SensitiveApi( 1, SharedPreferences.Editor.class.getName(),decode("4650547272534e525c", 13), new Class[]{String.class, String.class}));

        // TelephonyManager
        ENTRIES.add(new SensitiveApi( 3, TelephonyManager.class.getName(), decode("51415264655452535258484454786e", 27), new Class[]{}));
        ENTRIES.add(new SensitiveApi( 4, TelephonyManager.class.getName(), decode("515d4e677a58540b206447505848", 7), new Class[]{}));
        ENTRIES.add(new SensitiveApi( 5, TelephonyManager.class.getName(), decode("514f5c7d6c5e52474b6160", 21), new Class[]{}));
        ENTRIES.add(new SensitiveApi( 6, TelephonyManager.class.getName(), decode("514d5e6d764945496763474a6d7457404858", 23), new Class[]{}));
        ENTRIES.add(new SensitiveApi( 7, TelephonyManager.class.getName(), decode("510615233e003a32131f0c09263f1c0b0313", 92), new Class[]{}));
        ENTRIES.add(new SensitiveApi( 8, TelephonyManager.class.getName(), decode("517a694253697b60656150546263627e73484264", 32), new Class[]{}));
        ENTRIES.add(new SensitiveApi( 9, TelephonyManager.class.getName(), decode("515142697842504b4e4a776c46444046484e6f7c5f5b", 11), new Class[]{}));
        ENTRIES.add(new SensitiveApi(10, TelephonyManager.class.getName(), decode("512437011c220419333135333d3b1a092a2e", 126),new Class[]{}));
        ENTRIES.add(new SensitiveApi(11, TelephonyManager.class.getName(), decode("513b281d013e38320814302c", 97), new Class[]{}));
        ENTRIES.add(new SensitiveApi(12, TelephonyManager.class.getName(), decode("512b381302382a3134301604203c", 113), new Class[]{}));
        ENTRIES.add(new SensitiveApi(13, TelephonyManager.class.getName(), decode("513e2d0b1a353c1c1f303e29213a3d", 100), new Class[]{}));
        ENTRIES.add(new SensitiveApi(14, TelephonyManager.class.getName(), decode("513e2d0c1d2f23363a0a00352e3f2a2f2b0f0f2b3d263a3d", 100), new Class[]{}));

        ENTRIES.add(new SensitiveApi(15, WifiInfo.class.getName(), 	              decode("514e5d75604e6e694c5a5b5a4c", 20), new Class[]{}));
        ENTRIES.add(new SensitiveApi(16, WifiInfo.class.getName(), 	              decode("51190a26222a3e1b0d0c0d1b", 67), new Class[]{}));
        ENTRIES.add(new SensitiveApi(17, WifiInfo.class.getName(), 	              decode("5101122403190e", 91), new Class[]{}));
        ENTRIES.add(new SensitiveApi(18, WifiInfo.class.getName(), 	              decode("512d3e193e2f3522", 119), new Class[]{}));
        ENTRIES.add(new SensitiveApi(19, WifiManager.class.getName(),             decode("515142647f52535855444e555274745b5a", 11), new Class[]{}));
        ENTRIES.add(new SensitiveApi(20, WifiManager.class.getName(),             decode("515447667a5d456f715e5f", 14), new Class[]{}));
        ENTRIES.add(new SensitiveApi(21, WifiManager.class.getName(),             decode("5167744255676a595273637c7d62", 61), new Class[]{}));
        ENTRIES.add(new SensitiveApi(22, NetworkInterface.class.getName(),        decode("513f2c07162c3e2520241f1a272c2a293a3f3b2b", 101),	new Class[]{}));
    	ENTRIES.add(new SensitiveApi(23, Proxy.class.getName(),          decode("5123301d063d26", 121),new Class[]{Context.class}));
    	ENTRIES.add(new SensitiveApi(24, Proxy.class.getName(),          decode("51544772694b50", 14), new Class[]{Context.class}));
    	
    	ENTRIES.add(new SensitiveApi(25, System.class.getName(), 	              decode("51051623251a181210010a", 95), new Class[]{String.class}));
    	ENTRIES.add(new SensitiveApi(26, PackageManager.class.getName(),          decode("5141527e645e44564e434a546172414b494541686c4f4b", 27),new Class[]{String.class}));
    	ENTRIES.add(new SensitiveApi(27, PackageManager.class.getName(),          decode("51697a4f5a6963616d69474c6362", 51), new Class[]{String.class,int.class}));
    	ENTRIES.add(new SensitiveApi(28, PackageManager.class.getName(),          decode("5110032f350f15071f121b132623101a18141004", 74), new Class[]{int.class}));
    	ENTRIES.add(new SensitiveApi(29, File.class.getName(),                    decode("51160521370508170d150521250108", 76), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(30, ActivityManager.class.getName(),         decode("5140536465594245454b7177505a5a", 26), new Class[]{int.class}));
    	ENTRIES.add(new SensitiveApi(31, ComponentName.class.getName(), 		  decode("51293a0f1a2923212d2900042723", 115), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(32, Modifier.class.getName(), 				  decode("5f2502102a22202c", 103), new Class[]{int.class}));
    	ENTRIES.add(new SensitiveApi(33, Debug.class.getName(), 				  decode("5f113c2a0c1c190b091c3a270a0b000d1c1a0a", 83), new Class[]{}));    
    	ENTRIES.add(new SensitiveApi(34, android.os.Process.class.getName(),      decode("5b5d607044", 17), new Class[]{}));
    	  
    	// time & lang
    	ENTRIES.add(new SensitiveApi(35, TimeZone.class.getName(),                decode("512d3e091c3917062f3a393e", 119), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(36, TimeZone.class.getName(),                decode("512d3e1f3828281d383028263b", 119), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(37, Locale.class.getName(),                  decode("5136250c193b3d26203236", 108), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(38, Intent.class.getName(), 				  decode("5163705c467b706a7b", 57), new Class[]{String.class}));
    	// Added only below API level 28; this group includes ids 2 and 63, whose class names also
    	// come from decode instead of a class literal, so they need no compile-time reference to
    	// that class.
    	if(Build.VERSION.SDK_INT < 28){
	    	ENTRIES.add(new SensitiveApi(39, Intent.class.getName(), 				  decode("513320000c3d3722", 105), new Class[]{String.class}));
	    	ENTRIES.add(new SensitiveApi( 2, decode("570f0a161d060d4a411c5d7d2a0a0711083d221d1f1517061d0c16", 88), decode("516172", 59), new Class[]{String.class, String.class}));
	    	ENTRIES.add(new SensitiveApi(63,decode("576f6a767d666d2a217c3d1d4a6a6771685d427d7f7577667d6c76", 56),decode("516477", 62),new Class[]{String.class}));
    	}
    	ENTRIES.add(new SensitiveApi(40, Intent.class.getName(), 				  decode("511605223914171d101b3f29181207", 76), new Class[]{String.class,boolean.class}));
    	ENTRIES.add(new SensitiveApi(41, Intent.class.getName(), 				  decode("513e2d0a07312d1c01303a2f", 100), new Class[]{String.class,byte.class}));
    	ENTRIES.add(new SensitiveApi(42, Intent.class.getName(), 			      decode("5151427468544e55626e5f5540", 11), new Class[]{String.class,short.class}));
    	ENTRIES.add(new SensitiveApi(43, Intent.class.getName(), 				  decode("514f5c7a66445e7a70414b5e", 21), new Class[]{String.class,char.class}));
    	ENTRIES.add(new SensitiveApi(44, Intent.class.getName(), 				  decode("5135260a102d060a3b3124", 111), new Class[]{String.class,int.class}));
    	ENTRIES.add(new SensitiveApi(45, Intent.class.getName(), 				  decode("5124371e05272f041b2a2035", 126), new Class[]{String.class,long.class}));
    	ENTRIES.add(new SensitiveApi(46, Intent.class.getName(), 				  decode("513b280b133a372c0804353f2a", 97), new Class[]{String.class,float.class}));
    	ENTRIES.add(new SensitiveApi(47, Intent.class.getName(), 				  decode("51190a2b30010c15123b26171d08", 67), new Class[]{String.class,double.class}));
    	ENTRIES.add(new SensitiveApi(48, Intent.class.getName(), 				  decode("517f6c5a5a7b667a745f40717b6e", 37), new Class[]{String.class}));
    	
    	// 显示器
    	ENTRIES.add(new SensitiveApi(49, Display.class.getName(),                 decode("510e1d2f32011c10", 84), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(50, Display.class.getName(),                 decode("514e5d706140424350", 20), new Class[]{}));
    	
    	// 蓝牙
    	ENTRIES.add(new SensitiveApi(51, BluetoothAdapter.class.getName(),        decode("51584b6f7f5a4c4d4c5a", 2), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(52, Settings.Secure.class.getName(),        decode("511c0f393918051917", 70),new Class[]{ContentResolver.class, String.class}));
    	
    	// memory storage
    	ENTRIES.add(new SensitiveApi(53, ActivityManager.class.getName(),         decode("516d7e5647676d72645f486766", 55), new Class[]{ActivityManager.MemoryInfo.class}));
    	ENTRIES.add(new SensitiveApi(54, StatFs.class.getName(), 				  decode("51180b2c3419161222200905", 66), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(55, StatFs.class.getName(), 		          decode("510013342c010e0a3a38111d2b21030b", 90), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(56, StatFs.class.getName(), 				  decode("517c6f48507d72765652646564", 38), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(57, StatFs.class.getName(), 				  decode("510013342c010e0a2a2e1819183a21030b", 90), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(58, StatFs.class.getName(), 				  decode("51495a7e7c5c434e464845426c6548474353", 19), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(59, StatFs.class.getName(), 			      decode("51435074765649444c424f48666f424d49597e624048", 25), new Class[]{}));
    	
    	// Location
    	ENTRIES.add(new SensitiveApi(60, Location.class.getName(), 				  decode("51594a63764e46465a4a5a", 3), new Class[]{}));
    	ENTRIES.add(new SensitiveApi(61, Location.class.getName(), 				  decode("5110032a31131b1c0f130313", 74), new Class[]{}));
    	
    	// other
    	ENTRIES.add(new SensitiveApi(62, InetAddress.class.getName(), 		      decode("5f52776b48575a4b4a40626d485e5f5e48", 16), new Class[]{})); 
    	// location
    	ENTRIES.add(new SensitiveApi(64, LocationManager.class.getName(),  decode("5135260f1a25300812362f2e15143b35222a3136", 111),  new Class[]{String.class}));
    	
    	// camera
    	ENTRIES.add(new SensitiveApi(65,Camera.class.getName(),   decode("451e192c2a1f1b17041a2b391504090f1f", 80),      new Class[]{SurfaceTexture.class}));
    	ENTRIES.add(new SensitiveApi(66,Camera.class.getName(),   decode("455354616752565a4957716748454b46474d797b58596f7256454652", 29),      new Class[]{Camera.PreviewCallback.class}));
    	ENTRIES.add(new SensitiveApi(67,Camera.class.getName(),   decode("575055727758555b56575d7c6246555642", 13),      new Class[]{byte[].class}));
    	ENTRIES.add(new SensitiveApi(68,Camera.class.getName(),   decode("450502373104000c1f0127311e131d10111b", 75),      new Class[]{Camera.PreviewCallback.class}));
    	ENTRIES.add(new SensitiveApi(69,Camera.class.getName(),   decode("4570775d476d505d617d42447175796a7452446b666865646e", 62),      new Class[]{Camera.PreviewCallback.class}));
    	ENTRIES.add(new SensitiveApi(70,Camera.class.getName(),   decode("422d32360d01322f393f2f", 96),      new Class[]{Camera.ShutterCallback.class}));
    	ENTRIES.add(new SensitiveApi(71,Camera.class.getName(),   decode("4577656376545267636f7c62", 40),      new Class[]{}));
    	ENTRIES.add(new SensitiveApi(72,Camera.class.getName(),   decode("454740757346424e5d43627c4b524d5c49", 9),      new Class[]{SurfaceHolder.class}));
    	
    	// These entries reference camera2 types, which exist from API 21, so they are added only
    	// there; on older devices findId never returns ids 73 to 76.
    	if (Build.VERSION.SDK_INT >= 21) {
    		ENTRIES.add(new SensitiveApi(73, CameraManager.class.getName(),     decode("592e243a1c133d392622", 105), new Class[]{String.class, CameraDevice.StateCallback.class, Handler.class}));
    		ENTRIES.add(new SensitiveApi(74, CameraManager.class.getName(),     decode("59272d33151a34302f2b", 96), new Class[]{String.class,Executor.class,CameraDevice.StateCallback.class}));
    		ENTRIES.add(new SensitiveApi(75, CaptureRequest.Builder.class.getName(),     decode("577e7b4b4e686e796a", 35), new Class[]{Surface.class}));
    		ENTRIES.add(new SensitiveApi(76, CaptureRequest.Builder.class.getName(),     decode("546368717c", 44), new Class[]{}));
    	}
    }


    /**
     * Hand-assigned identifier that findId returns; the values written here differ from one
     * another, but nothing checks uniqueness.
     */
    public int id;
    public String className;
    public String methodName;
    /**
     * Parameter types in declaration order; joinNames turns them into the text findId looks for,
     * and an empty array yields an empty string that any value contains.
     */
    public Class[] paramTypes;

    /**
     * Leaves every table field null or zero; such an instance suits record, toString and clear,
     * but must not go into ENTRIES, because findId would then call contains with null.
     */
    public SensitiveApi() {
    }

    public SensitiveApi(int id, String className, String methodName, Class[] paramTypes) {
        this.id = id;
        this.className = className;
        this.methodName = methodName;
        this.paramTypes = paramTypes;
    }

    // 返回类名、方法名、参数类型都包含在 value 中的第一个条目的 id,没有则 -1
    public static int findId(String value) {
        // Linear scan in list order; value must not be null, since contains is called on it.
        for (Iterator i = ENTRIES.iterator(); i.hasNext();) {
        	
        	SensitiveApi api = (SensitiveApi)i.next();
            // Three independent substring tests, not a parse: the parts may appear anywhere and in
            // any order in value, so an entry whose names are contained in another's can match
            // text meant for the other, and whichever comes first in the list wins.
            if(value.contains(api.className) && value.contains(api.methodName) && value.contains(api.joinNames(api.paramTypes))) {
                return api.id;
            }

        }
        // -1 is the no-match result; the ids in the table start at 0.
        return -1;
    }

    /**
     * Joins each type's getName with a separator from decode; primitives give their keyword names
     * and arrays their descriptor form, so byte[] contributes "[B", and an empty array gives an
     * empty string.
     */
    private static String joinNames(Class[] paramTypes) {
        StringBuilder result = new StringBuilder();
        for (Class type : paramTypes) {
            // The separator goes only between names, never before the first, so a single type
            // produces just its own name.
            if(result.length() > 0) {
                result.append(decode("1a", 87));
            }

            result.append(type.getName());
        }

        return result.toString();
    }

	/**
	 * Per-instance map from a caller's key to a HashSet of boxed ids; unlike ENTRIES it belongs to
	 * one instance and is not shared.
	 */
	private Map idsByKey = new HashMap();
    public void record(String key, int id) {
        // For an existing key the id is added to its set, where a repeated id is ignored; the null
        // check matters only if a null value got in some other way than record, and in that case
        // the id is dropped.
        if(idsByKey.containsKey(key)) {
            Set ids = (Set) idsByKey.get(key);
            if(ids != null) {
                ids.add(id);
            }
        }
        else {
            // The first id for a key creates its set, so every key holds at least one id until
            // clear.
            Set set = new HashSet();
            set.add(id);
            idsByKey.put(key, set);
        }
    }

    @Override
    public String toString() {
        // Serializes the whole map through org.json, with the key strings becoming JSON object
        // names and the sets converted by JSONObject's own value wrapping.
        return new JSONObject(idsByKey).toString();
    }

    public void clear() {
        // Removes all keys at once; the static ENTRIES table is not affected.
        idsByKey.clear();
    }
}
