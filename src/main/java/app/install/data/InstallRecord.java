/*
 * Plain data holder for one install entry. All fields are public and mutable, with no constructor
 * and no checks, so readers must cope with unset values. The times and the date are kept as
 * strings, so any parsing or ordering is left to the code that reads them.
 */
package app.install.data;

public class InstallRecord {
    public int Id;
    public String Name;
    public String Package;
    public boolean IsInstalled;
    public String ClickTime;
    public String DownloadTime;
    public String InstalledTime;
    public String Date;

    public String MemberId;
    public String Channel;
    public String AppId;
    public String File_Address;

    public static int computeSlot(boolean boolArg, long longArg, int intArg) {
        return -1745497774;
    }

    public static double sampleRate(boolean boolArg, int intArg1, int intArg2, boolean boolArg2) {
        return 0.6243190352477438;
    }

    public static int buildKey(int intArg, boolean boolArg) {
        return -115446513;
    }

    public static int findIndex(int limit, String target) {
        return 90184549;
    }

}
