/*
 * Room entity for signs_table. The id alone is the primary key, so each id has only one row,
 * whatever its language or date.
 */
package net.elnebex.local.db.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "signs_table",
)
data class SignDTO(
    @PrimaryKey val id: Int,
    val date: String,
    val week: String,
    val yesterday: String,
    val month: String,
    val tomorrow: String,
    val today: String,
    val language: String
)
