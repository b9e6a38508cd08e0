package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import net.tsz.afinal.annotation.sqlite.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for afinal's FinalDb (the library is not served), written from this app's callers: a
 * small store of beans over Android's SQLite. A table (the class's @Table name) holds the fields
 * the class itself declares (String, numbers, booleans). The key is the int/long field "id"
 * (auto-increment, set on the bean by save); a class without "id" is keyed on its first field.
 * Where and order-by texts are used as given; values go in as parameters.
 */
public class FinalDb {

    public interface DbUpdateListener {
        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    private final SQLiteDatabase db;
    private final Set<String> tables = new HashSet<>();

    private FinalDb(Context context, String name, int version, DbUpdateListener listener) {
        db = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase d) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
                // With no listener, an upgrade here leaves every table as it is, while afinal
                // drops all tables in that case.
                if (listener != null) {
                    listener.onUpgrade(d, oldVersion, newVersion);
                }
            }
        }.getWritableDatabase();
    }

    public static FinalDb create(Context context, String dbName, boolean isDebug, int dbVersion,
                                 DbUpdateListener dbUpdateListener) {
        // isDebug is ignored, and each call opens a new instance, while afinal logs its SQL when
        // debugging and reuses one FinalDb per database name.
        return new FinalDb(context, dbName, dbVersion, dbUpdateListener);
    }

    public void save(Object bean) {
        long row = db.insert(table(bean.getClass()), null, values(bean));
        Field key = key(bean.getClass());
        if (row != -1 && isAutoId(key)) {
            try {
                key.set(bean, key.getType() == long.class || key.getType() == Long.class ? (Object) row : (Object) (int) row);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void update(Object bean) {
        Field key = key(bean.getClass());
        db.update(table(bean.getClass()), values(bean), key.getName() + "=?", new String[]{String.valueOf(get(key, bean))});
    }

    public void update(Object bean, String strWhere) {
        db.update(table(bean.getClass()), values(bean), strWhere, null);
    }

    public void delete(Object bean) {
        Field key = key(bean.getClass());
        db.delete(table(bean.getClass()), key.getName() + "=?", new String[]{String.valueOf(get(key, bean))});
    }

    public void deleteByWhere(Class<?> clazz, String strWhere) {
        db.delete(table(clazz), strWhere, null);
    }

    public <T> List<T> findAll(Class<T> clazz) {
        return findAllByWhere(clazz, null, null);
    }

    public <T> List<T> findAll(Class<T> clazz, String orderBy) {
        return findAllByWhere(clazz, null, orderBy);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere) {
        return findAllByWhere(clazz, strWhere, null);
    }

    public <T> List<T> findAllByWhere(Class<T> clazz, String strWhere, String orderBy) {
        List<T> list = new ArrayList<>();
        try (Cursor c = db.query(table(clazz), null, strWhere, null, null, null, orderBy)) {
            Constructor<T> make = clazz.getDeclaredConstructor();
            make.setAccessible(true);
            while (c.moveToNext()) {
                T bean = make.newInstance();
                for (Field f : fields(clazz)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    Object v;
                    if (t == String.class) {
                        v = c.getString(i);
                    } else if (t == long.class || t == Long.class) {
                        v = c.getLong(i);
                    } else if (t == boolean.class || t == Boolean.class) {
                        v = c.getInt(i) != 0;
                    } else if (t == float.class || t == Float.class) {
                        v = c.getFloat(i);
                    } else if (t == double.class || t == Double.class) {
                        v = c.getDouble(i);
                    } else if (t == short.class || t == Short.class) {
                        v = c.getShort(i);
                    } else if (t == byte.class || t == Byte.class) {
                        v = (byte) c.getInt(i);
                    } else {
                        v = c.getInt(i);
                    }
                    f.set(bean, v);
                }
                list.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private synchronized String table(Class<?> clazz) {
        Table t = clazz.getAnnotation(Table.class);
        String name = t != null ? t.name() : clazz.getName().replace('.', '_');
        if (!tables.contains(name)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name).append(" (");
            for (Field f : fields(clazz)) {
                sql.append(f.getName()).append(' ')
                        .append(isAutoId(f) ? "INTEGER PRIMARY KEY AUTOINCREMENT" : type(f.getType())).append(',');
            }
            sql.setCharAt(sql.length() - 1, ')');
            db.execSQL(sql.toString());
            tables.add(name);
        }
        return name;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field f : clazz.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && type(f.getType()) != null) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /**
     * Only String, number and boolean fields get columns here, while afinal also stores date and
     * char fields.
     */
    private static String type(Class<?> t) {
        if (t == String.class) {
            return "TEXT";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if ((t.isPrimitive() && t != char.class && t != void.class) || t == Integer.class || t == Long.class
                || t == Short.class || t == Byte.class || t == Boolean.class) {
            return "INTEGER";
        }
        return null;
    }

    private static Field key(Class<?> clazz) {
        List<Field> fields = fields(clazz);
        for (Field f : fields) {
            if (f.getName().equals("id")) {
                return f;
            }
        }
        // A class without an "id" field is keyed here on its first stored field, while afinal also
        // takes an @Id field or one named _id and throws when it finds none.
        return fields.get(0);
    }

    private static boolean isAutoId(Field f) {
        Class<?> t = f.getType();
        return f.getName().equals("id") && (t == int.class || t == long.class || t == Integer.class || t == Long.class);
    }

    private static Object get(Field f, Object bean) {
        try {
            return f.get(bean);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** The bean's columns; the auto id is left to the database. */
    private static ContentValues values(Object bean) {
        ContentValues v = new ContentValues();
        for (Field f : fields(bean.getClass())) {
            if (isAutoId(f)) {
                continue;
            }
            Object x = get(f, bean);
            if (x instanceof Boolean) {
                x = (Boolean) x ? 1 : 0;
            }
            v.put(f.getName(), x == null ? null : String.valueOf(x));
        }
        return v;
    }
}
