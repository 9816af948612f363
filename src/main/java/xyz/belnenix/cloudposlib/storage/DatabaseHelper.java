/*
 * Opens the SQLite file info.db at schema version 4 and creates its tables. The key/value table
 * used by KeyValueDao is always created; the beacon table only for one app type. Creation and
 * upgrade ask BaseApplication for the app type, so the application must have finished onCreate
 * first.
 */
package xyz.belnenix.cloudposlib.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import xyz.belnenix.cloudposlib.bases.BaseApplication;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "info.db", null, 4);
    }

    /**
     * drop the beacon table and create it again
     *
     * @param db
     */
    private void dropBeaconTable(final SQLiteDatabase db) {
        // Dropping and recreating discards every stored beacon row; the table comes back empty
        // with the current columns.
        db.execSQL("DROP TABLE IF EXISTS " + "tab_beacon");
        createBeaconTable(db);
    }

    private void createMapTable(final SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append("tab_map");
        sb.append("(");
        // Nothing makes _key unique here; KeyValueDao counts matching keys before it inserts.
        sb.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("_key").append(" VARCHAR, ");
        sb.append("_value").append(" VARCHAR");
        sb.append(");");
        db.execSQL(sb.toString());

    }

   /**
    * IF NOT EXISTS makes a repeat call do nothing when the table is already present.
    */
   public void createBeaconTable(final SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append("tab_beacon");
        sb.append("(");
        sb.append("_id").append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
        sb.append("beacon_uuid").append(" VARCHAR").append(" , ");
        sb.append("beacon_major").append(" VARCHAR").append(" , ");
        sb.append("beacon_minor").append(" VARCHAR").append(" , ");
        sb.append("shopname").append(" TEXT").append(" , ");
        sb.append("listpic").append(" VARCHAR").append(" , ");
        sb.append("isread").append(" INTEGER").append(" , ");
        sb.append("time").append(" Long").append(" , ");
        sb.append("ishandle").append(" INTEGER");
        sb.append(");");
        db.execSQL(sb.toString());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createMapTable(db);
        // the beacon table exists only for app type 3
        if(BaseApplication.getAppType() == 3){
            createBeaconTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade rebuilds only the beacon table. tab_map keeps its rows, and for other app
        // types nothing changes.
        if(BaseApplication.getAppType() == 3) {
            dropBeaconTable(db);
        }
    }

}
