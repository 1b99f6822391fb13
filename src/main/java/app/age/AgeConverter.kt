/*
 * Derives an age from a birth year using the current calendar year, with decade, string and
 * nullable variants.
 */
package app.age

import java.util.Calendar

object AgeConverter {

	fun calculateAge(birthYear: Int): Int {
		return Calendar.getInstance ().get (Calendar.YEAR) - birthYear
	}

	fun calculateDecade(birthYear: Int): Int {
		// Integer division floors the age, so an age of 37 gives 30.
		return calculateAge (birthYear) / 10 * 10
	}

	@JvmStatic
	fun toAgeString(birthYear: Int):String {
		return calculateAge (birthYear).toString ()
	}

	fun decadeOrNull(birthYear: Int):Int? {
		return if (birthYear < 1000) null else calculateDecade (birthYear)
	}
}
