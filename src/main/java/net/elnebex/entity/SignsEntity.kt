package net.elnebex.entity

/**
 * One sign's horoscope for a date and language: the texts of the five periods, each empty when
 * the source had none.
 */
data class SignsEntity(
    val id: Int,
    val date: String,
    val week: String,
    val yesterday: String,
    val month: String,
    val tomorrow: String,
    val today: String,
    val language: String,
)
