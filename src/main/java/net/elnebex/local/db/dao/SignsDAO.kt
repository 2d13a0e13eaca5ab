/*
 * Reads a signs_table row chosen by id, language and date, and inserts new rows.
 */
package net.elnebex.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import net.elnebex.local.db.dto.SignDTO

@Dao
interface SignsDAO {
    @Query("SELECT * FROM signs_table WHERE id = :id AND language = :language AND date = :date")
    suspend fun getSignData(id: Int, language: String, date: String): SignDTO
    /**
     * IGNORE keeps the stored row when the id already exists, so a newer row with that id is
     * dropped. This call is not suspend, so it runs on the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSignData(signEntity: SignDTO)

}
