/*
 * Suspending lookup of one compute_table row; its id, computeId and language must all match.
 */
package net.elnebex.local.db.dao

import androidx.room.Dao
import androidx.room.Query

import net.elnebex.local.db.dto.ComputeDTO

@Dao
interface ComputeDAO {
    @Query("SELECT * FROM compute_table WHERE id = :id AND computeId = :computeId AND language = :language")
    suspend fun getCompute(id: Int, computeId: Int, language: String): ComputeDTO
}
