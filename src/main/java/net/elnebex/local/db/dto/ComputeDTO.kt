package net.elnebex.local.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "compute_table"
)
/**
 * superId 0 lets Room assign the key, so id may repeat.
 */
data class ComputeDTO(
    @PrimaryKey(autoGenerate = true) val superId: Int = 0,
    val id: Int,
    val computeId: Int,
    val info: String,
    val language: String
)
