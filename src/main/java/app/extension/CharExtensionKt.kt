package app.extension

import kotlin.text.isWhitespace

fun CharArray?.clearChars() {
  // A null receiver is a no-op.
  this?.fill(0.toChar())
}

fun CharSequence.toCharArray(): CharArray {
  val array = CharArray(this.length)
  for (i in 0 until this.length) {
    array[i] = this[i]
  }
  return array
}

/**
 * Example: "  ab " gives ['a','b']; empty or all-whitespace input gives an empty array.
 */
fun CharSequence.trimToCharArray(): CharArray {

  // Find the first non-whitespace character
  val first = this.indices.firstOrNull { !this[it].isWhitespace() } ?: -1

  // Find the last non-whitespace character
  val last = this.indices.reversed().firstOrNull { !this[it].isWhitespace() } ?: -1

  // Check if the entire string is composed of whitespace characters
  if (first == -1 || last == -1) {
    // Return an empty CharArray if the entire input is whitespace
    return CharArray(0)
  }

  // Create a CharArray with the trimmed characters
  return CharArray(last - first + 1) { i -> this[first + i] }
}
