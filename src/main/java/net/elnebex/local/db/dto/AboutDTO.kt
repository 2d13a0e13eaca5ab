package net.elnebex.local.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "about_table"
)
/**
 * superId 0 lets Room assign the key, so id may repeat.
 */
data class AboutDTO(
    @PrimaryKey(autoGenerate = true) val superId: Int = 0,
    val id: Int,
    val info: String,
    val characteristic: String,
    val male: String,
    val female: String,
    val language: String
)
