/*
 * Reads three identifier strings from a content provider once a context found by reflection and a
 * provider check have both succeeded. isAvailable must run first, because it sets the enabled flag
 * that every identifier getter checks; while that flag is false the getters return null. Each
 * getter sends its own fixed selection argument to one content URI through queryString. readHolder
 * then unpacks the first row of the returned cursor into a ParamHolder and closes the cursor.
 * connect only registers this reader with the registry.
 */
package cn.zenbedex.android.device.service.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import cn.zenbedex.android.device.service.Config;
import cn.zenbedex.android.device.service.ConnectionBase;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ProviderParamReader extends ConnectionBase {
    private boolean enabled;
    private static final String STRING_1 = decrypt("0a363e3b",51);
    private static final String STRING_2 = decrypt("0e455041434f59",93);
    private static final String STRING_3 = decrypt("1d0812060f",26);
    private static final String STRING_4 = decrypt("04181e1b",19);
    private static final String STRING_5 = decrypt("085e5953",87);
    private static final String STRING_6 = decrypt("180704011e1c071000",4);
    private static final String STRING_7 = decrypt("08414c575c465703584d01414f0e0e45415e42160547585945060c5258464a405a5a4209",72);
    private static final String STRING_8 = decrypt("1d786762",106);

    public ProviderParamReader(Context context, Config config) {
        super(context, config);
    }

    /**
     * Returns null for a null or already closed cursor; otherwise reads value, flag and time by
     * column name from the first row. If a read throws, the error is logged and the holder comes
     * back with only the fields set before the failure.
     */
    private ParamHolder readHolder(Cursor result) {
        ParamHolder holder = new ParamHolder();
        if (result == null) {
            return null;
        }
        if (result.isClosed()) {
            return null;
        }
        try {
            result.moveToFirst();

            int index = result.getColumnIndex(decrypt("1d0c16020b", 30));
            if (index < 0) {
                log(decrypt("1d657f6b627e7578736f2a6e6e626c", 119));
            }

            holder.value = result.getString(index);

            index = result.getColumnIndex(decrypt("087f7872", 118));
            if (index < 0) {
                log(decrypt("08383f35717d333e35296c2828242a", 49));
            }

            holder.flag = result.getInt(index);

            index = result.getColumnIndex(decrypt("0e687d6c6e6274", 112));
            if (index < 0) {
                log(decrypt("0e263322202c3a7f723c313a266327272b25", 62));
            }

            holder.time = result.getLong(index);
        } catch (Throwable e) {
            log(decrypt("2e2f091407160f14134608", 23) + e.toString());
        } finally {
            // The cursor is closed on every path past the null checks, so the caller must not use
            // it after passing it in.
            result.close();
        }
        return holder;
    }

    // Decodes a hex string using a rolling XOR.
    private static String decrypt(String hexstr,int f)
{
    try {
        // Each pair of lowercase hex digits becomes one byte, so a trailing odd character is
        // ignored and uppercase digits are not matched by indexOf.
        int n = hexstr.length() / 2;
        char x[] = hexstr.toCharArray();
        byte[] tmp = new byte[n] ;
        for (int i = 0; i < n; i++)
            tmp[i] = (byte) ("0123456789abcdef".indexOf(x[2 * i]) << 4 | "0123456789abcdef".indexOf(x[2 * i + 1]));
        // The key is f XOR 5, for example f = 51 gives 51 ^ 5 = 54. The first byte is XORed only
        // with a fixed constant, and each later byte with the key and the byte decoded just before
        // it, so the bytes must be decoded in order.
        byte k = (byte)( f ^ 0x05);
        tmp[0] ^= 0x6b; 
        byte prev = tmp[0];
        for (int i = 1; i < n; i++)
        {
            tmp[i] = (byte)( tmp[i] ^ prev ^ k);
            prev = tmp[i];
        }
        return new String(tmp,"UTF-8");
    } catch (Exception e) {
        // An empty hex string makes tmp[0] throw, which lands here, so the result is an empty
        // string.
        e.printStackTrace();
        return "";
    }

}
    /**
     * Treats the provider as usable only when the named column of the first row equals a fixed
     * decoded value; a null or empty cursor, or a failed read, gives false.
     */
    private boolean checkProvider(Context context) {
        Uri uri = Uri.parse(decrypt("082e23383329386c37226e2e2061612a2e312d796a2837362a69633d3729252f35352d66", 39));
        Cursor pro = context.getContentResolver().query(uri, null, null, new String[]{decrypt("18313237282a312636", 50)}, null);
        if (pro != null && pro.moveToFirst()) {
            try {
                String value = pro.getString(pro.getColumnIndex(decrypt("1d677d6960", 117)));
                return decrypt("5b", 62).equals(value);
            } catch (Throwable e) {
                return false;
            } finally {
                pro.close();
            }
        }
        return false;
    }

    /**
     * The id is the sole selection argument. A failed query is swallowed and leaves cursor null,
     * so readHolder returns null and this method does too.
     */
    private String queryString(String id) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(decrypt("08343922293322762d3874343a7b7b30342b376370322d2c307379272d333f352f2f377c", 61));
            cursor = context.getContentResolver().query(uri, null, null, new String[]{id}, null);
        } catch (Throwable ignored) {

        }
        ParamHolder holder = readHolder(cursor);
        if (holder == null) {
            return null;
        } else {
            return holder.value;
        }
    }

    @Override
    public boolean isAvailable() {
        Context context;
        try {
            // The context comes from a static no-argument method looked up by reflection on a
            // class named by a decoded string, not from the field set in the constructor. Any
            // failure leaves it null, and the reader then reports itself unavailable.
            Class<?> clazz = Class.forName(decrypt("0a40455952494205005e4f11206d585250505242627355584b4a", 74));
            Method method = clazz.getMethod(decrypt("083d2c2b3c20311e1a2b372e21293e362d2a", 46));
            method.setAccessible(true);
            context = (Context) method.invoke(null);
        } catch (Throwable e) {
            context = null;
        }
        if (context == null) {
            return false;
        }
        // Caching the check result here is what gates the three getters below.
        enabled = checkProvider(context);
        return enabled;
    }

    @Override
    public void connect(ScheduledThreadPoolExecutor executor) {
        // Registration happens at once and the executor is not used.
        registry.register(this);
    }

    @Nullable
    @Override
    public String getPrimaryId() {
        if (!enabled) {
            return null;
        }
        // The three getters differ only in the decoded selection argument they pass.
        return queryString(decrypt("1d637c79", 113));
    }

    @Nullable
    @Override
    public String getSecondaryId() {
        if (!enabled) {
            return null;
        }
        return queryString(decrypt("04373134", 60));
    }

    @Nullable
    @Override
    public String getTertiaryId() {
        if (!enabled) {
            return null;
        }
        return queryString(decrypt("0a0c0401", 9));
    }

    /**
     * Holds one provider row: value is the identifier that the getters return, while flag and time
     * are read but not used in this class.
     */
    public static class ParamHolder {
        public String value;
        public int flag;
        public long time;
    }

    @Override
    public String getServiceName() {
        return decrypt("2606021d01",11);
    }
}
