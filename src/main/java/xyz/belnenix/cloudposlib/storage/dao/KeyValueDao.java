/*
 * Reads and writes string pairs in the tab_map table through one process-wide instance. Every
 * operation opens a database from the helper and closes it before returning, so no connection is
 * held between calls. putValue writes by trying an insert and then an update. getValue returns
 * null for a missing key, and remove returns the number of deleted rows.
 */
package xyz.belnenix.cloudposlib.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import xyz.belnenix.cloudposlib.storage.DatabaseHelper;
import xyz.belnenix.cloudposlib.storage.entity.KeyValue;

public class KeyValueDao {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile KeyValueDao instance;
    private DatabaseHelper helper;

    /**
     * Constructor a dao for access sqlite
     */
    private KeyValueDao(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    /**
     * inserts the bean when its key is not stored yet
     *
     * @param bean
     * @return always -1
     */
    private long insert(KeyValue bean) {
        // The key count keeps a second row with the same key from being added, since the table
        // itself allows duplicates.
        if (this.countKey(bean.key) <= 0) {
            SQLiteDatabase db = this.helper.getWritableDatabase();
            try {
                if (db.isOpen()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("INSERT INTO ");
                    sb.append("tab_map");
                    sb.append("(");
                    sb.append("_key").append(",");
                    sb.append("_value").append(") VALUES (?,?)");

                    db.execSQL(sb.toString(), new Object[]{bean.key, bean.value});
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (db != null && db.isOpen())
                    db.close();
            }
        }
        return -1;
    }

    /**
     * The context from the first call is the one kept; later calls return the same instance
     * whatever context they pass.
     */
    public static KeyValueDao getInstance(Context context) {
        if (instance == null) {
            synchronized (KeyValueDao.class) {
                if (instance == null)
                    instance = new KeyValueDao(context);
            }
        }
        return instance;
    }

    /**
     * @param bean
     * @return if < 1 is failed
     */
    private long update(KeyValue bean) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        // Stays -1 if the database is not open or the update throws. Otherwise it is the number of
        // rows whose _key matched, which is 0 for an unknown key.
        long ret = -1;
        try {
            if (db.isOpen()) {
                ContentValues values = new ContentValues();
                values.put("_key", bean.key);
                values.put("_value", bean.value);

                // update
                ret = db.update("tab_map", values, "_key" + " = ?",
                        new String[]{bean.key});
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
        return ret;
    }

    private String queryValue(String key) {
        String ret = null;
        SQLiteDatabase db = this.helper.getReadableDatabase();
        if (db.isOpen()) {
            StringBuilder sb = new StringBuilder();
            sb.append("select ").append("_value").append(" from ");
            sb.append("tab_map");
            sb.append(" where ").append("_key").append("=?");

            // Only the first matching row is read; with no row the result stays null.
            Cursor cursor = db.rawQuery(sb.toString(), new String[]{key});
            if (cursor.moveToFirst()) {
                ret = cursor.getString(0);
            }
            cursor.close();

            db.close();
        }
        return ret;
    }

    private int countKey(String key) {
        int count = 0;
        SQLiteDatabase db = helper.getReadableDatabase();
        if (db.isOpen()) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT count(*) FROM ").append("tab_map");
            sb.append(" WHERE ").append("_key").append("=?");

            Cursor c = null;
            try {
                c = db.rawQuery(sb.toString(), new String[]{key});
                // count(*) yields exactly one row, so the count is 0 when the key is absent.
                if (c.moveToNext()) {
                    count = c.getInt(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (c != null && !c.isClosed()) {
                    c.close();
                }
                if (db.isOpen()) {
                    db.close();
                }
            }
        }
        return count;
    }

    /**
     * @param key
     * @return if <= 0 failed
     */
    private long deleteKey(String key) {
        SQLiteDatabase db = this.helper.getWritableDatabase();
        // Ends as the number of deleted rows (0 for an unknown key), or -1 when the delete throws.
        long ret = -1;
        try {
            if (db.isOpen()) {
                ret = db.delete("tab_map", "_key" + " = ?", new String[]{key});
            }
        } catch (Exception e) {
            return ret;
        } finally {
            if (db != null)
                db.close();
        }
        return ret;
    }

    public String getValue(String key) {
        return this.queryValue(key);
    }

    /**
     * if value is null set ""
     *
     * @param key
     * @param value
     */
    public void putValue(String key, String value) {
        // Null is stored as the empty string, so getValue returns "" rather than null for that
        // key.
        if (value == null)
            value = "";

        KeyValue bean = new KeyValue(key, value);
        // Because insert never reports success, update runs after every insert, and for a new key
        // it rewrites the value just inserted. Example: putValue("k", null) inserts ("k", ""),
        // then update sets _value to "" again and returns 1.
        if (this.insert(bean) < 1) {
            this.update(bean);
        }
    }

    public long remove(String key) {
        return this.deleteKey(key);
    }
}
