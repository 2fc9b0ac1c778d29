/*
 * Stand-in for LitePal, which no registry serves: the base class of a stored model, with save and
 * delete over the SQLite store of org.litepal.LitePal.
 */
package org.litepal.crud

import org.litepal.LitePal

abstract class LitePalSupport {

    /**
     * The row id of this object; 0 until it is saved.
     */
    internal var baseObjId: Long = 0

    /**
     * Inserts the object, or updates its row when it was saved or loaded before; true on success.
     */
    @Synchronized
    fun save(): Boolean {
        val db = LitePal.database(javaClass)
        val values = LitePal.toValues(this)
        if (baseObjId > 0) {
            return db.update("\"${javaClass.simpleName}\"", values, "id = ?", arrayOf(baseObjId.toString())) > 0
        }
        baseObjId = db.insert("\"${javaClass.simpleName}\"", null, values)
        return baseObjId > 0
    }

    /**
     * Deletes this object's row; returns the number of rows deleted (0 when it was never saved).
     */
    @Synchronized
    fun delete(): Int {
        if (baseObjId <= 0) {
            return 0
        }
        val rows = LitePal.database(javaClass).delete("\"${javaClass.simpleName}\"", "id = ?", arrayOf(baseObjId.toString()))
        baseObjId = 0
        return rows
    }
}
