// Stands in for LitePal (org.litepal), which no registry serves: the static calls the app makes,
// on Android's own SQLite. It reads assets/litepal.xml (dbname, version, mapped classes) and keeps
// one table per mapped class, named after the class, with a column per primitive or String field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    /** Remembers the application; the database is opened on first use. */
    public static synchronized void initialize(Context appContext) {
        if (helper != null) {
            helper.close();
            helper = null;
        }
        context = appContext.getApplicationContext();
    }

    public static <T> T findFirst(Class<T> modelClass) {
        List<T> rows = query(modelClass, null, null, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /** conditions[0] is the WHERE clause with ? marks, the rest are its values. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the rows matching conditions (all rows when none are given); returns how many. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String clause = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return database().delete(modelClass.getSimpleName(), clause, args);
    }

    static synchronized <T> List<T> query(Class<T> modelClass, String clause, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = database().query(modelClass.getSimpleName(), null, clause, args, null, null, "id", limit)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : columns(modelClass)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        readColumn(cursor, index, field, model);
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("LitePal cannot build " + modelClass.getName(), e);
        }
        return result;
    }

    /**
     * Inserts the model's row. A model whose own "id" field is set is stored under that id (so a
     * server id survives, and saving it again replaces its row); an unset id (0) is filled with
     * the new row id.
     */
    public static synchronized boolean save(LitePalSupport model) {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : columns(model.getClass())) {
                if (field.getName().equals("id")) {
                    idField = field;
                    // A nonzero id is written into the row as given, and saving again with that id
                    // replaces the row. LitePal, unlike this stub, leaves the id column out of the
                    // insert and lets the database assign it.
                    if (((Number) field.get(model)).longValue() == 0) {
                        continue;
                    }
                }
                putColumn(values, field, model);
            }
            long rowId = database().insertWithOnConflict(model.getClass().getSimpleName(), null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            if (rowId == -1) {
                return false;
            }
            if (idField != null && !values.containsKey("id")) {
                if (idField.getType() == long.class) {
                    idField.setLong(model, rowId);
                } else {
                    idField.setInt(model, (int) rowId);
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored fields: primitive and String fields that are neither static nor transient. */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Only primitive and String fields become columns here. LitePal also stores boxed
                // number fields and java.util.Date fields.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                        && (field.getType().isPrimitive() || field.getType() == String.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == float.class || type == double.class) {
            return "real";
        }
        return type == String.class || type == char.class ? "text" : "integer";
    }

    private static void putColumn(ContentValues values, Field field, Object model) throws IllegalAccessException {
        Class<?> type = field.getType();
        String name = field.getName();
        if (type == String.class) {
            values.put(name, (String) field.get(model));
        } else if (type == boolean.class) {
            values.put(name, field.getBoolean(model) ? 1 : 0);
        } else if (type == char.class) {
            values.put(name, String.valueOf(field.getChar(model)));
        } else if (type == float.class || type == double.class) {
            values.put(name, field.getDouble(model));
        } else {
            values.put(name, ((Number) field.get(model)).longValue());
        }
    }

    private static void readColumn(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == boolean.class) {
            field.setBoolean(model, cursor.getInt(index) != 0);
        } else if (type == char.class) {
            field.setChar(model, cursor.getString(index).charAt(0));
        } else if (type == float.class) {
            field.setFloat(model, cursor.getFloat(index));
        } else if (type == double.class) {
            field.setDouble(model, cursor.getDouble(index));
        } else if (type == long.class) {
            field.setLong(model, cursor.getLong(index));
        } else if (type == int.class) {
            field.setInt(model, cursor.getInt(index));
        } else if (type == short.class) {
            field.setShort(model, cursor.getShort(index));
        } else {
            field.setByte(model, (byte) cursor.getInt(index));
        }
    }

    private static SQLiteDatabase database() {
        if (helper == null) {
            helper = openHelper();
        }
        return helper.getWritableDatabase();
    }

    /** Reads assets/litepal.xml and opens its database. */
    private static SQLiteOpenHelper openHelper() {
        String dbName = null;
        int version = 1;
        List<Class<?>> mapped = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "dbname":
                        dbName = parser.getAttributeValue(null, "value");
                        break;
                    case "version":
                        version = Integer.parseInt(parser.getAttributeValue(null, "value"));
                        break;
                    case "mapping":
                        mapped.add(Class.forName(parser.getAttributeValue(null, "class")));
                        break;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("LitePal cannot read assets/litepal.xml", e);
        }
        if (!dbName.endsWith(".db")) {
            dbName += ".db";
        }
        return new SQLiteOpenHelper(context, dbName, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db, mapped);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // A version bump here only creates tables that do not exist yet, so a field added
                // to an already stored class gets no column. LitePal, unlike this stub, alters
                // existing tables to match the mapped classes on upgrade.
                createTables(db, mapped);
            }
        };
    }

    /** One table per mapped class; its "id" column is the row id. */
    private static void createTables(SQLiteDatabase db, List<Class<?>> mapped) {
        for (Class<?> modelClass : mapped) {
            StringBuilder sql = new StringBuilder("create table if not exists ")
                    .append(modelClass.getSimpleName()).append(" (id integer primary key autoincrement");
            for (Field field : columns(modelClass)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
                }
            }
            db.execSQL(sql.append(')').toString());
        }
    }
}
