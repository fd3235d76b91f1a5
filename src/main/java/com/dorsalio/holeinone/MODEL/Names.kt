/*
 * Picks a random display name from a fixed array.
 */
package com.dorsalio.holeinone.MODEL

import kotlin.random.Random

/**
 * The array is a top-level value with mutable elements, so any code in the module can replace an
 * entry.
 */
val names = arrayOf(
    "Conrad Shannon", "Yasmine Ayala", "Alannah Ray", "Jon Stanley", "Rhianna Vazquez", "Adrienne Tyler", "Hana Cain", "Haleigh Pope", "Coleman Potter", "Giovanni Cantu",
    "Madelynn Bonilla", "Messiah Weeks", "Lyric Coffey", "Jane Deleon", "Kingston Nguyen", "Mckinley Hensley", "Micah Waters", "Isla Silva", "Blake Edwards", "Joseph Higgins",
    "Carson Nunez", "Dale Roy", "Grant Simpson", "Jack Fuller", "Oscar Rodriguez", "Ingrid Frazier", "Jenny Hubbard", "Jacoby Ortiz", "Damaris Irwin", "Aydan Boone",
    "Aubree Moyer", "Fletcher Hayden", "Regina Cordova", "Adalynn Frey", "Harold Mccarthy", "Ayaan Fox", "Luz Andrews", "Jayvion Holmes", "Jayda Ramirez", "Esmeralda Fitzgerald",
    "Myla Joseph", "Caitlin Malone", "Kingston Logan", "Luka Potts", "Simeon Vasquez", "Arely Stevens", "Nash Vincent", "Sherlyn Barrera", "Greta Aguilar", "Lana Juarez",
    "Scarlett Rasmussen", "Monica Eaton", "Elian Wise", "Cassandra Jackson", "Jaden Cruz", "Charlee Simon", "Gabriela Mullen", "Darryl Christensen", "Maddox Rangel", "Dereon Bartlett",
    "Aaden Villa", "Elliott Douglas", "Rodolfo Mccoy", "Destiny Roach", "Amya Chavez", "Kolten Boyle", "Malik Mercado", "Mireya Pittman", "Sincere Lawrence", "Jaydin Stone",
    "Alyson Rivera", "Jonah Nelson", "Shannon Boyle", "Damarion Norton", "Akira Bright", "Deandre Cuevas", "Kameron Shaw", "Dayami Huff", "Raymond Estrada", "Isiah Manning",
    "Lukas Guzman", "Dangelo Moyer", "Gabrielle Stevenson", "Lucy Pierce", "Darnell Mccann", "Amanda Salinas", "Alfonso Levy", "Holden Patton", "Johanna Ballard", "Tess Copeland",
    "Jazlene Best", "Rebekah Espinoza", "Aniya Hogan", "Kylie Gonzales", "Payten Byrd", "Kira White", "Lindsay Conley", "London Guzman", "Moshe Gibson", "Carlos Flynn",
    "Paris Ramos", "Philip Kent", "Tabitha Bauer", "Kasey Sullivan", "Kinley Barton", "Joslyn Pena", "Dominick Contreras", "Howard Murillo", "Carlo Sellers", "Adan Lam",
    "Alden Lozano", "Ibrahim Mercado", "Nathalia Hebert", "Charles Meza", "Gracelyn Horn", "Zachery Nielsen", "Tyrell Clements", "Terry Bender", "Angeline Jimenez", "Demarion Marshall",
    "Mikaela Valenzuela", "Nelson Bradshaw", "Asher Carney", "Destiney Rocha", "Neveah Marshall", "Samson Mcneil", "Anabella Costa", "Blake King", "Mackenzie Bryan", "Orlando Kelley",
    "Asia Morton", "Bailey Lawson", "Frances Singh", "Matteo Velez", "Kinsley Morrow", "Kristopher Gordon", "Malik Mcdowell", "Makenna Wilkerson", "Jorden Travis", "Aden Vazquez",
    "Kody Garrett", "Maddison Pratt", "Mallory Burke", "Jayvion Whitaker", "Oscar Small", "Jaeden Lindsey", "Trevon Sullivan", "Maren Malone", "Yaretzi Neal", "Makhi Lucas",
    "Cole Dickson", "Karina Salas", "Ashleigh Gould", "Jamal Macdonald", "Genevieve Kaufman", "Atticus Lynch", "Jordan Klein", "Johnathon Hall", "Tanner Barker", "Soren Yoder",
    "Breanna Hahn", "Luciano Erickson", "Toby Dalton", "Haiden Shepard", "Julien Mercado", "Angie Huber", "Joshua Briggs", "Josie Winters", "Violet Gross", "Silas Poole",
    "Violet Hendricks", "Finley Trevino", "Moshe Humphrey", "Makaila Davies", "Shirley Mcknight", "Jadon Serrano", "Selina Callahan", "Madalyn Stewart", "Rayan Reyes", "Valerie Sullivan",
    "Albert Hodges", "Ernesto Pham", "Lily Carney", "Zaria Perez", "Trevin Warner", "Finley Kent", "Jaylan Weaver", "Mallory Bridges", "Oliver Farrell", "Bailey Munoz",
    "Rowan Porter", "Lea Tapia", "Kyson Day", "Robert Arellano", "Brielle Cervantes", "Clara Coleman", "Frida Porter", "Imani Bradley", "Charlize Shah", "Kian Figueroa",
    "Edgar Powers", "Kendall Garrett", "Precious Clayton", "Brock White", "Fiona Sawyer", "Yareli Noble", "Tristian Meyers", "Cody Pruitt", "Marcos Gonzalez", "Kyleigh Wu",
    "Mia Avery", "Lila Chaney", "Aaden Norris", "Rylee Arnold", "Estrella Palmer", "Bernard Khan", "Kamren Hickman", "Zayden Kirk", "Uriel Miles", "Amya Whitehead",
    "Barbara Lynn", "Lorenzo Hooper", "Allen Cox", "Trevor Freeman", "Konnor Mclaughlin", "Kristian Pacheco", "Bradyn Nelson", "Lucille Ruiz", "Journey Ferguson", "Taylor Keith",
    "Cullen Bridges", "Aden Winters", "Esmeralda Baldwin", "Eve Vaughan", "Kaylin Clements", "Armando Li", "Case Fry", "Cassius Warren", "Javon Cobb", "Esther Valentine",
    "Dexter Mitchell", "Cristina Morgan", "Casey Rivera", "Wilson Estes", "Scarlett Dennis", "Titus Oneal", "Valentino Proctor", "Porter Trujillo", "Amara Patel", "Miley Brock",
    "Tripp Willis", "Christian Zavala", "Cristina Allison", "Vincent Molina", "Juan Sharp", "Mareli Lam", "Lindsay Oliver", "Taniya Estes", "Skyler Luna", "Irvin Shah",
    "Arthur Brewer", "Tomas Riggs", "William Powers", "Nickolas Dennis", "Abel Myers", "Alyssa Mack", "Kierra Mcbride", "Jacquelyn Hays", "Amir Calderon", "Lexi Rosales",
    "Marcelo Hester", "Maeve Lopez", "Johnny Kim", "Broderick Frederick", "Jimena Walls", "Rayna Ballard", "Sylvia Dorsey", "Mylee Bradley", "Olive Lucas", "Beatrice Zamora",
    "Kevin Bailey", "Camron Lynn", "Leonidas Diaz", "Lilly Tanner", "Justice Vang", "Sadie Bean", "Rhys Hebert", "Nadia Roberts", "Byron Hunter", "Eugene Vang",
    "Bryanna Dominguez", "Braden Dudley", "Blaine Conner", "Jamar Patel", "Oswaldo Weber", "Quincy Davenport", "Yaritza Mathews", "Antoine Valentine", "Elise Rojas", "Chris Hughes",
    "Abbey Young", "Abram Sellers", "Mareli Butler", "Robert Davila", "Alijah Schaefer", "Lindsay Massey", "Mckayla Glenn", "Sam Kerr", "Jayda Short", "Brooklynn Carney",
    "Sullivan Young", "Jaiden Roberts", "Aria Williams", "Ireland Dunlap", "Quentin Myers", "Enzo Turner", "Mylie Becker", "Nadia Vargas", "Dale Harrington", "Jasmine Hobbs",
    "Trystan Olsen", "Kristen Gates", "Ashley Rasmussen", "Isis Cooper", "Charlie Orozco", "Heaven Sharp", "Liam Barker", "Avah Chase", "Karina Bernard", "Lillianna Singleton",
    "Ally Lane", "Aron Singleton", "Abbie Randall", "Pedro Park", "William Reese", "Abbigail Bennett", "Ishaan Pratt", "Kamila Wu", "Haylie Maddox", "Jacquelyn Leon",
    "Emma Moreno", "Katelyn Singh", "Cheyenne Mathis", "Ronin Santos", "Ayla Sharp", "Madalyn Gaines", "Avery Carr", "Joseph Arias", "Tatum Dougherty", "Tianna Ferrell",
    "Kendrick Ramirez", "Averi Velazquez", "Devan Melendez", "Raquel Blair", "Dean Orr", "Anabel Frank", "Sincere Hoffman", "Hugo Hart", "Brogan Acevedo", "Shannon Black",
    "Nehemiah Kramer", "Misael Cherry", "Tessa Lang", "Steven Davidson", "Derrick Tyler", "Lilia Kramer", "Armani Knox", "Genesis Melton", "Evan Suarez", "Urijah Tucker",
    "Duncan Bush", "Aidyn Silva", "Alyson Carson", "Cristopher Harris", "Jacob Dawson", "Rylan Ingram", "Emilie Orr", "Carla Acevedo", "Matilda Grant", "Semaj Booker",
    "Elliot Hayes", "Stella Hart", "Milton Spears", "Mateo Steele", "Tristin Werner", "Serena Mullins", "Rayan Mcneil", "Jaydan Haas", "Isabell Romero", "Tristian Sandoval",
    "Jeramiah Parks", "London Cooley", "Seth Kerr", "Roberto Monroe", "Annie Reid", "Jaelynn Ali", "Zack Barnes", "Marcus Skinner", "Christina Palmer", "Wade Crosby",
    "Tamia Brennan", "Sasha Lucero", "Danielle Spence", "Adrien Mcdonald", "Jake Mitchell", "Brock Villarreal", "Daniel Haley", "Brooklyn Harrison", "Talia Hays", "Bronson Wagner",
    "Kenna Ryan", "Issac Andrade", "Ariella Simmons", "Rebekah Gibson", "Janiah Kemp", "Adan Wright", "Kayden Douglas", "Briana French", "Case Orr", "Aaliyah Jacobson",
    "Danika Melton", "Matilda House", "Salma Rollins", "Drake Rasmussen", "Rodney Oneal", "Cayden Santana", "Johnathon Rasmussen", "Chloe Cordova", "Elisha Raymond", "Amirah Robles",
    "Autumn Miller", "Taylor Griffin", "Tucker Garrett", "Derek Spears", "Rodrigo Massey", "Bianca Gamble", "Kayley Norton", "Kylie Robbins", "Areli Leon", "Ashlee Flynn",
    "Aedan Farley", "Dakota Garner", "Jamie Nichols", "Julissa Bird", "Kaley Cannon", "Moises Wilkins", "Aaden Roach", "Jaxson Sawyer", "Jimena Rivers", "Van Robinson",
    "Yaritza Medina", "Libby Alexander", "Iyana Morris", "Rhys Wyatt", "Damion Mata", "Sydney Randall", "Kali Mullins", "Rylee Zuniga", "Rylee Sherman", "Erick Browning",
    "Litzy Massey", "Shane Stewart", "Beckham Smith", "Melina Braun", "Jenna Duffy", "Mareli Lambert", "Ashlyn Barnes", "Xzavier Hess", "Deacon Bowman", "Hezekiah Ross",
    "Carl Hays", "Cohen Mclean", "Cohen Schmitt", "Chaya Benson", "Carl Garner", "Ella Mercado", "Natalia Harris", "Summer Hancock", "Hugo Schroeder", "Adeline Hampton",
    "Keyon Salinas", "Darrell Walton", "Samson Conrad", "Macy Nielsen", "Emilia Cobb", "Marcos Romero", "Cooper Herman", "Carolyn Rogers", "Bryson Trujillo", "Jocelynn Osborn",
    "Lola Walls", "Kassidy Parks", "Javon Robinson", "Madilyn Wallace", "Urijah Dodson", "Aldo Whitehead", "Paula Villegas", "Angelica Velazquez", "Kayden Rasmussen", "Esteban Chung"
)

/**
 * Returns one entry chosen at random from names.
 */
fun getRandomName(): String {
    // A new Random is seeded with the current milliseconds on each call, so calls made within the
    // same millisecond return the same name.
    val now = System.currentTimeMillis()
    // The upper bound is exclusive, so the index always falls between 0 and names.size - 1.
    val index = Random(now).nextInt(0, names.size)
    return names[index];
}
