/*
 * Stand-in for LitePal, which no registry serves: only the members the app calls (initialize,
 * where(...).find / findFirst, order(...).find, and LitePalSupport's save / delete), doing real
 * storage in an SQLite database through android.database.sqlite. Each model class gets a table
 * named after the class, with an "id" key and one column per declared field (Long, Int, String,
 * Boolean, Double).
 */
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import org.litepal.crud.LitePalSupport
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible

object LitePal {

    private const val DATABASE_NAME = "litepal.db"

    private var helper: SQLiteOpenHelper? = null

    private val createdTables = HashSet<String>()

    /**
     * Opens the store in the app's database directory; a later call (a new Application) replaces
     * the earlier one.
     */
    @Synchronized
    fun initialize(context: Context) {
        helper?.close()
        createdTables.clear()
        helper = object : SQLiteOpenHelper(context.applicationContext, DATABASE_NAME, null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /**
     * conditions[0] is the SQL where clause with "?" placeholders, the rest its values in order.
     */
    fun where(vararg conditions: String?): FluentQuery = FluentQuery(conditions.toList(), null)

    /**
     * Orders by an SQL ordering term, e.g. "timestamp desc".
     */
    fun order(column: String?): FluentQuery = FluentQuery(emptyList(), column)

    /**
     * The tables' columns: the class's own non-static fields of the supported types.
     */
    internal fun columns(modelClass: Class<*>): List<Field> = modelClass.declaredFields.filter {
        !Modifier.isStatic(it.modifiers) && !it.isSynthetic && sqlType(it.type) != null
    }.onEach { it.isAccessible = true }

    /**
     * Float, Short, Date and other field types get no column here, so they are never stored,
     * unlike LitePal, which maps them.
     */
    private fun sqlType(type: Class<*>): String? = when (type) {
        java.lang.Long.TYPE, java.lang.Long::class.java, Integer.TYPE, Integer::class.java,
        java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> "INTEGER"
        java.lang.Double.TYPE, java.lang.Double::class.java -> "REAL"
        String::class.java -> "TEXT"
        else -> null
    }

    /**
     * The database, with the model's table created on first use.
     */
    @Synchronized
    internal fun database(modelClass: Class<*>): SQLiteDatabase {
        val db = (helper ?: throw IllegalStateException("LitePal.initialize was not called")).writableDatabase
        val table = modelClass.simpleName
        if (createdTables.add(table)) {
            val columns = columns(modelClass).joinToString("") { ", \"${it.name}\" ${sqlType(it.type)}" }
            // An existing table is left as it is, so a field added later gets no column; LitePal
            // itself adds columns when the litepal.xml version is raised.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"$table\" (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
        }
        return db
    }

    internal fun toValues(model: Any): ContentValues = ContentValues().apply {
        columns(model.javaClass).forEach { field ->
            when (val value = field.get(model)) {
                null -> putNull(field.name)
                is Long -> put(field.name, value)
                is Int -> put(field.name, value)
                is Boolean -> put(field.name, value)
                is Double -> put(field.name, value)
                else -> put(field.name, value.toString())
            }
        }
    }

    /**
     * Builds an object from the cursor's current row: through the Kotlin primary constructor,
     * whose parameters are matched to columns by name, then the fields no parameter set.
     */
    internal fun <T : Any> fromRow(modelClass: Class<T>, cursor: Cursor): T {
        val values = columns(modelClass).associateBy({ it.name }) { field ->
            val index = cursor.getColumnIndexOrThrow(field.name)
            if (cursor.isNull(index)) null else when (field.type) {
                java.lang.Long.TYPE, java.lang.Long::class.java -> cursor.getLong(index)
                Integer.TYPE, Integer::class.java -> cursor.getInt(index)
                java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> cursor.getInt(index) != 0
                java.lang.Double.TYPE, java.lang.Double::class.java -> cursor.getDouble(index)
                else -> cursor.getString(index)
            }
        }
        val constructor = modelClass.kotlin.primaryConstructor
        val model = if (constructor != null) {
            constructor.isAccessible = true
            constructor.callBy(constructor.parameters.filter { it.name in values }.associateWith { values[it.name] })
        } else {
            modelClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        }
        val set = constructor?.parameters?.map { it.name }.orEmpty()
        columns(modelClass).filter { it.name !in set }.forEach { it.set(model, values[it.name]) }
        (model as LitePalSupport).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"))
        return model
    }
}

/**
 * A query under construction: a where clause with its values and an ordering.
 */
class FluentQuery internal constructor(private val conditions: List<String?>, private val orderBy: String?) {

    /**
     * Every row of the model's table that matches, in the requested order.
     */
    fun <T : Any> find(modelClass: Class<T>): List<T> {
        val db = LitePal.database(modelClass)
        val args = conditions.drop(1).toTypedArray()
        db.query("\"${modelClass.simpleName}\"", null, conditions.firstOrNull(), args, null, null, orderBy).use { cursor ->
            val result = ArrayList<T>()
            while (cursor.moveToNext()) {
                result.add(LitePal.fromRow(modelClass, cursor))
            }
            return result
        }
    }

    /**
     * The first matching row; throws NoSuchElementException when none matches (the callers
     * use the result without a null check).
     */
    fun <T : Any> findFirst(modelClass: Class<T>): T = find(modelClass).first()
}
