/* Stand-in for LitePal (org.litepal): the SQLite store behind LitePal and LitePalSupport (not a LitePal API). */
package org.litepal.crud;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One SQLite database file ({@link #DB_NAME}) through SQLiteOpenHelper; one table per class, named
 * after the class's simple name and made on first use. Columns come from the class's own and
 * inherited non-static, non-transient fields (not {@code @Column(ignore = true)}):
 * int/long/short/byte/boolean/float/double/char/String/Date and their boxes as plain columns;
 * Collection and Map fields (e.g. {@code List<Integer>}, {@code List<CitiesBean>}) as JSON text,
 * read back on every load; other field types are skipped. The table's "id" column (INTEGER
 * PRIMARY KEY AUTOINCREMENT) is the object's baseObjId and also fills a field named {@code id}.
 * Columns for fields added later are added with ALTER TABLE. Conditions are SQL with '?' and
 * the values passed apart.
 */
public final class LitePalStore {
    /**
     * The file name is fixed in this stub, unlike LitePal, which takes the database name from the
     * dbname entry of its litepal.xml configuration.
     */
    public static final String DB_NAME = "litepal.db";
    static final String ID = "id";

    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, Table> TABLES = new ConcurrentHashMap<>();
    /** The database of the current Application; a new Application gets a new one, so a thread still
     * working on the old one holds no lock that the new one needs. */
    private static volatile State sState;

    private static final class State {
        final Context context;
        final Set<String> ensured = new HashSet<>();
        Helper helper;

        State(Context context) {
            this.context = context;
        }

        synchronized SQLiteDatabase db() {
            if (helper == null) {
                helper = new Helper(context);
            }
            return helper.getWritableDatabase();
        }
    }

    private LitePalStore() {
    }

    public static void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        State state = sState;
        if (state == null || state.context != app) {
            sState = new State(app);
        }
    }

    @SuppressLint("PrivateApi")
    private static State state() {
        State state = sState;
        if (state == null) {
            try {
                // When initialize was never called, this stub looks up the running Application
                // itself and opens the store for it, unlike LitePal, which needs its context set
                // through initialize or LitePalApplication before any database work.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    initialize((Context) app);
                }
            } catch (Exception ignored) {
            }
            state = sState;
        }
        if (state == null) {
            throw new IllegalStateException("LitePal.initialize(context) was not called");
        }
        return state;
    }

    /** The lock that table creation holds; a transaction holds it too. */
    public static Object lock() {
        return state();
    }

    public static SQLiteDatabase db() {
        return state().db();
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // The schema version is fixed at 1 and both callbacks are empty in this stub, unlike
            // LitePal, which takes the version from litepal.xml and upgrades the mapped tables
            // when it rises; here tables are made and given new columns lazily by ensure instead.
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    // ---------------------------------------------------------------- table description

    enum Kind { INT, LONG, SHORT, BYTE, BOOLEAN, FLOAT, DOUBLE, STRING, CHAR, DATE, JSON }

    static final class Col {
        final Field field;
        final String name;
        final Kind kind;
        final Column column;

        Col(Field field, Kind kind) {
            this.field = field;
            this.name = field.getName();
            this.kind = kind;
            this.column = field.getAnnotation(Column.class);
            field.setAccessible(true);
        }

        String sqlType() {
            switch (kind) {
                case FLOAT:
                case DOUBLE:
                    return "REAL";
                case STRING:
                case CHAR:
                case JSON:
                    return "TEXT";
                default:
                    return "INTEGER";
            }
        }

        boolean hasDefault() {
            return column != null && column.defaultValue().length() > 0;
        }
    }

    static final class Table {
        final Class<?> type;
        final String name;
        final List<Col> cols = new ArrayList<>();
        Field idField;

        Table(Class<?> type) {
            this.type = type;
            this.name = type.getSimpleName();
            List<Class<?>> chain = new ArrayList<>();
            for (Class<?> c = type; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
                chain.add(0, c);
            }
            Set<String> seen = new HashSet<>();
            for (Class<?> c : chain) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                        continue;
                    }
                    Column col = f.getAnnotation(Column.class);
                    if (col != null && col.ignore()) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (ID.equalsIgnoreCase(f.getName())) {
                        if (t == int.class || t == long.class || t == Integer.class || t == Long.class) {
                            f.setAccessible(true);
                            idField = f;
                        }
                        continue;
                    }
                    Kind kind = kindOf(t);
                    if (kind == null || !seen.add(f.getName().toLowerCase(Locale.ROOT))) {
                        continue;
                    }
                    cols.add(new Col(f, kind));
                }
            }
        }
    }

    private static Kind kindOf(Class<?> t) {
        if (t == int.class || t == Integer.class) return Kind.INT;
        if (t == long.class || t == Long.class) return Kind.LONG;
        if (t == short.class || t == Short.class) return Kind.SHORT;
        if (t == byte.class || t == Byte.class) return Kind.BYTE;
        if (t == boolean.class || t == Boolean.class) return Kind.BOOLEAN;
        if (t == float.class || t == Float.class) return Kind.FLOAT;
        if (t == double.class || t == Double.class) return Kind.DOUBLE;
        if (t == String.class) return Kind.STRING;
        if (t == char.class || t == Character.class) return Kind.CHAR;
        if (Date.class.isAssignableFrom(t)) return Kind.DATE;
        // Collection and Map fields become one JSON text column in this stub, unlike LitePal,
        // which keeps collections of basic types in separate generic tables and links model
        // objects through associations rather than storing them inline.
        if (Collection.class.isAssignableFrom(t) || Map.class.isAssignableFrom(t)) return Kind.JSON;
        return null;
    }

    static String q(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    /** Makes (or extends) the class's table now, outside any transaction. */
    public static void prepare(Class<?> type) {
        table(type);
    }

    /**
     * Any class gets a table the first time it is used in this stub, unlike LitePal, which only
     * maps the classes listed in litepal.xml.
     */
    static Table table(Class<?> type) {
        Table t = TABLES.get(type);
        if (t == null) {
            t = new Table(type);
            TABLES.put(type, t);
        }
        ensure(t);
        return t;
    }

    private static void ensure(Table t) {
        State state = state();
        synchronized (state) {
            ensure(state, t);
        }
    }

    private static void ensure(State state, Table t) {
        if (state.ensured.contains(t.name)) {
            return;
        }
        SQLiteDatabase db = state.db();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(q(t.name))
                .append(" (").append(q(ID)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Col c : t.cols) {
            sql.append(", ").append(columnDef(c, true));
        }
        sql.append(")");
        db.execSQL(sql.toString());
        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + q(t.name) + ")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        for (Col c : t.cols) {
            if (!existing.contains(c.name.toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + q(t.name) + " ADD COLUMN " + columnDef(c, false));
            }
        }
        state.ensured.add(t.name);
    }

    private static String columnDef(Col c, boolean withUnique) {
        StringBuilder sb = new StringBuilder(q(c.name)).append(' ').append(c.sqlType());
        if (c.column != null) {
            if (!c.column.nullable()) {
                sb.append(" NOT NULL");
            }
            if (withUnique && c.column.unique()) {
                sb.append(" UNIQUE");
            }
        }
        if (c.hasDefault()) {
            sb.append(" DEFAULT ").append(literal(c, c.column.defaultValue()));
        }
        return sb.toString();
    }

    private static String literal(Col c, String value) {
        if (c.kind == Kind.BOOLEAN) {
            return "true".equalsIgnoreCase(value) || "1".equals(value) ? "1" : "0";
        }
        if (!"TEXT".equals(c.sqlType())) {
            try {
                Double.parseDouble(value);
                return value;
            } catch (NumberFormatException ignored) {
            }
        }
        return "'" + value.replace("'", "''") + "'";
    }

    // ---------------------------------------------------------------- values

    private static boolean isJavaDefault(Object v) {
        if (v == null) return true;
        if (v instanceof Boolean) return !((Boolean) v);
        if (v instanceof Character) return (Character) v == 0;
        if (v instanceof Number) return ((Number) v).doubleValue() == 0d;
        return false;
    }

    /**
     * @param skipAllDefaults true for update()/updateAll(): fields still at Java's default are not
     *                        written. Fields with a @Column defaultValue are never written while at
     *                        Java's default.
     */
    static ContentValues values(Table t, Object obj, boolean skipAllDefaults) {
        ContentValues cv = new ContentValues();
        for (Col c : t.cols) {
            Object v;
            try {
                v = c.field.get(obj);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (isJavaDefault(v) && (skipAllDefaults || c.hasDefault())) {
                continue;
            }
            String key = q(c.name);
            if (v == null) {
                cv.putNull(key);
                continue;
            }
            switch (c.kind) {
                case INT:
                case SHORT:
                case BYTE:
                    cv.put(key, ((Number) v).intValue());
                    break;
                case LONG:
                    cv.put(key, ((Number) v).longValue());
                    break;
                case BOOLEAN:
                    cv.put(key, ((Boolean) v) ? 1 : 0);
                    break;
                case FLOAT:
                    cv.put(key, ((Number) v).floatValue());
                    break;
                case DOUBLE:
                    cv.put(key, ((Number) v).doubleValue());
                    break;
                case CHAR:
                    cv.put(key, String.valueOf(v));
                    break;
                case DATE:
                    cv.put(key, ((Date) v).getTime());
                    break;
                case JSON:
                    cv.put(key, GSON.toJson(v, c.field.getGenericType()));
                    break;
                default:
                    cv.put(key, (String) v);
                    break;
            }
        }
        return cv;
    }

    private static void read(Table t, Cursor cursor, Object obj) throws IllegalAccessException {
        for (Col c : t.cols) {
            int i = cursor.getColumnIndex(c.name);
            if (i < 0) {
                continue;
            }
            Class<?> type = c.field.getType();
            if (cursor.isNull(i)) {
                if (!type.isPrimitive()) {
                    c.field.set(obj, null);
                }
                continue;
            }
            Object v;
            switch (c.kind) {
                case INT:
                    v = cursor.getInt(i);
                    break;
                case SHORT:
                    v = cursor.getShort(i);
                    break;
                case BYTE:
                    v = (byte) cursor.getInt(i);
                    break;
                case LONG:
                    v = cursor.getLong(i);
                    break;
                case BOOLEAN:
                    v = cursor.getInt(i) != 0;
                    break;
                case FLOAT:
                    v = cursor.getFloat(i);
                    break;
                case DOUBLE:
                    v = cursor.getDouble(i);
                    break;
                case CHAR: {
                    String s = cursor.getString(i);
                    v = s.isEmpty() ? (char) 0 : s.charAt(0);
                    break;
                }
                case DATE:
                    v = new Date(cursor.getLong(i));
                    break;
                case JSON:
                    try {
                        v = GSON.fromJson(cursor.getString(i), c.field.getGenericType());
                    } catch (RuntimeException e) {
                        v = null;
                    }
                    break;
                default:
                    v = cursor.getString(i);
                    break;
            }
            if (v == null && type.isPrimitive()) {
                continue;
            }
            c.field.set(obj, v);
        }
    }

    static void setId(Table t, Object obj, long id) {
        if (obj instanceof LitePalSupport) {
            ((LitePalSupport) obj).baseObjId = id;
        }
        if (t.idField != null) {
            try {
                Class<?> ft = t.idField.getType();
                if (ft == int.class || ft == Integer.class) {
                    t.idField.set(obj, (int) id);
                } else {
                    t.idField.set(obj, id);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---------------------------------------------------------------- queries

    private static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    private static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    public static <T> List<T> query(Class<T> type, String[] conditions, String orderBy, String limit, String offset) {
        Table t = table(type);
        String limitClause = null;
        if (offset != null) {
            limitClause = offset + "," + (limit != null ? limit : "-1");
        } else if (limit != null) {
            limitClause = limit;
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db().query(q(t.name), null, where(conditions), args(conditions), null, null, orderBy, limitClause)) {
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            int idIndex = cursor.getColumnIndex(ID);
            while (cursor.moveToNext()) {
                T obj = ctor.newInstance();
                read(t, cursor, obj);
                setId(t, obj, cursor.getLong(idIndex));
                result.add(obj);
            }
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(type.getName() + " needs a constructor without parameters", e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + type.getName(), e);
        }
        return result;
    }

    public static <T> List<T> findByIds(Class<T> type, long... ids) {
        if (ids == null || ids.length == 0) {
            return query(type, null, null, null, null);
        }
        StringBuilder in = new StringBuilder(q(ID)).append(" IN (");
        String[] conditions = new String[ids.length + 1];
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ",?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(")").toString();
        return query(type, conditions, q(ID), null, null);
    }

    public static int count(Class<?> type, String[] conditions) {
        Table t = table(type);
        String where = where(conditions);
        String sql = "SELECT COUNT(*) FROM " + q(t.name) + (where == null ? "" : " WHERE " + where);
        try (Cursor cursor = db().rawQuery(sql, args(conditions))) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static int deleteAll(Class<?> type, String[] conditions) {
        Table t = table(type);
        return db().delete(q(t.name), where(conditions), args(conditions));
    }

    public static int delete(Class<?> type, long id) {
        Table t = table(type);
        return db().delete(q(t.name), q(ID) + " = ?", new String[]{String.valueOf(id)});
    }

    /** Inserts the object, or rewrites its row when it is already saved. */
    static boolean save(LitePalSupport obj) {
        Table t = table(obj.getClass());
        ContentValues cv = values(t, obj, false);
        SQLiteDatabase db = db();
        if (obj.baseObjId > 0) {
            // An already saved object with nothing to write is reported as saved without touching
            // its row; if the update matches no row, the object is inserted again under its old
            // id.
            int n = cv.size() == 0 ? 1 : db.update(q(t.name), cv, q(ID) + " = ?", new String[]{String.valueOf(obj.baseObjId)});
            if (n > 0) {
                return true;
            }
            cv.put(q(ID), obj.baseObjId);
        }
        long id = cv.size() == 0
                ? db.insert(q(t.name), q(ID), null)
                : db.insert(q(t.name), null, cv);
        if (id == -1) {
            return false;
        }
        setId(t, obj, id);
        return true;
    }

    /** Writes the object's fields that are not at Java's default into the matching rows. */
    static int update(LitePalSupport obj, String[] conditions) {
        Table t = table(obj.getClass());
        ContentValues cv = values(t, obj, true);
        if (cv.size() == 0) {
            return 0;
        }
        return db().update(q(t.name), cv, where(conditions), args(conditions));
    }

    static List<Long> ids(Class<?> type, String[] conditions) {
        Table t = table(type);
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db().query(q(t.name), new String[]{q(ID)}, where(conditions), args(conditions), null, null, q(ID))) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }
}
