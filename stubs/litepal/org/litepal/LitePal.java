/* Stand-in for LitePal (org.litepal): the static entry points (initialize, find, delete, save lists). */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalStore;
import org.litepal.crud.LitePalSupport;

import java.util.Collection;
import java.util.List;

/**
 * Stores LitePalSupport objects in the SQLite file "litepal.db" (see {@link LitePalStore} for the
 * tables). Conditions are SQL with '?' first, then the values. Collections of an object are loaded
 * with it always, so the isEager flags change nothing.
 */
public final class LitePal {
    private LitePal() {
    }

    /** Call once from Application.onCreate. */
    public static void initialize(Context context) {
        LitePalStore.initialize(context);
    }

    public static SQLiteDatabase getDatabase() {
        return LitePalStore.db();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static FluentQuery offset(int value) {
        return new FluentQuery().offset(value);
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = LitePalStore.findByIds(modelClass, id);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T find(Class<T> modelClass, long id, boolean isEager) {
        return find(modelClass, id);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    public static <T> T findFirst(Class<T> modelClass, boolean isEager) {
        return findFirst(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass) {
        return new FluentQuery().findLast(modelClass);
    }

    public static <T> T findLast(Class<T> modelClass, boolean isEager) {
        return findLast(modelClass);
    }

    /** All rows in id order, or those with the given ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        return LitePalStore.findByIds(modelClass, ids);
    }

    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager, long... ids) {
        return findAll(modelClass, ids);
    }

    public static int count(Class<?> modelClass) {
        return LitePalStore.count(modelClass, null);
    }

    public static boolean isExist(Class<?> modelClass, String... conditions) {
        return LitePalStore.count(modelClass, conditions) > 0;
    }

    public static int delete(Class<?> modelClass, long id) {
        return LitePalStore.delete(modelClass, id);
    }

    /** Deletes the rows matching the conditions, or all rows when none are given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.deleteAll(modelClass, conditions);
    }

    /** Saves each object in one transaction; false (and nothing kept) when one cannot be saved. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return true;
        }
        for (T item : collection) {
            LitePalStore.prepare(item.getClass());
        }
        // the transaction keeps the connection: hold the store's lock with it, so that no thread
        // waits for the connection while holding the lock
        synchronized (LitePalStore.lock()) {
            SQLiteDatabase db = LitePalStore.db();
            db.beginTransaction();
            try {
                for (T item : collection) {
                    if (!item.save()) {
                        return false;
                    }
                }
                db.setTransactionSuccessful();
                return true;
            } finally {
                db.endTransaction();
            }
        }
    }
}
