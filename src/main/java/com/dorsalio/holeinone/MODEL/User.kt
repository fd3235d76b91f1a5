/*
 * Describes a player as a name plus one nullable shot count per hole.
 */
package com.dorsalio.holeinone.MODEL

data class User(
    val name: String,
    val shots: Array<Int?>,
) {
    /**
     * Equality uses only the name, so two users with the same name and different shots count as
     * equal, for example in a list lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User
        return name == other.name
    }

    /**
     * The hash matches equals by using only the name.
     */
    override fun hashCode(): Int = name.hashCode()

    /**
     * contentToString prints the shot values, not the array's identity.
     */
    override fun toString(): String =
        "User(name=$name, shots=${shots.contentToString()})"

    companion object {
        /**
         * Gives a blank name and one null per hole. shotText turns each of those nulls into an
         * empty string.
         */
        fun empty(): User {
            return User("", Array<Int?>(Holes.length) { null })
        }
    }

}
