/*
 * Suspending lookup of the about_table row whose id and language both match.
 */
package net.elnebex.local.db.dao

import androidx.room.Dao
import androidx.room.Query

import net.elnebex.local.db.dto.AboutDTO

@Dao
interface AboutDAO {
    @Query("SELECT * FROM about_table WHERE id = :id AND language = :language")
    suspend fun getAbout(id: Int, language: String): AboutDTO
}
