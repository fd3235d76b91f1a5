/*
 * Keeps the fixed 18-hole course in one shared object that every caller reads. In each entry the
 * difficulty equals the par.
 */
package com.dorsalio.holeinone.MODEL

object Holes {
    /**
     * Listed in hole order, from 1 to 18, with pars of 2 or 3.
     */
    val holes = listOf(
        Hole(1, "지구", 2, "FRP", 2),
        Hole(2, "삼각행성", 2, "철", 2),
        Hole(3, "착륙코스", 2, "철", 2),
        Hole(4, "수로코스", 2, "철", 2),
        Hole(5, "윈드코스", 3, "철", 3),
        Hole(6, "브릿지", 2, "목재", 2),
        Hole(7, "풀코스", 3, "목재", 3),
        Hole(8, "힐코스", 3, "목재", 3),
        Hole(9, "토네이도", 3, "철", 3),
        Hole(10, "분화구", 2, "FRP,철", 2),
        Hole(11, "우주선", 2, "FRP", 2),
        Hole(12, "라이더", 2, "철", 2),
        Hole(13, "리턴", 3, "철", 3),
        Hole(14, "도킹", 2, "목재", 2),
        Hole(15, "텔레포트", 3, "철", 3),
        Hole(16, "별자리", 2, "목재", 2),
        Hole(17, "블랙홀", 2, "FRP", 2),
        Hole(18, "우주인", 2, "FRP", 2),
    )

    /**
     * Computed once, when the object is first set up. User.empty uses it to size a player's shot
     * array, so there is one slot per hole.
     */
    val length = holes.size
}
