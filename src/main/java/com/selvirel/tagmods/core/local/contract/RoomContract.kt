/*
 * Table, database file and lookup column names used by Room.
 */
package com.selvirel.tagmods.core.local.contract

object RoomContract {

    const val TABLE = "mod_entity"
    const val DB = "ge_app.db"
    const val INDEX = "title"
}
