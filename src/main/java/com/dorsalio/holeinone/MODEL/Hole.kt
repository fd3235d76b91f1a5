/*
 * One hole of the course, with its number, name, difficulty, obstacle text and par.
 */
package com.dorsalio.holeinone.MODEL

data class Hole(
    val number: Int,
    val name: String,
    val difficult: Int,
    val obstacle: String,
    val par: Int,
)
