/*
 * Room database that holds the sign, about and compute tables and exposes one DAO for each table.
 * DATABASE_NAME is only declared here; the code shown never uses it.
 */
package net.elnebex.local.db

import androidx.room.Database
import androidx.room.RoomDatabase

import net.elnebex.local.db.dao.AboutDAO
import net.elnebex.local.db.dao.ComputeDAO
import net.elnebex.local.db.dao.SignsDAO
import net.elnebex.local.db.dto.AboutDTO
import net.elnebex.local.db.dto.ComputeDTO
import net.elnebex.local.db.dto.SignDTO

@Database(
    entities = [SignDTO::class, AboutDTO::class, ComputeDTO::class],
    version = HoroDB.DATABASE_VERSION
)

abstract class HoroDB : RoomDatabase() {
    companion object{
        const val DATABASE_NAME = "HoroDatabase"
        /**
         * Room checks this number against the version stored on the device. Raising it after an
         * entity changes needs a migration or a destructive fallback when the database is built.
         */
        const val DATABASE_VERSION = 2
    }
    abstract val aboutDao: AboutDAO
    abstract val computeDao: ComputeDAO
    abstract val signsDao: SignsDAO
}
