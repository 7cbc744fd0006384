package ad.frequency;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local database of ad shows and clicks that AdFrequencyLimiter counts.
 */
public class AdFrequencyDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ad_frequency.db";
    private static final int DATABASE_VERSION = 1;

    public AdFrequencyDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * One row per show (type 1) or click (type 0): the ad code, its ad type, the activity tag of
     * a click, the time in milliseconds and the advertiser tag.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ad_event ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "code TEXT NOT NULL, "
                + "ad_type INTEGER, "
                + "activity_tag TEXT, "
                + "type INTEGER, "
                + "time INTEGER, "
                + "adv_tag TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS ad_event_time ON ad_event (time)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ad_event");
        onCreate(db);
    }
}
